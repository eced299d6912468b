package com.ibm.bg.services.validator.exception;

/**
 * Thrown when a string exceeds the maximum length allowed.
 */
public class InvalidLengthException extends InvalidRequestException {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = -8469140631241259626L;
	
	public InvalidLengthException() {
		super();
	}
	
	/**
	 * Example: ("name", 300, 255) gives "content of field 'name' is too long [300>255]".
	 */
	public InvalidLengthException(String fieldName, int contentLen, int maxLen) {
		super("content of field '" + fieldName + "' is too long "
				+ "[" + contentLen + ">" + maxLen + "]");
	}

}
