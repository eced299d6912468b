/*
 * Deletes the property selected in the properties tab of whichever component is current, metamodel
 * or authoring, then returns keyboard focus to the properties table. It is enabled only when the
 * superclass allows it and the first property of the selected path is editable.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class DeletePropertyAction extends AbstractPropertiesAction {

    public static final String NAME = "DeletePropertyAction";

    public DeletePropertyAction() {
        super(NAME);
    }

    public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
        ClassDisplay cd = ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay();
        cd.getPropertiesTab().onDeleteProperty(evt);
        cd.getPropertiesTab().getPropertiesTable().requestFocus();
    }

    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        PropertyPath selectedPP = getPropertiesTab(proj).getSelectedPropertyPath();
        // Only the first element of the path is checked, so a multi-element path is judged by its
        // leading property.
        return selectedPP.getFirst().isEditable();
    }

    /**
     * The boolean picks the authoring component when true, else the metamodel component; a null
     * path gives null.
     */
    protected OMConcept getConcept(boolean authoringDisplay, ProjectController proj) {
        AuthoringComponent cd = authoringDisplay ? proj.getAuthoringComponent() : proj.getMetaModelComponent();
        PropertyPath selectedPropertyPath = cd.getClassDisplay().getPropertiesTab().getSelectedPropertyPath();
        if (selectedPropertyPath == null) {
            return null;
        } else {
            return selectedPropertyPath.getFirst();
        }
    }
}
