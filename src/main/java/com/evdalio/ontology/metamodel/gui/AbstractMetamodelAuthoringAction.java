package com.evdalio.ontology.metamodel.gui;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.classeditor.AuthoringAction;
import com.evdalio.ontology.project.ProjectController;

public abstract class AbstractMetamodelAuthoringAction extends AuthoringAction {

	public AbstractMetamodelAuthoringAction(String name) {
		super(name);
	}
	
	/**
	 * Extends the super implementation to also check if the user has currently
	 * selected a class and if it is metamodel.
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#shouldBeEnabled(ProjectController):boolean
	 */
	@Override
	public boolean shouldBeEnabled(ProjectController proj) {
		if (!super.shouldBeEnabled(proj))
			return false;
		
		// A null selection, or one that is not an OMSimpleClass, disables the action.
		Object c = proj.getCurrentDisplayedComponent().getSelectedElement();
		if (null == c) return false;
		if (!(c instanceof OMSimpleClass)) return false;
		
		OMSimpleClass sc = (OMSimpleClass)c;
		// Only classes at meta level 2 qualify; any other level disables it.
		if (sc.getMetaLevel() != Ontology.METAMODEL) return false;
	
		return true;
		
	}
	
	@Override
	public boolean isMetamodelAction() {
		return true;
	}
}
