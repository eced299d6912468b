package com.ibm.is.vr.client.impl;

/**
* Runtime exception denoting a failure to deploy a model package.
*  
**/
public class VRDeploymentException extends VRRuntimeException {
   
   /**
    * public constructor
    * @param zaMsg  The explanation
    * @param zaCause The cause that has led to this exception or null
    */
   public VRDeploymentException( final String zaMsg, final Throwable zaCause ) {
      // Adds no state, so the type alone lets callers catch deployment failures separately.
      super(zaMsg, zaCause);
   }
}
