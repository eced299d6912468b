/*
 * Reports a name that is already taken. When built from a type, name and context, it composes its
 * message in getMessage at each call; otherwise it returns the plain message.
 */
package com.ibm.bg.services.validator.exception;

/**
 * Thrown when a name is already in use.
 */

public class UniqueNameException extends InvalidRequestException{

  /**
   * serialVersionUID 
   */
  private static final long serialVersionUID = 6147075201130437207L;

  public static final String TERM_TYPE = "term";
  
  public static final String CATEGORY_TYPE = "category";
  
  public static final String CUSTOM_ATTRIBUTE_TYPE ="customAttribute";
  
  
  /**
   * These three fields are public and not final, so they can change after construction, and
   * getMessage reads their current values.
   */
  public String type;
  
  public String name;
  
  public String context;

  public UniqueNameException() {
    super();
  }
  
  public UniqueNameException(String message) {
	    super(message);
	  }
  
  /**
   * Passes no message to the superclass, so getMessage has to build the text from these fields.
   */
  public UniqueNameException(String type, String name, String context) {
	    this.type = type;
	    this.name = name;
	    this.context = context;
	  }
  
  public String getMessage(){
	  
	  // built without a type: fall back to the plain message
	  if (type == null) {
		  return super.getMessage();
	  }
	  
	  StringBuffer msg = new StringBuffer();
	  
	  // Custom attributes treat context as the owning class. Other types treat it as the parent
	  // category and drop that clause when it is null; for example term, Revenue, Finance gives "A
	  // term with name Revenue already exists. parent category is: Finance".
	  if( !type.equals(UniqueNameException.CUSTOM_ATTRIBUTE_TYPE)) {
	  msg.append("A " + type + " " + "with name " + this.name
        + " already exists.");
	  
	  if (context != null) {
		  msg.append(" parent category is: " + context);
	    }
	  }
	  else {
		  msg.append("A custom attribute with name "+this.name+" is already defined for class "+this.context);
	  }
	  
	  return msg.toString();
  }
  
}
