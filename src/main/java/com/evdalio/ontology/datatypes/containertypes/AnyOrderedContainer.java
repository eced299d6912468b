/*
 * Narrows AnyContainer to ordered values: it reports itself as ordered and is a subtype only of
 * containers that are also ordered.
 */
package com.evdalio.ontology.datatypes.containertypes;

import com.evdalio.ontology.datatypes.Datatype;

/**
 * A container of ordered values
 *  
 */
public class AnyOrderedContainer extends AnyContainer {
    public AnyOrderedContainer(Datatype elementDatatype) { super(elementDatatype); }
    
    public String getContainerLabel() { return "AnyOrderedContainer"; }    
    public boolean isOrdered() { return true; }
    public boolean isSubtypeOf(Datatype TypeToTest) { return super.isSubtypeOf(TypeToTest) && ((ContainerDatatype)TypeToTest).isOrdered(); }
}
