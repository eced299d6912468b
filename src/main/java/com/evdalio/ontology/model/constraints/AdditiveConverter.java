/*
 * Marker interface that adds no members and sets apart one kind of Converter.
 */
package com.evdalio.ontology.model.constraints;

public interface AdditiveConverter extends Converter {
}
