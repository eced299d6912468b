package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

/**
 * An InvalidSynonymExeption is thrown when a synonym is invalid. A synonym can
 * case following invalid disposition 1. synynonym preffered for proposed group.
 * currently a term can either be a preffered term or a synonym. 2. synonym
 * status is deprecated 3. synonym is a preferred for an empty group 4. preferred
 * is not in the group.
 */
public class InvalidSynonymException extends ValidationException {

	/**
	 * Kept unchanged so serialized instances stay compatible with this class.
	 */
	private static final long serialVersionUID = -8984716917828988616L;
	
	/**
	 * Each value is a messageKey for the constructors; renaming a value means renaming the
	 * matching messages.properties entry too.
	 */
	public static final String MESSAGEKEY_INVALIDSYNONYM_DEPRECATED_STATUS = "invalidSynonymStatusDeprecated";
	public static final String MESSAGEKEY_INVALIDSYNONYM_PREFERRED_NOTIN_SYNGROUP = "preferredSynNotInSyngroup";
	public static final String MESSAGEKEY_INVALIDSYNONYM_SYNONYM_ITSELF = "synonymIsItself";
	public static final String MESSAGEKEY_INVALIDSYNONYM_PREFFERD_FOR_EMPTYGROUP = "preferredForEmptyGroup";

	/**
	 * Stays null when the one-argument constructor is used, so getData then returns null.
	 */
	private String[] params = null;

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file with params for
	 *            message ={0}.&nbsp;&nbsp;
	 */
	public InvalidSynonymException(String messageKey) {
		super(messageKey);
	}

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file
	 * @param params
	 *            parameters to subsitute in the message specified by the key
	 */
	public InvalidSynonymException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;
	}

	/**
	 * return the type of the message
	 */
	@Override
	public String getMessageType() {
		// A fixed literal, so renaming the class does not change the reported type.
		return "InvalidSynonymException";
	}

	@Override
	public Serializable getData() {
		// Returns the caller's array itself; a String array is Serializable.
		return params;
	}

}
