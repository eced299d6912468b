/*
 * Copies the source, id, command, timestamp and modifiers of an existing event and adds the
 * AnalysisPanel that AddToAnalysisAction casts the event back to reach.
 */
package com.evdalio.ontology.metamodel.analysis.gui;

import java.awt.event.ActionEvent;

public class AnalysisEvent extends ActionEvent
{
	private AnalysisPanel fLineagePanel;

	public AnalysisEvent(ActionEvent originalEvent, AnalysisPanel analysisPanel)
	{
		super (originalEvent.getSource(), originalEvent.getID(), originalEvent.getActionCommand(), originalEvent.getWhen(), originalEvent.getModifiers());
		fLineagePanel = analysisPanel;
	}

	public AnalysisPanel getAnalysisPanel()
	{
		return fLineagePanel;
	}
}
