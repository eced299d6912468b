package com.evdalio.ontology.util.junit;

/**
 * Marks test cases that change <em>schema</em>, meaning M2-level, metadata.
 */
public interface ChangesM2ConceptsTestable extends AddsM2ConceptsTestable{
}
