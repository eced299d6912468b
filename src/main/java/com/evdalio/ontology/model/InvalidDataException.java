package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

public class InvalidDataException extends ExtendedException {
    private static final String EXCEPTION_ID_PREFIX = "com.evdalio.ontology.model.InvalidDataException.";
    public InvalidDataException(String id, String[] msgParams) {
        // The id is prefixed with the class name, e.g. "x" becomes
        // "com.evdalio.ontology.model.InvalidDataException.x".
        super( EXCEPTION_ID_PREFIX + id, msgParams, null);
    }


}
