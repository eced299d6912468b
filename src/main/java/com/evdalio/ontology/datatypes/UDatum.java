package com.evdalio.ontology.datatypes;

/**
 * A common type for all the datum datatypes.
 * <p>
 */

public interface UDatum  {
	/**
	 * Common datum type, keyed by its own id and class.
	 */
	public Datatype TYPE
		=DatatypeManager.getTypeFor(DatatypeManager.UDatum_ID, UDatum.class);
}
