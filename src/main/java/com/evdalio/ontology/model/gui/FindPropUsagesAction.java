/*
 * Looks up where a property is used, starting from the row selected in the class display's
 * properties tab. The action is enabled only when a project is shown, any required selection
 * exists, the properties tab is active, and a table row is selected that resolves to a single
 * property. The same resolution then supplies the property passed to checkUsages.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractPropertiesAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class FindPropUsagesAction extends AbstractPropertiesAction {

    public FindPropUsagesAction() {

        super("FindPropUsagesAction");

    }

    @Override
    public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {

        OMFunction selectedProp = getSelectedProperty();

        checkUsages(selectedProp);

    }

    @Override
    protected boolean canActOnLockedConcepts() {

        // Allows the lookup even on locked concepts.
        return true;

    }

    @Override
    public boolean shouldBeEnabled(ProjectController proj) {

        if (!getProjectController().isProjectDisplayed()) {

            return false;

        }

        if (requiresSelection() && getSelectedElement(proj) == null) {

            return false;

        }

        // This is tested before the properties tab is fetched, so the table calls below run only
        // while that tab is showing.
        if (!ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay().isPropertiesTab()) {

            return false;

        }

        PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);

        // -1 means no row is selected in the properties table.
        if (propertiesTab.getPropertiesTable().getSelectedRow() == -1) {

            return false;

        }

        return getSelectedProperty() != null;

    }

    private OMFunction getSelectedProperty() {

        ProjectController proj = getProjectController();

        PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);

        PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();

        // only a single property, not a property path, is supported
        if (selectedPropertyPath.size() != 1) {

            // A path with zero steps or two or more steps yields null, which disables the action.
            return null;

        }

        OMFunction prop = selectedPropertyPath.getFirst();

        return prop;

    }
}
