package com.evdalio.ontology.model.io;

import com.evdalio.util.AbstractTypesafeConstant;

/**
 * Enumerated type for pass codes used to determine what stage of the
 * persistance the handler is currently in.
 */
public class SAXPassCode extends AbstractTypesafeConstant{

    /**
     * ALL stands for a single pass over everything and is not part of MULTI_PASS_ORDER.
     */
    public static final SAXPassCode ALL = new SAXPassCode("ALL");
    
    public static final SAXPassCode PACKAGES_CLASSES = new SAXPassCode("PACKAGES_CLASSES");
    public static final SAXPassCode INHERITANCE = new SAXPassCode("INHERITANCE");
    public static final SAXPassCode FUNCTIONS = new SAXPassCode("FUNCTIONS");
    public static final SAXPassCode CONSTRAINTS_AND_GUIDEFS = new SAXPassCode("CONSTRAINTS_AND_GUIDEFS");
    
    /**
     * Stages in the order a multi-pass handler runs them; classes precede inheritance, functions
     * and constraints.
     */
    public static final SAXPassCode[] MULTI_PASS_ORDER = new SAXPassCode[] {
        PACKAGES_CLASSES, 
        INHERITANCE, 
        FUNCTIONS, 
        CONSTRAINTS_AND_GUIDEFS
    };
    
    private SAXPassCode (String name) {
        super(name);
    }
}
