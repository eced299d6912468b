/*
 * Undoes the latest entry on the project controller's GUI undo stack and returns the editor to the
 * location that entry yields. The location switch is wrapped in a Command and registered on the
 * write session, so it runs only after that session commits. Enablement follows the same canUndo
 * test, guarded first by the base class conditions.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.editor.GuiLocation;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;

import java.awt.event.ActionEvent;

/**
 * <p>Undoes an action performed by a user.</p>
 */
public class Undo extends AbstractProjectAction
{
    /**
     * <p>Creates a new undo action.</p>
     */
    public Undo()
    {
        super( "undo");
    }

    /**
     * <p>Undoes the action performed by the user.</p>
     */
    public void concreteActionPerformed( ActionEvent evt)
    {
        try
        {
            final ProjectController projController = ProjectUtil.getProjectController();
            // When the stack is empty the action does nothing, even if it was invoked while still
            // shown as enabled.
            if (projController.getGuiUndoStack().canUndo())
            {
                info("APPLICATION.action.Undo", "Undoing");
                final GuiLocation previousLoc = projController.getGuiUndoStack().undoOne();
                assert previousLoc != null;
                // previousLoc is final so the anonymous Command can capture it, and the deferred
                // command returns null because the caller needs no result.
                PersistenceUtil.getWriteSession().addCommandAfterCommit( new Command()
                {
                    public Object execute()
                    {
                        projController.setCurrentLocation( previousLoc);
                        return null;
                    }
                });
            }
        }
        catch (Exception e)
        {
            // Failures from the undo stack or the persistence session go to the shared handler
            // instead of escaping the action.
            ExceptionHandler.handle( e);
        }
    }
    
    /**
     * <p>Returns <code>true</code> if this action should be enabled with
     * the specified project is selected.</p>
     */
    public boolean shouldBeEnabled( ProjectController projController)
    {
        // The base class is asked first, and the undo stack decides only when the base class
        // allows the action.
        if (!super.shouldBeEnabled(projController))
        {
            return false;
        }
        return projController.getGuiUndoStack().canUndo();
    }
}
