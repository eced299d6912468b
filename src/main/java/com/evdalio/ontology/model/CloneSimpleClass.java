/*
 * Undoable ontology command that copies one OMSimpleClass into a given namespace. The constructor
 * binds the command to that class's ontology and stores both arguments. executeUndoable logs them
 * when info logging is enabled, then returns the copy made by createCopy.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class CloneSimpleClass extends AbstractOntologyCommand {
    private static final Logger LOGGER = ULog.getLogger(CloneSimpleClass.class);

    private OMSimpleClass fClassToClone;
    private OMNameSpace fNameSpace;

    public CloneSimpleClass(OMSimpleClass clsToClone, OMNameSpace namespace) {
        super(clsToClone.getManager().getOntology());
        fClassToClone = clsToClone;
        fNameSpace = namespace;
    }

    /**
     * Creates a new clone of the stored class and returns it.
     */
    @Override
    protected Object executeUndoable() throws ExtendedException {
        // The guard skips building the message string when info logging is off.
        if (isInfoEnabled()) {
            info("Params: class (" + fClassToClone.toString() + "), namespace(" + fNameSpace + ")");
        }
        OMSimpleClass newCls = fClassToClone.createCopy(fNameSpace);
        return newCls;
    }

}
