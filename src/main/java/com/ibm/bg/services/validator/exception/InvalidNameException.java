/*
 * Reports an object without a valid name. The one-argument constructor puts the given rid into the
 * message, and the other passes nothing to the superclass.
 */
package com.ibm.bg.services.validator.exception;

/**
 * Thrown when a name is invalid.
 */

public class InvalidNameException extends InvalidRequestException 
{

		  private static final long serialVersionUID = -8469140631241259626L;
		  
		  public InvalidNameException() {
		    super();
		  }
		  
		  public InvalidNameException(String rid) {
			    super("An object with rid: "+rid+" has no valid name");
		  }

}
