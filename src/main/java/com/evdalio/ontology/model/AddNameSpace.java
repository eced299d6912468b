/*
 * Command that creates a namespace under a parent namespace, using the ontology's root namespace
 * when no parent is given, and returns the new namespace.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Command to add a name space.
 */
public class AddNameSpace extends AbstractOntologyCommand {

    private static final Logger LOGGER = ULog.getLogger(AddNameSpace.class);

    private String fName;
    private OMNameSpace fNs;
    private UniqueID fId;


    public AddNameSpace(OMNameSpace ns, String name) {
        // The ontology is taken from the parent namespace, and no id is given.
        this(ns.getOntology(), ns, name, null);
    }

    public AddNameSpace(Ontology ontology, String name) {
        // A null parent means the namespace will be created under the root namespace.
        this(ontology, null, name);
    }

    public AddNameSpace(Ontology ontology, OMNameSpace ns, String name) {
        this(ontology, ns, name, null);
    }

    public AddNameSpace(Ontology ontology, OMNameSpace ns, String name, UniqueID id) {
        super(ontology);
        fName = name;
        fId = id;
        // The default parent is resolved once, at construction, which works because super has
        // already stored the ontology.
        fNs = ns != null ? ns : getOntology().getRootNameSpace();
    }


    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled()) {
            info("Params: name("+ fName +"), namespace("+ fNs +")");
        }
        // The id may be null, and the created namespace is the command's result.
        OMNameSpace ns = getOntology().getNameSpaceManager().addNameSpace(
            fNs, fName, fId);
        return ns;
    }


}
