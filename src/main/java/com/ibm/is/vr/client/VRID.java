/*
 * Identifier that serializes to a string and reports concept type and deflation.
 */
package com.ibm.is.vr.client;

public interface VRID {
   String serialize();
   
   Class getConceptType();
   
   boolean isDeflated();
}
