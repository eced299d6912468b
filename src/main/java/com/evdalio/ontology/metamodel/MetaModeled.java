package com.evdalio.ontology.metamodel;

import com.evdalio.NamedConcept;
import com.evdalio.id.Identifiable;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * An object that has an instance relationship to a metaclass.
 * 
 * <p>Inherits from {@link com.evdalio.NamedConcept} so that naming the instance is a 
 * well-defined operation.
 * Also inherits from {@link com.evdalio.id.Identifiable} to ensure that the object
 * can be uniquely recognized using an id.</p>
 * 
 */
public interface MetaModeled extends Identifiable, NamedConcept {
    
    /**
     * Get the metaclass that gives this instance its type.
     * @return the metaclass that gives this instance its type
     */
    public OMSimpleClass getMetaClass();
}
