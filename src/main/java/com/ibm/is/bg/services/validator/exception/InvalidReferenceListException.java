/*
 * Validation error for reference lists: a list containing its owner, duplicates, overlap between
 * contained and referenced terms, a parent category inside the referenced categories or the
 * reverse, and assigned terms pointing back at each other, with batch variants for several. It
 * keeps a message key and optional parameters.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidReferenceListException extends ValidationException {

	
	private static final long serialVersionUID = -7356672652713570385L;
    public static final String MESSAGEKEY_INVALIDREFLIST_CONTAINS_OWNER = "invalidReferenceListContainsOwner";
    public static final String MESSAGEKEY_INVALIDREFLIST_DUPLICATE = "invalidReferenceListDups";
    public static final String MESSAGEKEY_INVALIDREFLIST_CONTAINS_REF = "dupsInContainRefTerm";
    public static final String MESSAGEKEY_INVALIDREFLIST_CONTAINS_REF_EDIT = "dupsInContainRefTermEdit";
    public static final String MESSAGEKEY_INVALIDREFLIST_PARENT_IN_REFCAT ="parentInRefcat";
    public static final String MESSAGEKEY_INVALIDREFLIST_REFCAT_IS_PARENT = "refcatisParent";
    public static final String MESSAGEKEY_INVALIDREFLIST_ASSIGNED_TERM = "assignedTermIsAssignToTerm";
    public static final String MESSAGEKEY_INVALIDREFLIST_ASSIGNED_TO_TERM= "assignedToTermIsAssignTerm";
    /**
     * Batch variants of the contains-owner and parent versus referenced-category keys.
     */
    public static final String MESSAGEKEY_INVALIDREFLIST_CONTAINS_OWNER_BATCHTERMS = "invalidContainsOwnerBatchTerms";
    public static final String MESSAGEKEY_INVALIDREFLIST_PARENT_IN_REFCAT_BATCH ="parentInRefactBatch";
    public static final String MESSAGEKEY_INVALIDREFLIST_REFCAT_IS_PARENT_BATCH = "refcatIsParentBatch";
    
	private String[] params;
	
	public InvalidReferenceListException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidReferenceListException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;
	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidReferenceListException";
	}
	

	@Override
	public Serializable getData() {
		// Null unless parameters were given.
		return params;
	}
	

	
	
}
