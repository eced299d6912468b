/*
 * Shows the about dialog: it walks up from the event source to the enclosing frame, gets the
 * dialog for that frame and shows it, and as an independent action it stays enabled even with no
 * project or workspace.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.editor.dialogs.AboutDialog;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JFrame;

/**
 * Displays about dialog.
 *
 */
public class About extends AbstractIndependentAction {
    
    /**
	 * Ctor.
	 */
    public About() {
        super("about");
    }

    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.ActionObject#tryActionPerformed(java.awt.event.ActionEvent)
     */
    public void tryActionPerformed(ActionEvent evt) throws ExtendedException {
        
        try {
            JFrame frame = ActionUtil.getFrame(evt);
            AboutDialog instance = AboutDialog.getInstance(frame);                
            instance.show();            
        } catch(IOException e) {
            // Wrapping the IOException lets actionPerformed report it and mark the action as
            // failed.
            throw new ExtendedException("Failed to display About dialog", e);
        }
    }
}
