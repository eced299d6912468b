/*
 * Adds a named function to a class when executed, through the ontology's function manager. The
 * function may have no target, or a container target built from a target class with a cardinality
 * and ordered and repetition flags.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.util.ExtendedException;

/**
 * Add a simple- or container-valued function (feature) to an existing ontology class.
 */
public class AddFunction extends AbstractOntologyCommand {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor Inc." +
        " \u00a9 Copyright Sample Vendor Inc. 2006, 2008  All Rights Reserved.";
    private OMSimpleClass fClass;
    private String fName;
    private UniqueID fId;

    private OMSimpleClass fTargetClass;
    private int fMinCard, fMaxCard;
    private boolean fIsOrdered, fIsRepititionAllowed;

    public AddFunction(OMSimpleClass cls, String name, UniqueID id) {
        // No target class is given, so the cardinality and flags are never used, because
        // executeUndoable builds no container.
        this(cls, name, id, null, 0, 1, false, false);
        fClass = cls;
        fName = name;
        fId = id;
    }
    
    public AddFunction(OMSimpleClass cls, String name) {
        this(cls, name, (UniqueID) null);
    }

    public AddFunction(OMSimpleClass cls, String name, OMSimpleClass targetClass) {
        // The target gets a cardinality of 0..1, with ordering and repetition both off.
        this(cls, name, null, targetClass, 0, 1, false, false);
    }

    public AddFunction(OMSimpleClass cls, String name, UniqueID id, OMSimpleClass targetClass,
                       int minCard, int maxCard, boolean isOrdered, boolean isRepititionAllowed) {
        // The ontology is reached through the source class's manager.
        super(cls.getManager().getOntology());
        fClass = cls;
        fName = name;
        fId = id;

        fTargetClass = targetClass;
        fMinCard = minCard;
        fMaxCard = maxCard;
        fIsOrdered = isOrdered;
        fIsRepititionAllowed = isRepititionAllowed;
    }
    
    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled()) {
            info("Params: source("+ fClass +"), name("+ fName +")");
        }
        // A container is built only when a target class is set; otherwise the function manager
        // receives null as the target.
        ContainerClass target = fTargetClass == null
            ? null
            : ContainerClass.createContainer(fTargetClass, fMinCard, fMaxCard,
                                             fIsOrdered, fIsRepititionAllowed);
        // The id may be null, and the new function becomes the command's result.
        OMFunction f = getOntology().getFunctionManager().addFunction(fClass, target, fName, fId);
        return f;
    }

}
