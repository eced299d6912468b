package com.evdalio.ontology.util.junit;

/**
 * Marks test cases that add <em>schema</em>, meaning M2-level, metadata.
 */
public interface AddsM2ConceptsTestable {
}
