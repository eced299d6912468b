package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

/**
 * An ObjectNotExistException is thrown when a referenced object does not
 * exist in the glossary. Cases: - subcategory not exist of a
 * category [update+create] - object reference not exist [update+create] -
 * preferred term not exist of a term is updated - contained terms not exist while
 * assigning a category of containment
 * 
 */
public class ObjectNotExistException extends ValidationException {

	private static final long serialVersionUID = -9163265799235306536L;

	/**
	 * One key per kind of missing reference; each value must match an entry in
	 * messages.properties, so renaming one means renaming that entry too.
	 */
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_REPLACEDBY_TERM = "objectNotExistReplacedByTerm";
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_PREFERRED_TERM = "objectNotExistPreferredTerm";
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_PARENTCAT = "objectNotExistParentCat";
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_SUBCAT = "objectNotExistSubCat";
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_REFTERM = "objectNotExistRefTerm";
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_CONTAINED_TERM = "objectNotExistContainedTerm";
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_LABEL = "objectNotExistLabel";
	public static final String MESSAGEKEY_OBJECT_NOT_EXIST_ASSIGNED_TO_TERMS = "objectNotExistAssignedToTerms";

	/**
	 * Stays null with the one-argument constructor, so getData returns null for those instances.
	 */
	private String[] params = null;

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file with params for
	 *            message ={0}.&nbsp;&nbsp;
	 */
	public ObjectNotExistException(String messageKey) {
		super(messageKey);
	}

	/**
	 *
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file
	 * @param params
	 *            parameters to subsitute in the message specified by the key
	 */
	public ObjectNotExistException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;
	}

	/**
	 * return the type of the message
	 */
	@Override
	public String getMessageType() {
		// A fixed literal, so renaming the class does not change the reported type.
		return "ObjectNotExistException";
	}

	@Override
	public Serializable getData() {
		// Returns the caller's array itself, not a copy; later changes to it show here.
		return this.params;
	}
}
