/*
 * Describes a property being edited: its name, description, inverse, element class, cardinality
 * bounds, whether its values are ordered or may repeat, and its metadata changes. initFrom copies
 * these settings from an existing property, and the setters change them. constructTarget turns the
 * element class, bounds and flags into the container class that getTargetClass then returns.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;

import java.util.Collection;

public interface PropertyInfo {
   public void initFrom(OMFunction func); 
   public String getDescription();
   public void setDescription(String description);
   public String getPropertyName();
   public void setPropertyName(String propName);  
   public OMFunction getInverseProperty();
   public void setInverseProperty(OMFunction inverseProperty);
   public OMClass getElementClass();
   public void setElementClass(OMClass elementClass);
   public int getMinCardinality();
   public void setMinCardinality(int minCardinality);
   public int getMaxCardinality();
   public void setMaxCardinality(int maxCardinality);
   public boolean isOrdered();
   public void setOrdered(boolean ordered);
   public boolean isRepetitionAllowed();
   public void setRepetitionAllowed(boolean repetitionAllowed); 
   public String getContainerName(); 
   /**
    * Builds the target container from the element class, cardinalities,
    * ordered and repetition status. Later can retrieve it
    * by calling getTargetClass. 
    */
   public ContainerClass constructTarget();
   public ContainerClass getTargetClass();
   /**
    * isRequired has no setter; PropertyInfoImpl derives it from a minimum cardinality above zero.
    */
   public boolean isRequired();
   public Collection getChangedMetadata();
   /**
    * Set values for this property's metadata. 
    */
   public void setChangedMDValues(Collection changedMetadata); 
}
