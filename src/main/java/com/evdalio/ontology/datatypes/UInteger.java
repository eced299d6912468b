/*
 * Integer value interface; because it extends URealNumber, every integer value is also a real
 * number value.
 */
package com.evdalio.ontology.datatypes;

/**
 * An integer datatype.
 * <p>
 */

public interface UInteger extends URealNumber {
    public Datatype TYPE
		=DatatypeManager.getTypeFor(DatatypeManager.UInteger_ID, UInteger.class);

    public int asInt();
    
    public void set(int value);
    public void set(long value);
}
