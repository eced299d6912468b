/*
 * Exception for a value whose text does not fit its value type. It passes ExtendedException a null
 * first argument, a pair of the type's name and the value, and an optional cause.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.util.ExtendedException;

public class IllegalValueFormatException
extends ExtendedException {

    /**
     * Names the type by the MDVal's Java class name and passes no cause.
     */
    public IllegalValueFormatException(MDVal valueType, String value) {
        super(null,
                new String[]{valueType.getClass().getName(), value},
                null);
    }
    
    /**
     * Names the type by the datatype's ontology class name and keeps the cause.
     */
    public IllegalValueFormatException(Datatype valueType, String value, Throwable e) {
        super(null,
                new String[]{valueType.getOntologyClassName(), value},
                e);
    }
}
