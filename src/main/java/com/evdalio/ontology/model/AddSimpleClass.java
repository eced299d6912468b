/*
 * Command that creates a simple class in a namespace through the ontology's class manager, and
 * returns the new class as its result.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Command to add a simple class to a namespace.
 */
public class AddSimpleClass extends AbstractOntologyCommand {

    private static final Logger LOGGER = ULog.getLogger(AddSimpleClass.class);

    private String fName;
    private OMNameSpace fNameSpace;
    private UniqueID fId;


    public AddSimpleClass(Ontology ontology, String name, UniqueID id) {
        // Places the class directly in the ontology's root namespace.
        this(ontology.getRootNameSpace(), name, id);
    }

    public AddSimpleClass(OMNameSpace ns, String name) {
        // No id is given, so null is passed to the class manager.
        this(ns, name, null);
    }

    public AddSimpleClass(OMNameSpace ns, String name, UniqueID id) {
        // The ontology comes from the namespace's manager, so the class always joins the
        // namespace's own ontology.
        super(ns.getManager().getOntology());
        init(name, ns, id);
    }

    private void init(String name, OMNameSpace ns, UniqueID id) {
        fName = name;
        fNameSpace = ns;
        fId = id;
    }


    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled()) {
            info("Params: name("+ fName +"), namespace("+ fNameSpace +")");
        }
        OMSimpleClass cls = getOntology().getClassManager().addSimpleClass(
            fNameSpace, fName, fId);
        // Callers such as addSubclasses cast this result to OMSimpleClass.
        return cls;
    }


}
