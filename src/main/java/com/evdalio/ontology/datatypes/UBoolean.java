/*
 * Boolean value interface with its registered datatype and the text forms for true and false.
 */
package com.evdalio.ontology.datatypes;

/**
 * A boolean datatype.
 * <p>
 */

public interface UBoolean extends UInstance {
  	public Datatype TYPE
	=DatatypeManager.getTypeFor(DatatypeManager.UBoolean_ID, UBoolean.class);

  	public static final String TRUE_REPRESENTATION
  	="True";
   public static final String FALSE_REPRESENTATION
  	="False";
   
   public boolean asBoolean();

   public void set(boolean value);
}
