/*
 * A project action that adds the property path chosen in an analysis panel to that panel's
 * analysis class. It needs an AnalysisEvent to reach the panel. Inside an undoable action it calls
 * AnalysisEditUtil.addToAnalysis. It then refreshes the constraints table and the panel, and
 * reselects the path.
 */
package com.evdalio.ontology.metamodel.analysis.gui;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metamodel.analysis.AnalysisEditUtil;
import com.evdalio.ontology.metamodel.lineage.gui.PropertySelector;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class AddToAnalysisAction extends AbstractProjectAction
{
	final static String NAME = "AddToAnalysisAction";
	
	public AddToAnalysisAction()
	{
		super(NAME);
	}
	
	public void concreteActionPerformed(final ActionEvent event) throws ExtendedException
	{
		final ProjectController project = ProjectUtil.getProjectController();
		assert ProjectUtil.isMetaModelDisplay();
		// The cast fails for a plain ActionEvent, so the action must be fired with an
		// AnalysisEvent.
		AnalysisEvent analysisEvent = (AnalysisEvent)event;
		AnalysisPanel analysisPanel = analysisEvent.getAnalysisPanel();
		PropertySelector propertySelector = analysisPanel.getPropertySelector();
		final PropertyPath selectedPropertyPath = propertySelector.getSelectedPropertyPath();
		// With no selection, the action does nothing and records no undoable edit.
		if (selectedPropertyPath == null)
		{
			return;   // CONSIDER button should be disabled!
		}
		assert AssertionUtil.assertSame(propertySelector.getSelectedClass(), selectedPropertyPath.getSourceClass());
		final OMSimpleClass analysisClass = analysisPanel.getAnalysisClass();
		new ProjectUndoableActionObject()
		{
			protected boolean undoableActionPerformed(ActionEvent event)
			{
				try
				{
					AnalysisEditUtil.addToAnalysis(selectedPropertyPath, analysisClass);
					project.getMetaModelComponent().getClassDisplay().getPropertiesTab().refillConstraintsTable();
					// The panel is updated before selecting, so that the newly added path is
					// present when it is selected.
					analysisPanel.update();
					analysisPanel.select(selectedPropertyPath);
				}
				catch (ExtendedException e)
				{
					ExceptionHandler.handle(e);
					// False tells the undoable wrapper that nothing was changed.
					return false;
				}
				return true;
			}
		}.actionPerformed(event);
	}
	
	public boolean shouldBeEnabled(ProjectController proj)
	{
		if (!super.shouldBeEnabled(proj))
		{
			return false;
		}
		return true;
	}
}
