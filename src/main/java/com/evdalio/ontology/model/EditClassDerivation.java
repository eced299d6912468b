/*
 * Popup menu action that opens the derivation edit dialog for the selected class in the hierarchy
 * tree. It is enabled only when that class's mapping type is an added derivation type.
 */
package com.evdalio.ontology.model;

import com.evdalio.metadata.gui.DerivationPanels;
import com.evdalio.ontology.model.gui.derivation.AbstractDerivedClassAction;

import java.awt.Frame;

/**
 * Allows user to edit a class in the hierarchy tree via a popup menu item
 */
public class EditClassDerivation extends AbstractDerivedClassAction {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Systems \u00a9 Copyright Acme Systems 2006, 2008  All Rights Reserved.";

    public EditClassDerivation() {
        super("EditClassDerivation");
    }

    protected Object performAction(Frame mainFrame, OMSimpleClass selectedClass) {
        DerivationPanels.getInstance().invokeEditDialog(selectedClass);
        // The edit happens through the dialog, so the action has no result value.
        return null;
    }

    protected boolean shouldBeEnabled(OMSimpleClass selectedClass) {
        return selectedClass.getMappingType().isAddedDerivationType();
    }
}
