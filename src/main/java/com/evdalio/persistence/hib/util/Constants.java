/*
 * Holds shared constants: attribute names with the _xmeta_ prefix, an annotation source and its
 * keys, a maximum string length and a two-character separator.
 */
package com.evdalio.persistence.hib.util;

public class Constants {

	public static final String XMETA_RID_ATTRIBUTE = "_xmeta_repos_object_id";

	/**
	 * These four names, like the RID attribute name above, all begin with the _xmeta_ prefix.
	 */
	public static final String XMETA_CREATION_TIMESTAMP_ATTRIBUTE = "_xmeta_creation_timestamp";
	public static final String XMETA_CREATED_BY_ATTRIBUTE = "_xmeta_created_by_user";
	public static final String XMETA_MODIFICATION_TIMESTAMP_ATTRIBUTE = "_xmeta_modification_timestamp";
	public static final String XMETA_MODIFIED_BY_ATTRIBUTE = "_xmeta_modified_by_user";

	public static final String XMETA_ANNOTATION_SOURCE = "XMeta";
	public static final String XMETA_IDENTIFIER_ANNOTATION = "identifierAttribute";
	public static final String XMETA_DESCRIPTION_ANNOTATION = "description";
	public static final String XMETA_LENGTH_ANNOTATION = "length";

	public static final int MAX_STRING_LENGTH = 255;

	/**
	 * The separator is two characters long, so code that skips past it must advance by both
	 * characters.
	 */
	public static final String XMQL_MODEL_CLASS_SEPARATOR = "::";

}
