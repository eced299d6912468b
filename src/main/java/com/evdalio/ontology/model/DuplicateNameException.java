package com.evdalio.ontology.model;

/** An exception thrown when the user attempts to define a new object that
 * has the same name as an object that is already defined.
 */
public class DuplicateNameException extends OntologyException {
    public DuplicateNameException(String name) {
        // The duplicated name is the only message argument.
        super(new String[] {name});
    }
}
