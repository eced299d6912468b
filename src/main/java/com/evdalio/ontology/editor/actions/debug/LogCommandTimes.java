/*
 * Toggles a shared timing flag on each invocation. Going from off to on starts a UTimer keyed on
 * this action. Going from on to off ends that timer and prints the time taken, both labelled with
 * the formatted class name.
 */
package com.evdalio.ontology.editor.actions.debug;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.util.UTimer;
import com.evdalio.util.Utilities;

import java.awt.event.ActionEvent;

/**
 * This action toggles timing; switching it off prints the time taken since it was switched on.
 */
public class LogCommandTimes extends AbstractProjectAction
{

    public static final String NAME = "LogCommandTimes"; 
    /**
     * Static and public, so every instance shares it and other code can read whether a timing run
     * is open.
     */
    public static boolean fEnabled;

    public LogCommandTimes()
    {
        super( NAME);
    }

    public void concreteActionPerformed( ActionEvent evt)
    {
        if( !fEnabled)
        {
            String className = Utilities.formatClassName( getClass());
            
            UTimer.start( this, "Starting action " + className);
        }
        // Flipping the flag between the two checks means each call takes exactly one branch: start
        // when the flag was off, end and print when it was on.
        fEnabled = !fEnabled;
        if( !fEnabled)
        {
            String className = Utilities.formatClassName( getClass());
            
            UTimer.end( this, "Ending action " + className);
            
            UTimer.print( this, "Time taken" + className);
        }
    }

}
