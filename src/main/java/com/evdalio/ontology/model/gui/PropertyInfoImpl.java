/*
 * Holds the editable settings of one property in plain fields, filled either by initFrom from an
 * existing OMFunction or by the setters. The target container is cached in fTarget. initFrom
 * stores the property's current target, and constructTarget replaces it with a new container built
 * from the current element class, cardinalities and flags. Setters do not touch fTarget, so
 * getTargetClass reflects later changes only after constructTarget is called again.
 * getContainerName and isRequired are computed from the stored values rather than kept in fields.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;

import java.util.ArrayList;
import java.util.Collection;

public class PropertyInfoImpl implements PropertyInfo {
   private String fPropName;
   private OMFunction fInverseProperty;
   private String fDescription;
   private OMClass fElementClass;
   private int fMinCardinality, fMaxCardinality;
   private boolean fIsOrdered, fIsRepetitionAllowed;
   /**
    * Null until initFrom or constructTarget runs; the no-argument constructor leaves it null.
    */
   private ContainerClass fTarget = null;   
   /**
    * Null unless initFrom or setChangedMDValues sets it. initFrom starts it as an empty list.
    */
   private Collection fChangedMetadata = null;
   
   public PropertyInfoImpl() {}
   
   public PropertyInfoImpl(OMFunction prop) {
      initFrom(prop);
   }
   
   public void initFrom(OMFunction func) {
      // A null property leaves every field at its default, so new PropertyInfoImpl(null) matches
      // the no-argument constructor.
      if (func == null) return;
      fPropName = func.getName(); 
      fDescription = func.getDescription();
      // The element class, bounds and flags are read from the property's target container, not
      // from the property itself.
      ContainerClass target = func.getTarget(); 
      fElementClass = target.getImmediatelyNestedClass();
      fMinCardinality = target.getMinCardinality(); 
      fMaxCardinality = target.getMaxCardinality(); 
      fIsOrdered = target.isOrdered(); 
      fIsRepetitionAllowed = target.isRepetitionAllowed();
      fTarget = target;
      fChangedMetadata = new ArrayList();
      fInverseProperty = (OMFunction) func.getInverse();
   }
   
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getDescription()
    */
   public String getDescription() {
      return fDescription;
   }

   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setDescription(java.lang.String)
    */
   public void setDescription(String desc) {
      fDescription = desc;
   }
   
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getPropertyName()
    */
   public String getPropertyName() {
      return fPropName;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setPropertyName(java.lang.String)
    */
   public void setPropertyName(String propName) {
      fPropName = propName;
   }
   
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getInverseProperty()
    */
   public OMFunction getInverseProperty() {
      return fInverseProperty;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setInverseProperty(com.evdalio.ontology.model.OMFunction)
    */
   public void setInverseProperty(OMFunction inverseProperty) {
      fInverseProperty = inverseProperty;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getElementClass()
    */
   public OMClass getElementClass() {
      return fElementClass;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setElementClass(com.evdalio.ontology.model.OMClass)
    */
   public void setElementClass(OMClass elementClass) {
      fElementClass = elementClass;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#isOrdered()
    */
   public boolean isOrdered() {
      return fIsOrdered;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setOrdered(boolean)
    */
   public void setOrdered(boolean ordered) {
      fIsOrdered = ordered;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#isRepetitionAllowed()
    */
   public boolean isRepetitionAllowed() {
      return fIsRepetitionAllowed;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setRepetitionAllowed(boolean)
    */
   public void setRepetitionAllowed(boolean repetitionAllowed) {
      fIsRepetitionAllowed = repetitionAllowed;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getMaxCardinality()
    */
   public int getMaxCardinality() {
      return fMaxCardinality;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setMaxCardinality(int)
    */
   public void setMaxCardinality(int maxCardinality) {
      fMaxCardinality = maxCardinality;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getMinCardinality()
    */
   public int getMinCardinality() {
      return fMinCardinality;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setMinCardinality(int)
    */
   public void setMinCardinality(int minCardinality) {
      fMinCardinality = minCardinality;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#constructTarget()
    */
   public ContainerClass constructTarget() {
      // Builds a fresh container from the current field values on each call and caches it in
      // fTarget, replacing any target copied by initFrom.
      fTarget = ContainerClass.createContainer(getElementClass(), getMinCardinality(), 
                            getMaxCardinality(), isOrdered(), isRepetitionAllowed()); 
      return fTarget;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getTargetClass()
    */
   public ContainerClass getTargetClass() {
      return fTarget;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getContainerName()
    */
   public String getContainerName() {
      String result = "";
      // single-valued properties have no container name
      if (fMaxCardinality > 1) {
         // The four branches cover every combination of the flags: both give List, repetition
         // alone gives Bag, order alone gives Sequence, and neither gives Set.
         if (isOrdered() && isRepetitionAllowed()) {
            result = "List";
          } 
          else if (!isOrdered() && isRepetitionAllowed()) {
            result = "Bag";
          } 
          else if (isOrdered() && !isRepetitionAllowed()) {
            result = "Sequence";
          } 
          else if (!isOrdered() && !isRepetitionAllowed()) {
            result = "Set";
          }
      }
      return result;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#isRequired()
    */
   public boolean isRequired() {
      // A minimum of 1 or more makes the property required; 0 makes it optional.
      return (getMinCardinality() > 0);
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#setChangedMDValues(java.util.Collection)
    */
   public void setChangedMDValues(Collection changedMetadata) {
      // Stores the given collection as is, replacing the empty list set by initFrom.
      fChangedMetadata = changedMetadata;
   }
   /* (non-Javadoc)
    * @see com.evdalio.ontology.model.gui.PropertyInfo#getChangedMetadata()
    */
   public Collection getChangedMetadata() {
      return fChangedMetadata;
   }
}
