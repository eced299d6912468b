package com.evdalio.ontology.editor.actions.debug;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * <p>Reload the exception file.</p>
 */
public class ReloadExceptions extends AbstractProjectAction
{
    /**
     * <p>The name of this action.</p>
     */
    final static public String NAME = "ReloadExceptions";
    
    /**
     * <p>Constructor.</p>
     */
    public ReloadExceptions()
    {
        super( NAME);
    }

    /**
     * <p>Reloads the exceptions.</p>
     */
    public void concreteActionPerformed( ActionEvent evt)
    {
        // No confirmation is asked and no project data is touched; this only calls the static
        // reload.
        ExtendedException.reloadExceptions();
    }
}
