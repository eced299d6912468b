/*
 * Ordered variant of GenericContainer that keeps the parent's subtype test but rejects any
 * container supertype that reports itself unordered.
 */
package com.evdalio.ontology.datatypes.containertypes;

import com.evdalio.ontology.datatypes.Datatype;

/**
 * A generic container whose values are ordered
 *     
 */
public class GenericOrderedContainer extends GenericContainer {
    public GenericOrderedContainer(Datatype elementDatatype) { super(elementDatatype); }
    protected String getTypeString(){ return "OrderedContainer"; }
    public boolean isOrdered() { return true; }
    /**
     * Non-container types skip the ordering check and rely on the parent's result alone.
     */
    public boolean isSubtypeOf(Datatype type) { return super.isSubtypeOf(type) && (!(type instanceof ContainerDatatype) || ((ContainerDatatype)type).isOrdered()); }
}
