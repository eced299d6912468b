/*
 * Undoable command that adds one new metadata instance of a given metaclass through the load
 * manager and returns that instance as the command result.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

public class AddMDInstance extends AbstractMDCommand
{
    private OMSimpleClass fMetaClass;
    
    private boolean fAllowAbstract = false;
    
    private UPALoadMDManager fUpaLoadMdManager;

    public AddMDInstance(UPALoadMDManager upaLoadMdManager, OMSimpleClass metaClass)
    {
        fUpaLoadMdManager = upaLoadMdManager;
        fMetaClass = metaClass;
    }

    /**
     * Logs the metaclass, then delegates to the manager, passing fAllowAbstract, which is false in
     * all the code shown.
     */
    protected Object executeUndoable() throws ExtendedException
    {
        if (isInfoEnabled())
            info("Params: cls(" + fMetaClass + ")");
        
        assert fUpaLoadMdManager != null;

        MDObject instance = fUpaLoadMdManager.addInstanceOf(fMetaClass, fAllowAbstract);
        return instance;
    }
}
