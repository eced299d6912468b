/*
 * Checks for invalid concepts, asks the user to confirm, then writes the M2 decorations, clears
 * the local decorations and uploads the model. Any invalid concept stops the action before the
 * user is asked anything. The three storage steps run in that fixed order inside a progress
 * dialog. Errors raised by the dialog go to the shared exception handler, and the action is
 * enabled at all times.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.metadataobjects.validation.InvalidMDOsFinder;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Writes the M2 decorations, clears the local ones and uploads the model.
 */
public class UploadDecorations extends AbstractProjectAction
{

    /**
     * Public so other code can refer to this action by the same name that the constructor passes
     * to the superclass.
     */
    public static final String NAME = "UploadDecorations";
    
    public UploadDecorations()
    {
        super( NAME);
    }

	public void concreteActionPerformed(ActionEvent evt)
	{
	    // A non-empty result of any size blocks the upload, and the user is told through the
	    // exception handler.
	    List invalid = InvalidMDOsFinder.getMDOsWithInvalidityOrderedForThickClient( 2);
	    if( !invalid.isEmpty())
	    {
	        // we cannot upload any decorations if the current model has any invalid concept.
	        ExceptionHandler.handle( new ExtendedException( "com.evdalio.ontology.editor.actions.debug.UploadDecorations.ModelHasInvalidConcepts", null));
	        return;
	    }
	    // Confirmation is asked only after validation passes, so the user is never asked about a
	    // model that cannot be uploaded.
	    if (!SaveUserM2Decorations.isConfirmed( ProjectUtil.getProjectFrame()))
        {
	        return;
        }
	    try
        {
            // The write, clear and upload steps run inside doAction under the progress dialog, and
            // any exception from them surfaces through safeShow.
            new DefaultProgressDialog( ProjectUtil.getProjectFrame(), "Upload decorations", "Upload...", new DefaultProgressDialog.ProgressAction(){
                public void doAction() throws Exception
                {
                    ModelStorage ms = ModelStorage.getInstance();
                    
                    // The decorations are written before the local ones are cleared, and the clear
                    // happens before the upload.
                    ms.writeM2Decorations();
                    DecorationsIOUtil.clearDecorations( null);
                    ms.upload();
                }}).safeShow();
        }
        catch( ExtendedException e)
        {
            ExceptionHandler.handle( e);
        }
	}

	/**
	 * Overrides the base enablement so the action is available whatever the project state.
	 */
	public boolean shouldBeEnabled(ProjectController proj)
	{
	    return true; 
	}

}
