/*
 * Opens editing of the property selected in the properties tab of the current metamodel or
 * authoring component and then refocuses the properties table. It is enabled only when the
 * superclass allows it and the selected path's first property is editable.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

public class EditPropertyAction extends AbstractPropertiesAction {

    public static final String NAME = "EditPropertyAction";

    public EditPropertyAction() {
        super(NAME);
    }

    public void concreteActionPerformed(ActionEvent evt) {
        PropertiesTabDisplay disp = ProjectUtil.getMetaModelOrAuthoringComponent()
            .getClassDisplay()
            .getPropertiesTab();
        disp.onEditProperty();
        disp.getPropertiesTable().requestFocus();        
    }

    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        PropertyPath selectedPP = getPropertiesTab(proj).getSelectedPropertyPath();
        return selectedPP.getFirst().isEditable();
    }
    
    /**
     * Chooses the authoring component when authoringDisplay is true, otherwise the metamodel one,
     * and returns the selected path's first property, or null when nothing is selected.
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
