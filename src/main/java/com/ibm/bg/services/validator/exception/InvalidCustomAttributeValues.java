/*
 * Reports invalid custom attribute values. Three preset message texts are read by resource key
 * once, when the class initializes. The constructors append the attribute's name, and optionally
 * its value, to whichever message the caller passes.
 */
package com.ibm.bg.services.validator.exception;

public class InvalidCustomAttributeValues extends InvalidRequestException 
{

	private static final long serialVersionUID = -5026982648898112456L;
	
	
	  public static final String EXCEPTION_MSG_INVALID_CUSTOM_ATTRIBUTE_DUPS = getResource("bgrestapi.exceptions.invalidstate.customattributes.dups");
	  
	  public static final String EXCEPTION_MSG_INVALID_CUSTOM_ATTRIBUTE_CLASS_TYPE = getResource("bgrestapi.exceptions.invalidstate.customattributes.badclasstype");
	  
	  public static final String EXCEPTION_MSG_INVALID_CUSTOM_ATTRIBUTE_BAD_VALUE = getResource("bgrestapi.exceptions.invalidstate.customattributes.badvalue"); 
	  

	
	  public InvalidCustomAttributeValues() {
		    super();
		  }
		  
		  public InvalidCustomAttributeValues(String message) {
			    super(message);
			  }
		  public InvalidCustomAttributeValues(String message, String name) {
			    super(message+"; custom attribute name: "+name);
			  }
		  /**
		   * With name "size" and value "XL", the text becomes "<message>; custom attribute name:
		   * size: XL". A null argument is concatenated as the text null.
		   */
		  public InvalidCustomAttributeValues(String message, String name, String value) {
			    super(message+"; custom attribute name: "+name+": "+value);
			  }

}
