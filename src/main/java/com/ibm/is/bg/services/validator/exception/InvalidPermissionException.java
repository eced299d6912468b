/*
 * Validation error for permission problems: settings incompatible with admin or author roles for
 * categories, terms, subcategories and contained terms, a current user without authorization, and
 * missing permission to delete categories or move subcategories and contained terms. It stores a
 * message key and an optional parameter array.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidPermissionException extends ValidationException {


	private static final long serialVersionUID = 379349916203804742L;
    public static final String MESSAGEKEY_INCOMPATIBLE_ADMIN_CAT = "catPermissionNotCompatibleAdmin";
	public static final String MESSAGEKEY_INCOMPATIBLE_ADMIN_TERM = "termPermissionNotCompatibleAdmin";
	public static final String MESSAGEKEY_INCOMPATIBLE_ADMIN_SUBCAT = "subcatPermissionNotCompatibleAdmin";
	public static final String MESSAGEKEY_INCOMPATIBLE_ADMIN_CONTAINEDTERM = "containedTermPermissionNotCompatibleAdmin";

	public static final String MESSAGEKEY_INCOMPATIBLE_SUBCAT = "subcatPermissionNotCompatible";
	public static final String MESSAGEKEY_INCOMPATIBLE_CONTAINEDTERM = "containedTermPermissionNotCompatible";
	public static final String MESSAGEKEY_INCOMPATIBLE_AUTHOR_CAT = "catPermissionNotCompatibleAuthor";
	public static final String MESSAGEKEY_INCOMPATIBLE_AUTHOR_TERM = "termPermissionNotCompatibleAuthor";
	public static final String MESSAGEKEY_INCOMPATIBLE_AUTHOR_SUBCAT = "subcatPermissionNotCompatibleAuthor";
	public static final String MESSAGEKEY_INCOMPATIBLE_AUTHOR_CONTAINEDTERM = "containedTermPermissionNotCompatibleAuthor";
	public static final String MESSAGEKEY_NOAUTHORIZATION_CURRENTUSER = "noAuthorizationCurrentuser";
	public static final String MESSAGEKEY_NOPERMISSION_DELETE = "noPermission2DeleteCat";
	public static final String MESSAGEKEY_NOPERMISSION_MOVE_SUBCAT = "noPermission2MoveSubCat";
	public static final String MESSAGEKEY_NOPERMISSION_MOVE_TERM = "noPermission2MoveContainedTerm";
    
     //for batch 
	public static final String MESSAGEKEY_NOPERMISSION_BATCH_DELETE = "noPermission2BatchDeleteCat";
	/**
	 * Batch variants of the delete and move keys; each value carries Batch in its key.
	 */
	public static final String MESSAGEKEY_NOPERMISSION_BATCH_MOVE_SUBCAT = "noPermission2BatchMoveSubCat";
	
	public static final String MESSAGEKEY_NOPERMISSION_BATCH_MOVE_TERM = "noPermission2BatchMoveContainedTerm";
	
	
	/**
	 * Batch incompatibility uses one key per role rather than one per object kind.
	 */
	public static final String MESSAGEKEY_INCOMPATIBLE_BATCH_ADMIN = "permissionNotCompatibleBatchAdmin";
	public static final String MESSAGEKEY_INCOMPATIBLE_BATCH_AUTHOR = "permissionNotCompatibleBatchAuthor";
	/**
	 * Author and Admin are short words rather than full message keys, unlike the other constants
	 * here.
	 */
	public static final String MESSAGEKEY_AUTHOR = "Author"; //$NON-NLS-1$
	public final static String MESSAGEKEY_ADMIN = "Admin"; //$NON-NLS-1$
	
	
	private String[] params;
	
	public InvalidPermissionException(String messageKey) {
		super(messageKey);
		
	}
	
	public InvalidPermissionException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidPermissionException";
	}
	

	@Override
	public Serializable getData() {
		// Null after the one-argument constructor; the array is the caller's own, not a copy.
		return params;
	}

	
	
}
