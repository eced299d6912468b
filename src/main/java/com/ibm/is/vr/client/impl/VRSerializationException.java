package com.ibm.is.vr.client.impl;

/**
* Runtime exception denoting a failure to serialize or deserialize a domain object
*  
**/
class VRSerializationException extends VRRuntimeException {
   
   /**
    * The class is package-private, so outside code can catch it only as VRRuntimeException.
    */
   public VRSerializationException( String msg, Throwable t ) {
      super( msg, t );
   }   
}
