/*
 * Properties-tab popup action that opens the derivation edit dialog for the selected property. It
 * is enabled only when the base check passes, the selected path has exactly one step and that
 * property's mapping type is an added derivation type. It may also act on locked concepts.
 */
package com.evdalio.ontology.model;

import com.evdalio.metadata.gui.DerivationPanels;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractPropertiesAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * Allows user to edit a property in the properties tab via a popup menu item
 */
public class EditPropDerivation extends AbstractPropertiesAction {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Systems \u00a9 Copyright Acme Systems 2006, 2008  All Rights Reserved.";

    public EditPropDerivation() {
        super("EditPropDerivation");
    }

    public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
        PropertiesTabDisplay propertiesTab = getPropertiesTab(getProjectController());
        PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
        // shouldBeEnabled guarantees a one-step path, so the last step is the whole selection.
        OMFunction prop = selectedPropertyPath.getLast();
        DerivationPanels.getInstance().invokeEditDialog(prop);

    }

    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);
        PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
        // Multi-step paths and an empty selection both disable the action, so only a property
        // defined directly on the class can be edited here.
        if (selectedPropertyPath.size() != 1) {
            return false;
        }
        OMFunction prop = selectedPropertyPath.getLast();
        return prop.getMappingType().isAddedDerivationType();
    }

    protected boolean canActOnLockedConcepts() {
        // Returning true lets this action stay usable when the selected concept is locked.
        return true;
    }
}
