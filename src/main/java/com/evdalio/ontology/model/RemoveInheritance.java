/*
 * Undoable ontology command that removes an inheritance link between a subclass and a superclass
 * through the ontology's inheritance manager, logging both classes when info logging is enabled;
 * execution returns null.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

public class RemoveInheritance extends AbstractOntologyCommand {
    private OMSimpleClass fSuperclass;
    private OMSimpleClass fSubclass;

    public RemoveInheritance(OMSimpleClass subclass, OMSimpleClass superclass) {
        // The command's ontology is taken from the subclass's manager.
        super(subclass.getManager().getOntology());
        fSubclass = subclass;
        fSuperclass = superclass;
    }

    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled()) {
            info("Params: subclass(" + fSubclass + "), superclass(" + fSuperclass + ")");
        }
        getOntology().getInheritanceManager().removeInheritance(fSubclass, fSuperclass);
        return null;
    }
}
