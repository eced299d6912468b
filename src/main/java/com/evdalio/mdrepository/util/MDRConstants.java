/*
 * Shared constant: the largest int value marks an unbounded maximum cardinality.
 */
package com.evdalio.mdrepository.util;

public class MDRConstants {

	public static final int UNBOUNDED_MAX_CARDINALITY = Integer.MAX_VALUE;
}
