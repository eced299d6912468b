package com.evdalio.ontology.datatypes;

/**
 * Indicates incorrect format of input data.
 */

public class InputFormatException extends RuntimeException {
    /**
     * Unchecked; UInstance.readFrom declares it for unparsable input.
     */
    public InputFormatException(String message) {
    	super(message);
    }

    public InputFormatException() {
    	super();
    }
}
