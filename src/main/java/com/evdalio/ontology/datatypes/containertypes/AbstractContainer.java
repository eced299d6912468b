/*
 * Supplies shared defaults for container datatypes; each subclass provides its label and the get
 * and set of its element type. Names derive from that label and element type. Type relations
 * default to false apart from a subtype link to Any.TYPE, and nested containers are walked
 * recursively to reach the innermost element type.
 */
package com.evdalio.ontology.datatypes.containertypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InstanceFactory;
import com.evdalio.ontology.datatypes.NonInstantiableTypeException;
import com.evdalio.ontology.datatypes.SimpleDatatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.Interval;

/**
 * Parent abstract class for all container types 
 * 
 */
public abstract class AbstractContainer implements ContainerDatatype {
    
    protected AbstractContainer() {
    }
    
    /**
     * No cardinality is defined by default
     */
    public Interval getCardinality() { return null; }
    /**
     * A label of GenericContainer over an element printing as X gives GenericContainer(X); string
     * concatenation calls the element's toString, so nested containers yield names like
     * AnyContainer(GenericContainer(X)).
     */
    public String getFullName() { return getContainerLabel() + "(" + getImmediateDatatype() + ")"; }
    public String getLocalName() { return getFullName(); }
    public String toString() { return getFullName(); }
    public Datatype getNarrowestCommonSuperType(Datatype t) { return Invalid.TYPE; }
    public String getOntologyClassName() { return getFullName(); }
    public String getShortOntologyClassName() { return getLocalName(); }
    public boolean isA(Datatype type) { return equals(type) || isSubtypeOf(type); }
    /**
     * A null type is rejected; otherwise assignability is the given type's isA test against this
     * one.
     */
    public boolean isAssignableFrom(Datatype type) { return (type != null) && type.isA(this); }
    public boolean isInstance(UInstance value) { return false; }
    public boolean isMultiValued() { return true; }
    public boolean isOrdered() { return false; }
    public boolean isRepetitionAllowed() {return false; }
    public boolean isSubtypeOf(Datatype type) { return type == Any.TYPE; }
    public boolean isSupertypeOf(Datatype type) { return false; }
    public boolean mapsTo(OMClass typeClass) { return false; }
    /**
     * Containers cannot be instantiated unless a subclass allows it
     */
    public UInstance newInstance(InstanceFactory factory) { throw new NonInstantiableTypeException(this); }
    public OMClass toOntologyClass(Ontology onto) { return null; }  
    /**
     * Descends through each container level until the element is not a ContainerDatatype, then
     * casts that element; for AnyContainer(GenericContainer(S)) the result is S.
     */
    public SimpleDatatype getBottomDatatype() {
    	Datatype dt = getImmediateDatatype();
    	if (dt instanceof ContainerDatatype) { return ((ContainerDatatype)dt).getBottomDatatype(); }
    	return (SimpleDatatype)dt; 
    }
    /**
     * Follows the same descent and replaces only the innermost element type, changing the nested
     * container object in place and leaving the outer levels as they are.
     */
    public void setBottomElementDatatype(Datatype dt){
    	Datatype imdt = getImmediateDatatype();
    	if (imdt instanceof ContainerDatatype) { ((ContainerDatatype)imdt).setBottomElementDatatype(dt); }
    	else{ setImmediateDatatype(dt); }
    }
}
