package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.evdalio.util.StringUtil;

import java.io.Serializable;

/**
 * An InvalidWorkflowStatesExeption is thrown when the operation is invalid for
 * the current workflow states of an object. This excpetion handles major
 * workflow validation and indicate which object that should be in pending
 * approval workflow has not been in it. workflow validation u deleted objects,
 * list of objects marked for deletion, list of pending edit objects to add to
 * approved list above , if its not possible to perform this operation will
 * result in missing objects, such as pending edit term in a marked for deleted
 * category.
 */
public class InvalidWorkflowStatesException extends ValidationException {

	private static final long serialVersionUID = 1536691556357374260L;

	/**
	 * Type of operation
	 */
	public static final String MESSAGEKEY_INVALID_PENDINGAPPROVAL = "invalidWFPendingApproval";
	/**
	 * These base keys are the invalidState argument of the three-argument constructor, which may
	 * append a dot and a postfix.
	 */
	public static final String MESSAGEKEY_INVALID_MARKED2DELETION = "invalidWFDeletion";
	public static final String MESSAGEKEY_INVALID_APPROVED = "invalidWFApproved";

	/**
	 * Message Postfixes
	 */
	
	// single edit postFix
	public static final String MESSAGEKEY_POSTFIX_SINGLEEDIT_TERM = "singleEditTerm";
	/**
	 * Postfixes are never used alone; they are appended after a base key, e.g.
	 * invalidWFDeletion.singleEditCat.
	 */
	public static final String MESSAGEKEY_POSTFIX_SINGLEEDIT_CAT = "singleEditCat";

	// batch edit postFix
	public static final String MESSAGEKEY_POSTFIX_BATCHEDIT_TERM = "batchEditTerm";
	public static final String MESSAGEKEY_POSTFIX_BATCHEDIT_CAT = "batchEditCat";
	public static final String MESSAGEKEY_POSTFIX_BATCHEDIT_ITEM = "batchEditItem";

	// single delete postFix
	public static final String MESSAGEKEY_POSTFIX_SINGLEDELETE_TERM = "singleDeleteTerm";
	public static final String MESSAGEKEY_POSTFIX_SINGLEDELETE_CAT = "singleDeleteCat";

	// batch delete postFix
	public static final String MESSAGEKEY_POSTFIX_BATCHDELETE_TERM = "batchDeleteTerm";
	public static final String MESSAGEKEY_POSTFIX_BATCHDELETE_CAT = "batchDeleteCat";
	
	// single delete New obj postFix
	public static final String MESSAGEKEY_POSTFIX_SINGLEDELETE_NEWTERM = "singleDeleteNewTerm";
	public static final String MESSAGEKEY_POSTFIX_SINGLEDELETE_NEWCAT = "singleDeleteNewCat";
	
	// batch delete new object postFix
	public static final String MESSAGEKEY_POSTFIX_BATCHDELETE_NEWTERM = "batchDeleteNewTerm";
	public static final String MESSAGEKEY_POSTFIX_BATCHDELETE_NEWCAT = "batchDeleteNewCat";
	public static final String MESSAGEKEY_POSTFIX_BATCHDELETE_ITEM = "batchDeleteItem";

	
	//multi items property postFix
	public static final String MESSAGEKEY_POSTFIX_MULTIPROPERTY = "multiProperty";

	//single term property postFix
	public static final String MESSAGEKEY_POSTFIX_SINGLETERMPROPERTY = "singleTermProperty";
	//single cat property postFix
	public static final String MESSAGEKEY_POSTFIX_SINGLECATPROPERTY = "singleCatProperty";
	//single term property batch edit postFix
	public static final String MESSAGEKEY_POSTFIX_BATCHEDIT_SINGLETERMPROPERTY = "singleTermBatchEditProperty";
	//single cat property batch edit postFix
	public static final String MESSAGEKEY_POSTFIX_BATCHEDIT_SINGLECATPROPERTY = "singleCatBatchEditProperty";

	
	/**
	 * Stays null unless a constructor receives a non-null params array; getData then returns null.
	 */
	private String[] params = null;

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file.&nbsp;&nbsp;
	 */
	public InvalidWorkflowStatesException(String messageKey) {
		super(messageKey);
	}

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file
	 * @param params
	 *            parameters to subsitute in the message specified by the key,
	 *            but the params have to be the object id's only or its will not
	 *            be localised
	 */
	public InvalidWorkflowStatesException(String messageKey, String[] params) {
		// Params should hold object ids only, since only those are localised in the message.
		super(messageKey);
		if (params != null)
			this.params = params;
	}

	/**
	 * constructor combining an invalid state with a message postfix
	 * 
	 * @param invalidState
	 *            Type of the invalid operation, is one of pending approval or
	 *            marked for deletion or this operation has already been applied
	 *            to approved state
	 * @param postfix
	 *            the postfix of the message to add to a specific statement
	 * @param params
	 *            the object ID's to be localized for the message, its optional,
	 *            but if its defined, it has to contain the object IDs only
	 */
	public InvalidWorkflowStatesException(String invalidState, String postfix,
			String[] params) {
		// The key is built before super runs, so getMessgeKey must be static.
		super(getMessgeKey(invalidState, postfix));
		if (params != null)
			this.params = params;
	}

	/**
	 * Constructor
	 * @param e exisitng obj
	 * @param postfix postfix
	 * @param params params
	 */
	public InvalidWorkflowStatesException(InvalidWorkflowStatesException e,
			String postfix, String[] params) {
		// Reuses e.getMessage() as the base key; if that key already carries a postfix, a second
		// one is appended after it, e.g. invalidWFDeletion.singleEditTerm.batchEditItem.
		super(getMessgeKey(e.getMessage(), postfix));
		if (params != null)
			this.params = params;
	}

	/**
	 * if the postfix is available, the combine the key to base message to the
	 * post fix, if not just return the base message
	 * 
	 * @param invalidState
	 *            invalid operation type
	 * @param postfix
	 *            the postfix to append to the base message key
	 * @return the combined message key
	 */
	private static String getMessgeKey(String invalidState, String postfix) {
		// With an empty postfix the base key is returned unchanged, e.g. "invalidWFApproved".
		String message = invalidState;
		// Otherwise the result is base + "." + postfix, e.g. ("invalidWFPendingApproval",
		// "batchEditTerm") gives "invalidWFPendingApproval.batchEditTerm"; entries in
		// messages.properties must use this dotted form.
		if (!StringUtil.isEmpty(postfix))
			message = invalidState + "." + postfix;
		return message;
	}

	/**
	 * return the type of the message
	 */
	@Override
	public String getMessageType() {
		// A fixed literal, so renaming the class does not change the reported type.
		return "InvalidWorkflowStatesException";
	}

	@Override
	public Serializable getData() {
		// Returns the caller's array itself, not a copy.
		return this.params;
	}

}
