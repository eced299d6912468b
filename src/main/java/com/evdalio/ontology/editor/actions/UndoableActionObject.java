package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * <p>The superclass for an undoable action object.  Subclasses
 * implement the <code>undoableActionPerformed()</code> method to perform
 * an undoable action that is initiated by a user.  This class
 * sets the success state of the ActionObject from its result.</p>
 */
public abstract class UndoableActionObject extends ActionObject
{
    /**
     * <p>Creates a new ActionObject with the specified name.</p>
     */
    public UndoableActionObject( String name)
    {
        super( name);
    }

    /**
     * Let subclass override
     */
    protected void actionStarting( ActionEvent event)
    {
        
    }    
    /**
     * <p>This is a requirement of the ActionObject api.</p>
     */
    public void tryActionPerformed(ActionEvent event)
    {
        // The hook runs outside the try block below, so an exception from actionStarting is not
        // turned into a failure result here.
        actionStarting( event);
        setSuccess(tryUndoableActionPerformed( event));
    }
    
    /**
     * Wraps undoableActionPerformed; any exception thrown is handled here
     * and reported as a failure.
     * @param event ActionEvent to indicate the source
     * @return false if the action failed or threw an exception
     */
    protected boolean tryUndoableActionPerformed(ActionEvent event)
    {
        // This stays true only if undoableActionPerformed returns true without throwing.
        boolean success = true;
        try
        {
            success = undoableActionPerformed(event);
        }
        catch(Throwable e)
        {
            // Throwable is caught, so errors count as a failure as well as exceptions; the cause
            // is wrapped because the handler takes an Exception.
            success = false;
            Exception topLevelException = new ExtendedException( null, e);
            ExceptionHandler.handle( topLevelException);
        }
        return success;
    }
    /**
     * Subclass must override it instead of tryActionPerformed
     * @param event
     * @return false if the action did not succeed
     */
    protected abstract boolean undoableActionPerformed(ActionEvent event);
}
