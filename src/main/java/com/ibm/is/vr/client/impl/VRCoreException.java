package com.ibm.is.vr.client.impl;

/**
* Runtime exception denoting a failure in a core function.
*  
**/
public class VRCoreException extends VRRuntimeException {
   
   /**
    * The message and cause are passed unchanged to VRRuntimeException.
    */
   public VRCoreException( String msg, Throwable t ) {
      super( msg, t );
   }   
}
