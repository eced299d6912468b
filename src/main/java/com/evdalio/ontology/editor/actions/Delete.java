package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.JTextField;

/**
 * Delete action.  Relies on the currently displayed component
 * to perform the delete.
 *
 *
 */
public class Delete extends AbstractProjectAction {
    /**
     * The action name of the action.
     */
    public static final String NAME = "delete";
    
    /**
     * Ctor.
     */
    public Delete() {
    	// Same string as NAME; keep both in step.
    	super("delete");
    }
    
    /**
     * If there is no text field with focus then
     * propagate the delete to the currently displayed component.
     */
	public void concreteActionPerformed(ActionEvent evt) {
        ProjectController project = ProjectUtil.getProjectController();
        // With no project controller there is nothing to delete from, so the action quietly does
        // nothing.
        if (project == null) {
            return;
        }
        
        // Check if there is some text field with focus
        // if so, do not propagate the delete action
        if (KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner()
                instanceof JTextField) {
            
            return;
        }
        
        // Logged under the Delete category just before delegating to the displayed component.
        info("APPLICATION.action.Delete", "Propagating delete to "+project.getCurrentDisplayedComponent());
        
        // Only propagate delete action if no text field has focus
        project.getCurrentDisplayedComponent().onDelete(evt);
	}
}
