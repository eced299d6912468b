/*
 * Declares the empty marker interface OMAlwaysMockTestable for OM test classes.
 */
package com.evdalio.ontology.util.junit;

public interface OMAlwaysMockTestable {
}
