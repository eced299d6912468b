/*
 * Unchecked base exception for this package, built from a message and, optionally, a cause.
 */
package com.ibm.is.vr.client.impl;

public class VRRuntimeException extends RuntimeException {

   private static final long serialVersionUID = 6616206672581782224L;

   public VRRuntimeException( String msg ) {
      super( msg );
   }
   
   public VRRuntimeException( String msg, Throwable cause ) {
      super( msg, cause );
   }
}
