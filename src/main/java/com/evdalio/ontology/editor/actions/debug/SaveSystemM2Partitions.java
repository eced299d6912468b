/*
 * Writes the M2 system partitions through the ModelStorage singleton, sending any exception to the
 * shared handler instead of letting it escape the action.
 */
package com.evdalio.ontology.editor.actions.debug;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.util.ExceptionHandler;

import java.awt.event.ActionEvent;

/**
 * It does not override shouldBeEnabled, so the base class alone decides when this action is
 * available.
 */
public class SaveSystemM2Partitions extends AbstractProjectAction
{
    public final static String NAME = "SaveSystemM2Partitions";

    /**
     * <p>Constructor.</p>
     */
    public SaveSystemM2Partitions()
    {
        super( NAME);
    }

    /**
     * <p>Writes the M2 system partitions.</p>
     */
    public void concreteActionPerformed( ActionEvent evt)
    {
        try
        {
            ModelStorage.getInstance().writeM2SystemPartitions();
        }
        catch( Exception ee)
        {
            ExceptionHandler.handle( ee);
        }
    }
}
