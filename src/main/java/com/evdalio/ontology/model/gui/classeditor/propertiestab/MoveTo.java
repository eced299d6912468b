/*
 * Menu action that starts the move-property-to-class operation, running the shared copy/move logic
 * with MOVE as its starting mode.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectController;

/**
 * this Action is responsible for the move property to class menu item action
 */
public class MoveTo extends AbstractCopyToMoveTo {

    public static final String NAME = "moveTo";

    public MoveTo() {
        super(MoveTo.NAME);
    }

    protected int getOriginalAction() {
        return MOVE;
    }

    /**
     * Each check must pass: the authoring properties tab is editable, and a path with a non-null
     * first property is selected. That property must be declared by the selected class itself, so
     * inherited properties cannot be moved, and the selected class must not be a system concept.
     */
    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        PropertiesTabDisplay propertiesTab = proj.getAuthoringComponent().getClassDisplay().getPropertiesTab();
        if (!propertiesTab.isEditable()) {
            return false;
        }
        PropertyPath selectedPP = propertiesTab.getSelectedPropertyPath();
        if (selectedPP == null) {
            return false;
        }
        if (selectedPP.getFirst() == null) {
            return false;
        }
        if (!(selectedPP.getFirst().getSourceClass().equals(propertiesTab.getSelectedClass()))) {
            return false;
        }
        if (propertiesTab.getSelectedClass().isSystemConcept()) {
            return false;
        }
        return true;
    }


}
