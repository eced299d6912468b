package com.evdalio.ontology.util.junit;

/**
 * Marker interface for test cases that share a project within their class.
 */
public interface ShareProjectInClassTestable {

}
