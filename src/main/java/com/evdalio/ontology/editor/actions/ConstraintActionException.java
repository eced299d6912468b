package com.evdalio.ontology.editor.actions;

import com.evdalio.util.ExtendedException;

/**
 * Exception that is thrown if there was problem when invoking a constraint action. 
 * 
 *
 */
public class ConstraintActionException extends ExtendedException
{

    /**
     * ctor
     */
    public ConstraintActionException(String exceptionId, String[] msg,
            ExtendedException e)
    {
        // Passes the id, the message parts and the causing exception unchanged to
        // ExtendedException.
        super(exceptionId, msg, e);
    }
}
