package com.evdalio.ontology.datatypes;

/**
 * An interface representing an array of bytes.
 * <p>
 */

public interface UBinaryBlock {
  	/**
  	 * Registered type for byte arrays, left out of TypeFilterStore's handled primitive types.
  	 */
  	public Datatype TYPE
	=DatatypeManager.getTypeFor(DatatypeManager.UBinaryBlock_ID, UBinaryBlock.class);

   
}
