package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Abstract base class for reference properties
 */
@ValueObject
public abstract class ReferenceProperty extends Property {

    /**
     * objectType is only carried as data. This class does not check associated assets against it.
     */
    private static final long serialVersionUID = -5604617828744258812L;
    
    /**
     * Restriction of the types of assets that can be associated with this reference property.
     */
    private MetaClass objectType;
    
    public MetaClass getObjectType() {
        return objectType;
    }
    
    public void setObjectType(MetaClass objectType) {
        this.objectType = objectType;
    }
}
