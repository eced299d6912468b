package com.evdalio.ontology.metadataobjects.solver.commands;

import com.evdalio.ontology.metadataobjects.AbstractMDCommand;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.ExtendedException;

/**
 * Command for an object whose calculated values are to be removed; executing it currently does nothing.
 */
public class RemoveAllCalculatedValues extends AbstractMDCommand {

    /**
     * Set only by the constructor; a null instance is stored as given.
     */
    private MDObject fInstance;

    public RemoveAllCalculatedValues(MDObject instance) {
        fInstance = instance;
    }

    /**
     * Returns null as the command result.
     */
    protected Object executeUndoable() throws ExtendedException {
        return null;
    }

}
