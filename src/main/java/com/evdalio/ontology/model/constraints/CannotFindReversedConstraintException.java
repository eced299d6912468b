/*
 * Ontology exception type that declares no fields or methods of its own.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.OntologyException;

public class CannotFindReversedConstraintException extends OntologyException {

}
