/*
 * Describes an instantiable container type with cardinality from 0 to Integer.MAX_VALUE, holding
 * its element type in a mutable field.
 */
package com.evdalio.ontology.datatypes.containertypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InstanceFactory;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.util.Interval;

/**
 * An instantiable container with unbounded cardinality
 *     
 */
public class GenericContainer extends AbstractContainer {
    private Datatype fElementDatatype;

    public GenericContainer(Datatype elementDatatype) {
    	setImmediateDatatype(elementDatatype);
    }
    
    /**
     * Overrides the inherited refusal to instantiate by handing this type to the factory, which
     * builds the instance.
     */
    public UInstance newInstance(InstanceFactory infac) {
        UInstance inst = infac.newInstance(this);
        return inst;
    }

    /**
     * Unbounded cardinality shared by generic containers
     */
    private static final Interval MULTI_CARDINALITY = new Interval(0, Integer.MAX_VALUE);
    public Interval getCardinality(){ return MULTI_CARDINALITY; }
    
    public Datatype getImmediateDatatype() { return fElementDatatype; }
    public void setImmediateDatatype(Datatype elementDatatype)    { fElementDatatype = elementDatatype; }

    public String getContainerLabel() { return "GenericContainer"; }
    
    /**
     * Returns the other type unchanged, whatever it is.
     */
    public Datatype getNarrowestCommonSuperType(Datatype t){ return t; }
       
    public boolean isSupertypeOf(Datatype TypeToTest) { return false; }
    /**
     * Any.TYPE matches by identity. Otherwise any multi-valued type whose element type this
     * element isA qualifies, including a container with the same element type, since there is no
     * equality check here.
     */
    public boolean isSubtypeOf(Datatype TypeToTest) { return (TypeToTest == Any.TYPE) || (TypeToTest.isMultiValued() && getImmediateDatatype().isA(((ContainerDatatype)TypeToTest).getImmediateDatatype())); }

}
