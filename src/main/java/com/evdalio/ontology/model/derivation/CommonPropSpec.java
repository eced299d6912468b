/*
 * Holds one direction of a property being defined: its source class, property name, target
 * container and an optional unique ID. It is filled by hand or from an existing property, and
 * CommonPropPairSpec reads it when creating or editing properties.
 */
package com.evdalio.ontology.model.derivation;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

public class CommonPropSpec {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";
    
    private OMSimpleClass fSourceClass;
    private String fPropName;
    private ContainerClass fTarget;
    /**
     * Null unless set; passed as the ID when a new property is created from this spec.
     */
    private UniqueID fID;

    public CommonPropSpec() {
        
    }
    public CommonPropSpec(OMSimpleClass sourceClass,
            String propName, 
            ContainerClass target) {
        fPropName = propName;
        fSourceClass = sourceClass;
        fTarget = target;
    }
    
    
    @Override
    public String toString() {
        return fSourceClass + "." + fPropName + " : " + fTarget;
    }
    
    public String getPropName() {
        return fPropName;
    }
    
    public void setPropName(String propName) {
        fPropName = propName;
    }
    
    public OMSimpleClass getSourceClass() {
        return fSourceClass;
    }
    
    public void setSourceClass(OMSimpleClass sourceClass) {
        this.fSourceClass = sourceClass;
    }
    
    public ContainerClass getTarget() {
        return fTarget;
    }
    
    public void setTarget(ContainerClass target) {
        // Nested containers are stored flattened; the constructor and fillFrom keep the target as
        // given.
        if (target.isNested()) {
            target = target.getFlattenedContainer();
        }
        this.fTarget = target;
    }

    /**
     * Overwrites the class, target and name but leaves the ID unchanged.
     */
    public void fillFrom(OMFunction prop) {
        fSourceClass = prop.getSourceClass();
        fTarget = prop.getTarget();
        fPropName = prop.getName();
    }    
    
    public OMSimpleClass getSimpleTarget() {
        // Returns the innermost simple class of the target, or null when no target is set.
        return getTarget() == null ? null : getTarget().getBottomNestedSimpleClass();
    }
    
    public void setID(UniqueID id) {
        fID = id;
    }
    
    public UniqueID getID() {
        return fID;
    }
}
