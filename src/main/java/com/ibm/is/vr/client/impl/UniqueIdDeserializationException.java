/*
 * Unchecked failure for an identifier string that could not be deserialized; the message starts
 * with the serialized text, then a newline and msg, and the model package is kept.
 */
package com.ibm.is.vr.client.impl;

import org.eclipse.emf.ecore.EPackage;

public class UniqueIdDeserializationException extends VRRuntimeException {
   
   private EPackage fModel;

   public UniqueIdDeserializationException(String msg, String serialized, EPackage model) {
      super("Failed to deserialize: " + serialized + " \n" + msg, null);
      fModel = model;
   }
   
   public EPackage getModel() {
      return fModel;
   }
}
