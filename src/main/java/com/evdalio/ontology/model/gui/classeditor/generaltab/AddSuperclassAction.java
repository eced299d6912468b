/*
 * Swing action that starts adding a superclass to the class in the editor. It forwards the event
 * to the General tab's execAddSuperclass, which hands it to that tab's controller. The action is
 * enabled only when the base checks pass and the selected concept is editable.
 */
package com.evdalio.ontology.model.gui.classeditor.generaltab;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.gui.AbstractAuthoringAction;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

public class AddSuperclassAction extends AbstractAuthoringAction {
	public static final String NAME = "addSuperclass";

	public AddSuperclassAction() {
		super(NAME);
	}
	
	public void concreteActionPerformed(ActionEvent e) {
		AuthoringComponent ac = ProjectUtil.getMetaModelOrAuthoringComponent();
		GeneralTabDisplay genDisp = ac.getClassDisplay().getGeneralTab();
		genDisp.execAddSuperclass(e);
	}

	public boolean shouldBeEnabled(ProjectController proj) {
		if (! super.shouldBeEnabled(proj))
			return false;
		boolean authoringDisplay = ProjectUtil.isAuthoringDisplay();
		// The authoring display reads the selection from the authoring component and any other
		// display reads it from the meta-model component; either way the selected element is cast
		// to OMConcept.
		ComponentDisplay cd = (authoringDisplay) ? proj.getAuthoringComponent() : proj.getMetaModelComponent();
		OMConcept selectedClass = (OMConcept)cd.getSelectedElement();
		return selectedClass.isEditable();
	}

}
