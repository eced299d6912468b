/*
 * Reports a bad list of valid values for a custom attribute. The single preset message, for
 * duplicate values, is loaded by resource key at class initialization.
 */
package com.ibm.bg.services.validator.exception;

public class InvalidValidValuesException extends InvalidRequestException {

	private static final long serialVersionUID = 5514574717420231183L;
	
	public static final String EXCEPTION_MSG_DUP_VALUES = getResource("bgrestapi.exceptions.invalidstate.customattribute.validvalues.dup");  
	
	public InvalidValidValuesException(String message) {
		super(message);
	}

}
