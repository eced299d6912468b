/*
 * Removes the property path selected in an analysis panel from that panel's analysis class, as an
 * undoable project action. concreteActionPerformed takes the panel from the event, captures the
 * selected path and the analysis class, then runs the removal inside a
 * ProjectUndoableActionObject. After a removal it refreshes the metamodel constraints table and
 * the analysis panel. A failed removal goes to ExceptionHandler and yields false instead of
 * propagating.
 */
package com.evdalio.ontology.metamodel.analysis.gui;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metamodel.analysis.AnalysisEditUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class RemoveFromAnalysisAction extends AbstractProjectAction {
	static final String NAME = "RemoveFromAnalysisAction"; //$NON-NLS-1$


	public RemoveFromAnalysisAction() {
        super(NAME);
	}
	
	/**
	 * Removes the property selected in the analysis panel from the analysis class.
	 * @param event
	 * @throws ExtendedException
	 */
	@Override
	public void concreteActionPerformed(final ActionEvent event) throws ExtendedException {
        final ProjectController project = getProjectController();
		assert ProjectUtil.isMetaModelDisplay();

		// The cast means this action may only be fired with an AnalysisEvent; any other
		// ActionEvent throws ClassCastException here.
		AnalysisEvent analysisEvent = (AnalysisEvent)event;
		AnalysisPanel analysisPanel = analysisEvent.getAnalysisPanel();
		final PropertyPath selectedPropertyPath = analysisPanel.getSelectedPropertyInAnalysis();
		// With nothing selected, no undoable action is created at all.
		if (selectedPropertyPath == null) return;
		final OMSimpleClass analysisClass = analysisPanel.getAnalysisClass(); 
		
		new ProjectUndoableActionObject() {
			@Override
			protected boolean undoableActionPerformed(ActionEvent event) {
				try {
					// Both displays are refreshed only after this call succeeds, so they reflect
					// the new state.
					AnalysisEditUtil.removeFromAnalysis(selectedPropertyPath, analysisClass);
					
					// Refill properties tab
					project.getMetaModelComponent().getClassDisplay().getPropertiesTab().refillConstraintsTable();
					
					analysisPanel.update();
					return true;
				} catch (ExtendedException e) {
					// The exception is handled here because undoableActionPerformed cannot throw
					// it; the false result reports the failure instead.
					ExceptionHandler.handle(e);
					return false;
				}
			}
		}.actionPerformed(event);
	}

	/**
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#shouldBeEnabled(com.evdalio.ontology.project.ProjectController)
	 */
	@Override
	public boolean shouldBeEnabled(ProjectController proj) {
		// No check beyond the superclass one.
		if (!super.shouldBeEnabled(proj)) return false;
		
		return true;
	}
}
