/*
 * Reports an inconsistent synonym group. Its two presets, read by resource key at class
 * initialization, cover a preferred synonym set with no synonyms and a preferred synonym outside
 * its group.
 */
package com.ibm.bg.services.validator.exception;

public class InvalidSynonymsException extends InvalidRequestException {

	private static final long serialVersionUID = 686304073621991219L;
	
	  public static final String EXCEPTION_MSG_INVALID_STATE_PREFERRED_WITH_NO_SYNONYMS = getResource("bgrestapi.exceptions.invalidstate.preferredwithosynonyms");
	  
	  public static final String EXCEPTION_MSG_INVALID_STATE_PREFERRED_SYNONYM_NOT_IN_GROUP = 
		  getResource("bgrestapi.exceptions.invalidstate.preferrednotingroup"); 
	
    public InvalidSynonymsException() {
      super();
    }
	
    /**
     * Callers pass one of the two presets above, or their own text.
     */
    public InvalidSynonymsException(String message) {
    	super(message);
    }

}
