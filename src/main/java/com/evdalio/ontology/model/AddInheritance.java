/*
 * Command that, when executed, makes one class a subclass of another through the ontology's
 * inheritance manager, and returns null.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class AddInheritance extends AbstractOntologyCommand {

    private static final Logger LOGGER = ULog.getLogger(AddInheritance.class);

    private OMSimpleClass fSuperclass;
    private OMSimpleClass fSubclass;


    /**
     * The subclass comes first and supplies the ontology through its manager.
     */
    public AddInheritance(OMSimpleClass subclass, OMSimpleClass superclass) {
        super(subclass.getManager().getOntology());
        fSubclass = subclass;
        fSuperclass = superclass;
    }


    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled()) {
            info("Params: subcls("+ fSubclass +"), superClass("+ fSuperclass +")");
        }
        // The order of the arguments matters: the subclass is passed first and the superclass
        // second.
        getOntology().getInheritanceManager().addInheritance(fSubclass, fSuperclass);
        return null;
    }
}
