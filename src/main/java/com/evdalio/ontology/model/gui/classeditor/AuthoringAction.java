package com.evdalio.ontology.model.gui.classeditor;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;

/**
 * Abstract class for actions that are available whenever the focus is on the
 * Authoring Component. Only do the action if the given component is selected
 * in the display.
 * 
 */
public abstract class AuthoringAction extends AbstractProjectAction
{

	public AuthoringAction(String name)
	{
		super(name);
	}

	/**
	 * Subclasses return false to be enabled without a selected element.
	 */
	protected boolean requiresSelection()
	{
		return true;
	}

	public Object getSelectedElement(ProjectController proj)
	{
		// Returns null when no component is displayed, which counts as having no selection.
		ComponentDisplay currentDisplayedComponent = proj.getCurrentDisplayedComponent();
		if (currentDisplayedComponent == null)
			return null;
		return currentDisplayedComponent.getSelectedElement();
	}

	/**
	 * Checked in order: project displayed, then selection if required, then the metamodel display
	 * for metamodel-only actions. Only if all pass is the superclass consulted.
	 */
	public boolean shouldBeEnabled(ProjectController proj)
	{
		if (!getProjectController().isProjectDisplayed())
			return false;
		if (requiresSelection() && getSelectedElement(proj) == null)
			return false;
		if (isMetamodelAction() && !ProjectUtil.isMetaModelDisplay())
			return false;
		return super.shouldBeEnabled(proj);
	}

	/**
	 * Prevent this action from being enabled on non-metamodel components.
	 */
	public boolean isMetamodelAction()
	{
		// Subclasses return true to stay disabled unless the metamodel display is shown.
		return false;
	}

}
