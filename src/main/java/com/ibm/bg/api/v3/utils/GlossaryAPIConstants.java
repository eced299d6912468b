package com.ibm.bg.api.v3.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * Contains the Glossary API resource and param name constants
 *
 */
public class GlossaryAPIConstants {

	/**
	 * Resource names are joined to this with "/", so every built URI is relative, e.g.
	 * "bgrestapi/v3/term/42".
	 */
	public static final String DEFAULT_BGREST_ROOT_CONTEXT = "bgrestapi/v3";

	public static final String TERM_RESOURCE_NAME = "term";
	public static final String CATEGORY_RESOURCE_NAME = "category";
	public static final String CUSTOM_ATTRIBUTE_RESOURCE_NAME = "customAttribute";
	public static final String LABEL_RESOURCE_NAME = "label";
	public static final String USER_RESOURCE_NAME = "user";
	public static final String USERGROUP_RESOURCE_NAME = "userGroup";
	public static final String ASSET_RESOURCE_NAME = "asset";

	public static final String ID_PARAM = "id";
	/**
	 * Charset name passed to URLEncoder.encode.
	 */
	public static final String URL_ENCODING = "UTF-8";

	public static final Set<String> STATUS_VALUES = new HashSet<String>(
			Arrays.asList(
					new String[] { "ACCEPTED", "CANDIDATE", "DEPRECATED",
							"STANDARD" }));

	public static final Set<String> QUERY_CLASS_VALUES = new HashSet<String>(
			Arrays.asList(new String[] { "term", "category" }));

	public static final Set<String> QUERY_FEATURE_VALUES = new HashSet<String>(
			Arrays.asList(new String[] { "name", "abbreviation",
					"additionalAbbreviation", "shortDescription",
					"longDescription" }));
}
