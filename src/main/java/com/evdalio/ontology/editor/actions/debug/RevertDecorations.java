/*
 * After a Yes from a confirmation dialog, reverts the decorations through ModelStorage inside a
 * progress dialog. It then tells the user the application must close and exits it. Enablement
 * depends on whether the local decorations directory contains at least one entry. A separate main
 * method runs an external batch script, waits for it to finish and then pauses.
 */
package com.evdalio.ontology.editor.actions.debug;

import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * <p>Reverts the decorations and then exits the application.</p>
 */
public class RevertDecorations extends AbstractProjectAction
{
    /**
     * <p>The name of this action.</p>
     */
    final static public String NAME = "RevertDecorations";
    public RevertDecorations()
    {
        super( NAME);
    }
    /**
     * Standalone entry point: it starts the batch script, blocks until the process ends, then
     * sleeps 20000 ms before returning. Any exception is only printed.
     */
    public static void main( String[] args)
    {
        try
        {
            Process process = Runtime.getRuntime().exec( "./MetaModelEditor.bat");
            process.waitFor();
            Thread.sleep( 20000);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	public void concreteActionPerformed(ActionEvent evt)
	{
	    ProjectFrame projectFrame = ProjectUtil.getProjectFrame();
        int confirm = JOptionPane.showConfirmDialog( projectFrame, "This action will undo all changes made since the last checkin.  Do you want to continue?", "Revert", JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, returns with nothing reverted.
        if( confirm != JOptionPane.YES_OPTION)
        {
            return;
        }
	    try
        {
            new DefaultProgressDialog( projectFrame, "Revert", "Reverting...", new DefaultProgressDialog.ProgressAction(){
                public void doAction() throws Exception
                {
                    ModelStorage.getInstance().revertDecorations();
                }}).safeShow();
        }
        catch( ExtendedException e)
        {
            // After an error is handled here, control still falls through to the exit message and
            // Editor.exit.
            ExceptionHandler.handle( e);
        }
        JOptionPane.showMessageDialog( projectFrame, "The Workbench Administrator must be closed to complete the process.\nClicking OK will exit the Administrator.\n\nRestart the Workbench Administrator to continue working.");
	    // Once the user has confirmed, the exit happens on every path through this method.
	    Editor.exit();
	}

	public boolean shouldBeEnabled(ProjectController proj)
	{
	    File localDecorationsDirectory = DecorationsIOUtil.getLocalDecorationsDirectory();
	    // listFiles returns null when the path is not a readable directory. The null check
	    // therefore disables the action in that case as well as when the directory is empty.
	    File[] files = localDecorationsDirectory.listFiles();
        return files != null && files.length > 0;
	}

}
