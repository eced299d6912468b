package com.evdalio.ontology.datatypes;

/**
 * An interface for a real number. 
 */

public interface URealNumber extends UInstance {
	/**
	 * Supertype of UInteger at the Java interface level.
	 */
	public Datatype TYPE
		=DatatypeManager.getTypeFor(DatatypeManager.URealNumber_ID, URealNumber.class);

    public double asDouble();

    public void set(double value);

}
