/*
 * Shows the details of the selected node of a class GUI definition using a card layout with a
 * section card, a property card and a blank card. update chooses the card by the runtime type of
 * its argument, loads the definition into that card's panel and switches to it.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;

import java.awt.CardLayout;

import javax.swing.JPanel;

public class GuiDefDetailPanel extends JPanel
{
	private static final String PROPERTY = "Property";
	private static final String SECTION = "Section";
	private static final String EMPTY = "Empty";

	private SectionDetailPanel fSectionPanel;
	private PropertyDetailPanel fPropPanel;

	@SuppressWarnings("unused")
	private ClassMDGUIDef fClassGuiDef;

	public GuiDefDetailPanel(ClassMDGUIDef clsGuiDef)
	{
		// The card layout stacks the three panels so that only one is visible, chosen by its
		// string key.
		setLayout(new CardLayout());

		fClassGuiDef = clsGuiDef;
		
		fPropPanel = new PropertyDetailPanel(fClassGuiDef.getGraphicallyDefinedClass(), false);
		fSectionPanel = new SectionDetailPanel(false);
		add(fSectionPanel, SECTION);
		add(fPropPanel, PROPERTY);
		add(new JPanel(), EMPTY);
	}

	public void update(Object o) 
	{
		if (o instanceof PropertyMDGUIDef) 
		{
			fPropPanel.setPropMDGuiDef((PropertyMDGUIDef)o);
			showView (PROPERTY);
		}
		else if (o instanceof SectionMDGUIDef) {
			fSectionPanel.setSectionDef((SectionMDGUIDef)o);
			showView (SECTION);
		}
		else {
			// The blank card covers null, the class root and any other object.
			showView (EMPTY);
		}
	}

	private void showView(String view)
	{
		((CardLayout)getLayout()).show(this, view);
	}
}
