/*
 * Marker interface for pure ontology tests that adds no members of its own.
 */
package com.evdalio.ontology.tests;

import com.evdalio.ontology.util.junit.AddsM2ConceptsTestable;

public interface PureOntologyTestable extends AddsM2ConceptsTestable {
}
