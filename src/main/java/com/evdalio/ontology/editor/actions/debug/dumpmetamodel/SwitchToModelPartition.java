/*
 * Starts a new source scope on the persistence layer's source manager, using an ExternalSource
 * built from the key that the subclass returns. Each invocation starts a scope, and none is ended
 * here.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metadataobjects.srcscopemanager.ExternalSource;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public abstract class SwitchToModelPartition extends AbstractProjectAction
{
    /**
     * <p>Constructor.</p>
     */
    public SwitchToModelPartition(String name)
    {
        super( name);
    }

    public void concreteActionPerformed( ActionEvent evt) throws ExtendedException
    {
        PersistenceUtil.getSrcManager().startSrcScope( new ExternalSource( getModelkey()));  
    }
    
    /**
     * In the shown subclasses the key is an OML file name, and it is read fresh on every
     * invocation.
     */
    protected abstract String getModelkey();
}
