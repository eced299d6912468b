/*
 * Toggles the editor's full-names option and then redraws the currently displayed component so
 * that the new setting shows up.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Toggles the state of the displayed full names action
 *
 *
 */
public class DisplayFullNames extends AbstractProjectAction {

    public static final String IBM_COPYRIGHT =
        "Licensed Materials – Property of Acme Corp. " +
        "© Copyright Acme Corp. 2006, 2008 " +
        " All Rights Reserved.";
    
    
    /**
     * Ctor.
     */
	public DisplayFullNames() {
		super("displayFullNames");
	}
    
	/* (non-Javadoc)
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) {
		// The new value is the negation of the setting returned by getDisplayNameSpaces, not of
		// the full-names value itself.
		Editor.getOptions().setDisplayFullNames(!Editor.getOptions().getDisplayNameSpaces());
        ProjectUtil.getCurrentlyDisplayedComponent().refreshGUI(true);
	}
}
