package com.evdalio.ontology.metamodel;

import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Exception for a metaclass reference that is not a superclass of the given metaclass.
 * 
 */
public class MetaclassReferenceMustBeSuperclassException extends IllegalMDGuiDefException {

    /** 
     * Constructs the <code>MetaclassReferenceMustBeSuperclassException</code> using the supplied arguments.
     * @param metaclassRef the metaclassRef 
     * @param metaclass the  metaclass
     */
    public MetaclassReferenceMustBeSuperclassException(OMSimpleClass metaclassRef, OMSimpleClass metaclass) {
        // Both arguments must be non-null, since their full names are read here. The reference's
        // name comes first, then the metaclass's.
        super(null,new String[]{metaclassRef.getFullName(), metaclass.getFullName()} ,null);
    }

}
