package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

/**
 * A MissingRequiredFieldException is when a required field of a glossary
 * object is missing
 */
public class MissingRequiredFieldException extends ValidationException {

	
	private static final long serialVersionUID = 3373870272494999764L;
	/**
	 * Values are messageKeys; each must match an entry in messages.properties.
	 */
	public static final String MESSAGEKEY_MISSING_REQUIRED_FIELD_NAME = "missingRequiredFieldName";
	public static final String MESSAGEKEY_MISSING_REQUIRED_FIELD_PARENTCAT = "missingRequiredFieldParentCat";
	public static final String MESSAGEKEY_MISSING_REQUIRED_FIELD_STATUS = "missingRequiredFieldStatus";
	/**
	 * The value differs from the constant's name, so search by "emptyNoteLabel" to find its
	 * message.
	 */
	public static final String MESSAGEKEY_MISSING_REQUIRED_FIELD_NOTETITLE = "emptyNoteLabel";
	public static final String MESSAGEKEY_MISSING_REQUIRED_FIELD_TYPENAME = "missingRequiredFieldTypeName";
	public static final String MESSAGEKEY_MISSING_REQUIRED_FIELD_EXTERNALASSET_TYPE = "missingExternalAssetType";

	/**
	 * Stays null with the one-argument constructor, so getData returns null then.
	 */
	private String[] params = null;

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file with params for
	 *            message ={0}.&nbsp;&nbsp;
	 */
	public MissingRequiredFieldException(String messageKey) {
		super(messageKey);
	}

	/**
	 * constuctor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file
	 * @param params
	 *            parameters to subsitute in the message specified by the key
	 */
	public MissingRequiredFieldException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;
	}

	/**
	 * return the type of the message
	 */
	@Override
	public String getMessageType() {
		// A fixed literal, independent of the class name.
		return "MissingRequiredFieldException";
	}

	@Override
	public Serializable getData() {
		// Returns the caller's array itself.
		return this.params;
	}

}
