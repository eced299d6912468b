/*
 * Keeps the PropertySelector passed to the constructor, returns it through a final getter, and
 * leaves building the top Swing panel to subclasses.
 */
package com.evdalio.ontology.metamodel.analysis.gui;

import com.evdalio.ontology.metamodel.lineage.gui.PropertySelector;

import javax.swing.JPanel;

public abstract class AbstractAnalysisPanel
{
	private PropertySelector fPropertySelector;
	
	protected AbstractAnalysisPanel(PropertySelector propertySelector)
	{
		fPropertySelector = propertySelector;
	}
	
	public final PropertySelector getPropertySelector()
	{
		return fPropertySelector;
	}
	
	public abstract JPanel getTopPanel();
}
