/*
 * Describes a container type with no cardinality, ordering or repetition limits, whose element
 * type sits in a mutable field. Equality, hashing and subtyping compare element types, and the
 * common-supertype computation picks the shape of its result from the other container's kind.
 */
package com.evdalio.ontology.datatypes.containertypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.util.Interval;

/**
 * A container without constraints on cardinality, ordering or repetition.
 *     
 */
public class AnyContainer extends AbstractContainer {
    private Datatype fElementDatatype;
    public AnyContainer(Datatype elementDatatype) { setImmediateDatatype(elementDatatype); }
    
    public String getContainerLabel() { return "AnyContainer"; }
    
    /**
     * Non-multi-valued types give Invalid.TYPE. Otherwise the element types are merged first, and
     * the result stays in this family only when t is also an AnyContainer. It is t itself when
     * merging leaves t's element unchanged, and otherwise t's kind is rebuilt with the merged
     * element and t's cardinality, ordering and repetition flags.
     */
    public Datatype getNarrowestCommonSuperType(Datatype t) {
    	if (!t.isMultiValued()) return Invalid.TYPE;
    	ContainerDatatype contT = (ContainerDatatype)t;
    	Datatype narrowestInnerType = getImmediateDatatype().getNarrowestCommonSuperType(contT.getImmediateDatatype());
    	Datatype rslt = Invalid.TYPE;
    	if (t instanceof AnyContainer){
    		// The ordered form survives only if both sides are ordered, so AnyOrderedContainer
    		// with AnyContainer yields a plain AnyContainer.
    		if ((this instanceof AnyOrderedContainer) && (t instanceof AnyOrderedContainer)){ rslt = new AnyOrderedContainer(narrowestInnerType); }
    		else { rslt = new AnyContainer(narrowestInnerType); }
    	}
    	else if (narrowestInnerType.equals(contT.getImmediateDatatype())) { rslt = t; }
    	else{
    		Interval c = contT.getCardinality();
    		rslt = ContainerClass.createContainer(narrowestInnerType, c.getMin(), c.getMax(), contT.isOrdered(), contT.isRepetitionAllowed());
    	}
    	return rslt;
    }
       
    public Datatype getImmediateDatatype() { return fElementDatatype; }
    public void setImmediateDatatype(Datatype elementDatatype)    { fElementDatatype = elementDatatype; }

    public boolean isSupertypeOf(Datatype TypeToTest) {
        return ((TypeToTest != null) && TypeToTest.isSubtypeOf(this));
    }

    /**
     * True if the given type is a different container whose immediate element type is this container's element type or a supertype of it
     */
    public boolean isSubtypeOf(Datatype TypeToTest) {
        return !equals(TypeToTest) && TypeToTest.isMultiValued() && getImmediateDatatype().isA(((ContainerDatatype) TypeToTest).getImmediateDatatype());
    }

    /**
     * The instanceof test accepts subclasses, so AnyOrderedContainer(X) and AnyContainer(X) are
     * equal; hashCode uses the same element type to stay consistent with this.
     */
    public boolean equals(Object t) {
        return (t instanceof AnyContainer) && ((AnyContainer) t).getImmediateDatatype().equals(getImmediateDatatype());
    }

    public int hashCode() {
        return getImmediateDatatype().hashCode();
    }
}
