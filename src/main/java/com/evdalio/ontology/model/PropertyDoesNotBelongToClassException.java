/*
 * An OntologyException subtype with no state of its own; each constructor forwards its message
 * parameters and cause to the matching superclass constructor.
 */
package com.evdalio.ontology.model;

public class PropertyDoesNotBelongToClassException extends OntologyException {
    public PropertyDoesNotBelongToClassException() {
        super();
    }

    public PropertyDoesNotBelongToClassException(String[] msgParams) {
        super(msgParams);
    }

    public PropertyDoesNotBelongToClassException(String[] msgParams, Throwable cause) {
        super(msgParams, cause);
    }
}
