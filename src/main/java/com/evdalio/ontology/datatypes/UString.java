/*
 * String value interface with its registered datatype and text accessors.
 */
package com.evdalio.ontology.datatypes;

/**
 * A String datatype.
 * <p>
 */

public interface UString extends UInstance {
	public Datatype TYPE
      =DatatypeManager.getTypeFor(DatatypeManager.UString_ID, UString.class);

   public String asString();
   public void set(String value);
}
