package com.ibm.is.vr.client.impl;

/**
 * Runtime exception denoting that a repository object was attempted to
 * be placed into an invalid state.
 *
 */
public class VRInvalidUpdateException extends VRRuntimeException {

   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";
   /**
    * Keep this value fixed. Changing it breaks reading instances serialized before the change.
    */
   private static final long serialVersionUID = -6524774235420565276L;

   /**
    * public constructor
    * @param zaMsg The explanation
    */
   public VRInvalidUpdateException( final String zaMsg ) {
      // Builds the exception with no cause.
      super(zaMsg);
   }

   /**
    * public constructor
    * @param zaMsg The explanation
    * @param zaCause The cause that has led to this exception or null
    */
   public VRInvalidUpdateException( final String zaMsg, final Throwable zaCause ) {
      super(zaMsg, zaCause);
   }
}
