/*
 * Shared tag-name constants for expression, formula and string representation.
 */
package com.evdalio.ontology.model.io;

public interface FormulaTags {

    String EXPRESSION = "expression";
    String FORMULA = "formula";
    String STRING_REPRESENTATION = "stringRepresentation"; 

}
