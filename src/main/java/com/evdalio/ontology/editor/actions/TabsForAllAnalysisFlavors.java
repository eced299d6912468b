/*
 * Reads the checked state of the menu item that fired the event and applies it as the visibility
 * of the analysis flavor tabs on the constraint tab panel. The panel is reached through the
 * project controller's class display and its properties tab. The GUI is then refreshed.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.builders.EnhancedJCheckBoxMenuItem;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;

import java.awt.event.ActionEvent;

/**
 * 
 * The action that shows or hides the analysis flavor tabs of the constraint tab panel.
 */
public class TabsForAllAnalysisFlavors extends AbstractProjectAction
{

    public TabsForAllAnalysisFlavors()
    {
        super( "tabsForAllAnalysisFlavors");
    }
    /**
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) 
	{
	    Object source = evt.getSource();
	    // Only a checkbox menu item carries a state, so any other event source skips the
	    // visibility change.
	    if (source instanceof EnhancedJCheckBoxMenuItem)
	    {
		    EnhancedJCheckBoxMenuItem jCheckBoxMenuItem = (EnhancedJCheckBoxMenuItem)source;
		    boolean show = jCheckBoxMenuItem.getState();
		    PropertiesTabDisplay propertiesTab = getProjectController().getMetaModelComponent().getClassDisplay().getPropertiesTab();
		    propertiesTab.getConstraintTabPanel().setAnalysisFlavorsVisible( show);
	    }	    
		// The refresh runs outside the check, so a trigger from any other source still redraws the
		// GUI.
		getProjectController().refreshGUI( true);
	}

}
