/*
 * Reports an invalid preferred synonym. The single preset message is read by resource key at class
 * initialization, and callers pass it or their own text to the message constructor.
 */
package com.ibm.bg.services.validator.exception;

public class InvalidPreferredSynonymException extends InvalidRequestException {

	private static final long serialVersionUID = -1532459833382059814L;
	
	public static final String EXCEPTION_MSG_INVALID_STATE_STATUS_DEPRECATED = getResource("bgrestapi.exceptions.invalidstate.deprecated");
	
    public InvalidPreferredSynonymException() {
      super();
    }
	
    public InvalidPreferredSynonymException(String message) {
    	super(message);
    }
}
