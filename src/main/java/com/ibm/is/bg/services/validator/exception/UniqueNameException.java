package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

/**
 * A UniqueNameException is when the name of the source Category/Term could not
 * be unique
 * 
 * 
 */
public class UniqueNameException extends ValidationException {

	private static final long serialVersionUID = 3704717074640896951L;
	/**
	 * Values are messageKeys and must match entries in messages.properties; renaming one means
	 * renaming its entry.
	 */
	public static final String MESSAGEKEY_UNIQUENAME_TERM_CREATEEDIT = "uniqueNameTermCreateEdit";
	public static final String MESSAGEKEY_UNIQUENAME_CAT_CREATEEDIT = "uniqueNameCatCreateEdit";
	public static final String MESSAGEKEY_UNIQUENAME_MOVE_CONTAINEDTERM = "uniqueNameMoveContainedTerms";
	public static final String MESSAGEKEY_UNIQUENAME_MOVE_TOPCAT = "uniqueNameMoveTopCat";
	public static final String MESSAGEKEY_UNIQUENAME_TERM_BATCH = "uniqueNameTermBatch";
	public static final String MESSAGEKEY_UNIQUENAME_CAT_BATCH = "uniqueNameCatBatch";
	public static final String MESSAGEKEY_UNIQUENAME_MOVE_REFTERM = "uniqueNameMoveReferenceTerms";

	/**
	 * Stays null with the one-argument constructor, so getData returns null then.
	 */
	private String[] params = null;

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            The key from messages.properties file 
	 */
	public UniqueNameException(String messageKey) {
		super(messageKey);
	}

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file 
	 * @param params
	 *            parameters for the message which is specified by the key.
	 */
	public UniqueNameException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;
	}

	/**
	 * return the type of the message
	 */
	@Override
	public String getMessageType() {
		// A fixed literal, independent of the class name.
		return "UniqueNameException";
	}

	@Override
	public Serializable getData() {
		// Returns the caller's array itself.
		return this.params;
	}

}
