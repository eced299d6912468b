package com.evdalio.ontology.model;

import com.evdalio.util.AbstractTypesafeConstant;

/**
 * 
 * Defines the type of ontology relations.
 * 
 */
public class CompositionType extends AbstractTypesafeConstant {

    /**
     * The name strings given here are what getConstant matches against when resolving text back to
     * a constant.
     */
    public static final CompositionType NONE = new CompositionType("None");

    public static final CompositionType COMPOSITION = new CompositionType("Composition");

    public static final CompositionType BY_VALUE = new CompositionType("ByValue");
    public static final CompositionType OTHER_CASCADE_RETIRE = new CompositionType("OtherCascadeRetire");
    public static final CompositionType NO_REFERENCE = new CompositionType("NoReference");

    /**
     * Create a named instance of this constant.
     * 
     * @param name
     *            name of the constant
     */
    public CompositionType(String name) {
        super(name);
    }

    /**
     * Retrieves an instance of composition type from the string representation of its name.
     * 
     * @param enumStr
     *            the textual representation of the name.
     * @return the appropriate <code>CompositionType</code> constant.
     */
    public static CompositionType getConstant(String enumStr) {
        CompositionType enumeration = (CompositionType) getConstant(CompositionType.class, enumStr);
        // The assertion only runs when assertions are enabled. Without it, an unknown name comes
        // back as null, so callers must handle a null result themselves.
        assert enumeration != null : "Cannot find CompositionType for string " + enumStr;
        return enumeration;
    }
}
