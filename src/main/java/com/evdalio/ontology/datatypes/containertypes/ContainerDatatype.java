package com.evdalio.ontology.datatypes.containertypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.SimpleDatatype;
import com.evdalio.util.Interval;

/**
 * Containers have other datatypes as members. These members must be of one datatype. ContainerDatatypes can have more than one level
 * 
 */
public interface ContainerDatatype extends Datatype {
    /**
     * returns the label naming this kind of container
     */
    public String getContainerLabel();

    /**
     * Get the datatype of the container's member
     */
    public Datatype getImmediateDatatype();
    
    /**
     * finds the lowest typeelement type (non-container)
     */
    public SimpleDatatype getBottomDatatype();
    
    /**
     * sets the lowest level datatype
     */
    public void setBottomElementDatatype(Datatype t);
    
    /**
     * set the datatype of the container's member
     */
    public void setImmediateDatatype(Datatype elementDatatype);
 
    /**
     * Returns whether the values are ordered
     */
    public boolean isOrdered();

    /**
     * Returns whether repeated values are allowed
     */
    public boolean isRepetitionAllowed();
    
    /**
     * Returns the container's interval
     */
    public Interval getCardinality();    
}
