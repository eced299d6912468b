/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.evdalio.ontology.model;

public interface Ontological {
}
