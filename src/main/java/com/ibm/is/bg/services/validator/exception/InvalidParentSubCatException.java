/*
 * Validation error for invalid parent and subcategory relationships, such as a subcategory that is
 * its own parent or owner, a duplicate subcategory name, or a new parent that is a subcategory,
 * plus a set of postfix strings; it holds a message key and optional parameters.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidParentSubCatException extends ValidationException {

	
	private static final long serialVersionUID = -5429743539940275177L;
	public static final String MESSAGEKEY_SUBCAT_IS_PARENT = "subCategoryIsParent";
	public static final String MESSAGEKEY_SUBCAT_IS_OWNER = "subCategoryIsItself";
	public static final String MESSAGEKEY_PARENT_IS_SUBCAT = "parentIsSubCategory";
	public static final String MESSAGEKEY_PARENT_IS_OWNER = "parentIsOwner";
	public static final String MESSAGEKEY_DUPNAME_SUB = "dupNameSubCat";
	public static final String MESSAGEKEY_NEWPARENT_ISSUB = "newParentIsSub";
	/**
	 * The postfix values start with an underscore, unlike the full keys above, and one of them is
	 * empty; none is a complete key.
	 */
	public final static String MESSAGEKEY_POSTFIX_TRANSCONTAINEDTERM_DELETED = "_DeletedInTransContainedTerm";
	public final static String MESSAGEKEY_POSTFIX_TRANSREFTERM_DELETED = "_DeletedInTransRefTerm";
	public final static String MESSAGEKEY_POSTFIX_EMPTY = "";
	public final static String MESSAGEKEY_POSTFIX_INDELETECATS = "_InDeleteCats";
	public static final String MESSAGEKEY_POSTFIX_INDELETESUBCATS = "_InDeleteSubCats";

	private String[] params;
	
	public InvalidParentSubCatException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidParentSubCatException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidParentSubCatException";
	}
	

	@Override
	public Serializable getData() {
		// Null when no parameters were supplied.
		return params;
	}


}
