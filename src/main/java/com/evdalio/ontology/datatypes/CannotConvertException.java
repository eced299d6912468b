package com.evdalio.ontology.datatypes;

/**
 * Exception to be thrown when an error occurs during type conversion.
 */

public class CannotConvertException extends RuntimeException {
    /**
     * Unchecked, so callers of conversions need not declare or catch it.
     */
    public CannotConvertException(String message) {
    	super(message);
    }

    public CannotConvertException() {
    	super();
    }
}
