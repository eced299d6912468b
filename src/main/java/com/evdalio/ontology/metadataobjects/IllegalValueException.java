/*
 * Exceptions for a value rejected by an ontology class or a datatype. Each constructor passes
 * ExtendedException a null first argument, a two-element array holding the formatted class or type
 * and the raw value, and the cause.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.util.ExtendedException;

public class IllegalValueException extends ExtendedException {

    public IllegalValueException(OMClass cls, String value, Throwable cause) {
        super(null,
                new String[]{new Stringifier().toFormattedString(cls), value},
                cause);
    }

    public IllegalValueException(Datatype type, String value, Throwable cause) {
        super(null,
                new String[]{new Stringifier().toFormattedString(type), value},
                cause);
    }

}
