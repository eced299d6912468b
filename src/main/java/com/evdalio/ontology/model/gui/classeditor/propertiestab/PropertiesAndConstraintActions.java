/*
 * Base for actions on the properties tab, adding the rule that they are enabled only while that
 * tab is shown and a table row is selected.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.model.gui.AbstractAuthoringAction;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

public abstract class PropertiesAndConstraintActions extends AbstractAuthoringAction {

    public PropertiesAndConstraintActions(String name) {
        super(name);
    }

    /**
     * The proj argument is not used; the tab always comes from the current metamodel or authoring
     * component.
     */
    protected PropertiesTabDisplay getPropertiesTab(ProjectController proj) {
        ClassDisplay cd = ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay();
        return cd.getPropertiesTab();
    }

    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }

        // check if propertiesTab is selected
        if (!ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay().isPropertiesTab()) {
            return false;
        }

        // check if the properties table has a selected properties
        if (getPropertiesTab(proj).getPropertiesTable().getSelectedRow() == -1) {
            return false;
        } else {
            return true;
        }
    }
}
