/*
 * Closes the current project and then shuts the editor down; the action is enabled at all times,
 * even with no workspace. Exceptions from either step are handled here, so a failed close skips
 * the exit and actionPerformed sees a normal return.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;

import java.awt.event.ActionEvent;

/**
 * Closes the current project and exits the editor.
 * 
 *
 */
public class Exit extends AbstractIndependentAction {
    
    /**
     * The action name of the action.
     */
    public static final String NAME = "exit";
    
    /**
     * Ctor.
     */
    public Exit() {
        super("exit");
    }
        
    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.ActionObject#tryActionPerformed(java.awt.event.ActionEvent)
     */
    public void tryActionPerformed(ActionEvent evt) {
        ProjectController proj = ProjectUtil.getProjectController();
        try {
            proj.closeProject();
            Editor.exit();
        } catch (Exception ee) {
            ExceptionHandler.handle(ee);
        }
    }    
}
