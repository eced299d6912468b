/*
 * Adds a new property to the class selected in the current metamodel or authoring component. If
 * the selection is not a simple class, the action reports an error instead.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.AbstractAuthoringAction;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

/**
 * this Action is responsible for the <CODE>New Property</CODE> menuItem Action
 *
 */
public class InsertPropertyAction extends AbstractAuthoringAction {

    /**
     * Message passed to ExceptionHandler when the action runs without a simple class selected.
     */
    private static final String fNoSelectedMsg = CoherenceConstants.ontology_editor_actions_InsertProperty_NoSelected;

    public static final String NAME = "insertProperty";

    public InsertPropertyAction() {
        super(NAME);
    }

    /**
     * Any selection other than an OMSimpleClass, including null, is reported through
     * ExceptionHandler and nothing is added.
     */
    public void concreteActionPerformed(ActionEvent evt) {
        AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
        OMConcept selected = authoring.getSelectedConcept();

        if (!(selected instanceof OMSimpleClass)) {
            ExceptionHandler.handle(new Exception(fNoSelectedMsg));
            return;
        }
        ClassDisplay classDisplay = authoring.getClassDisplay();
        classDisplay.getPropertiesTab().onAddProperty();
        // select the new inserted property
        if (classDisplay.getPropertiesTab().getPropertiesTable().getRowCount() == 1) {
            classDisplay.getPropertiesTab().getPropertiesTable().setRowSelectionInterval(0, 0);
        }
    }

    /**
     * After the superclass check, the result comes from the selection of the current component. It
     * is enabled when nothing is selected, when the selection is not a simple class, or when the
     * selected class's datatype is Unsupported.TYPE. Any other simple class disables it.
     */
    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        boolean authoringDisplay = ProjectUtil.isAuthoringDisplay();
        ComponentDisplay cd = authoringDisplay ? proj.getAuthoringComponent() : proj.getMetaModelComponent();
        OMConcept selectedConcept = (OMConcept) cd.getSelectedElement();
        OMSimpleClass selClass = null;
        if (selectedConcept == null || !(selectedConcept instanceof OMSimpleClass)) {
            return true;

        } else {
            selClass = (OMSimpleClass) selectedConcept;
            // check if unsupported property can be allowed to be inserted
            if (selClass.getDatatype() == Unsupported.TYPE) {
                return true;
            } else {
                return false;
            }
        }
    }
}
