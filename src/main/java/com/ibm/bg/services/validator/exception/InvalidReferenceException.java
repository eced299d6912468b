/*
 * Reports invalid references and reference lists. Six preset messages are read by resource key
 * once, at class initialization. Callers throw one of them as is, prefix it with the list's name,
 * or wrap an underlying cause.
 */
package com.ibm.bg.services.validator.exception;

/**
 * Thrown when a reference is invalid.
 */

public class InvalidReferenceException extends InvalidRequestException 
{

		  private static final long serialVersionUID = -8162079243281957636L;
		  
		  /**
		   * Empty, duplicate, duplicate-name, wrong-class and owner-in-list cases each have their
		   * own message key.
		   */
		  public static final String EXCEPTION_MSG_INVALID_REFERENCE_LIST_EMPTY = getResource("bgrestapi.exceptions.invalidstate.referencelist.empty");
		  
		  public static final String EXCEPTION_MSG_INVALID_REFERENCE_LIST_DUPS = getResource("bgrestapi.exceptions.invalidstate.referencelist.duplicates");
		  
		  public static final String EXCEPTION_MSG_INVALID_REFERENCE_LIST_DUP_NAMES = getResource("bgrestapi.exceptions.invalidstate.referencelist.duplicatenames");
		  
		  public static final String EXCEPTION_MSG_INVALID_REFERENCE_LIST_BAD_CLASS = getResource("bgrestapi.exceptions.invalidstate.referencelist.badclasstype");
		  
		  public static final String EXCEPTION_MSG_INVALID_REFERENCE_LIST_CONTAINS_OWNER = getResource("bgrestapi.exceptions.invalidstate.referencelist.containsowner");
		  
		  public static final String EXCEPTION_MSG_INVALID_REFERENCE_ERROR  = getResource("bgrestapi.exceptions.invalidstate.reference.error"); 
		  
		  public InvalidReferenceException() {
		    super();
		  }
		  
		  public InvalidReferenceException(String message) {
			    super(message);
			  }
		  
		  /**
		   * Keeps the underlying failure as the cause, so its stack trace stays attached.
		   */
		  public InvalidReferenceException(String message, Throwable cause){
			  super(message, cause);
		  }
		  
		  /**
		   * The first string is the list name: ("synonyms", msg) gives "Error in synonyms: msg".
		   * This overload is chosen over the cause form only when the second argument's static
		   * type is String.
		   */
		  public InvalidReferenceException(String listName, String message) {
			    super("Error in " + listName + ": " + message);
			  }


}
