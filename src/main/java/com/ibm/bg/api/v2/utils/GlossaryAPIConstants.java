/*
 * Holds the string constants that GlossaryAPIResourceUtils joins into relative REST URIs: the root
 * context, the path segment of each resource, query parameter names, and the charset name passed
 * to URLEncoder. It also holds fixed value sets for the status and search parameters. Segments and
 * parameter names are written exactly as stored, so their case matters, as in "customAttribute".
 */
package com.ibm.bg.api.v2.utils;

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
	 * Resource names are joined to this with "/" and no leading slash, so every built URI is
	 * relative, e.g. "bgrestapi/v2/term".
	 */
	public static final String DEFAULT_BGREST_ROOT_CONTEXT = "bgrestapi/v2";

	/**
	 * Each name becomes the one segment after the root context, and an id or a query string may
	 * follow it, e.g. "bgrestapi/v2/user/a%20b".
	 */
	public static final String GLOSSARY_RESOURCE_NAME = "glossary";
	public static final String TERM_RESOURCE_NAME = "term";
	public static final String CATEGORY_RESOURCE_NAME = "category";
	public static final String CUSTOM_ATTRIBUTE_RESOURCE_NAME = "customAttribute";
	public static final String SEARCH_RESOURCE_NAME = "search";
	public static final String BGA_SEARCH_RESOURCE_NAME = "bgasearch";
	public static final String AUTOCOMPLETE_RESOURCE_NAME = "autocomplete";
	public static final String USER_RESOURCE_NAME = "user";
	public static final String USERGROUP_RESOURCE_NAME = "userGroup";
	public static final String ASSET_RESOURCE_NAME = "asset";
	public static final String STEWARD_COLLECTION_RESOURCE_NAME = "stewardCollection";
	public static final String CUSTOM_ATTRIBUTE_COLLECTION_RESOURCE_NAME = "customAttributeCollection";

	public static final String ALL_CUSTOM_ATTRIBUTES = "all";
	public static final String TERM_CUSTOM_ATTRIBUTES = "term";
	public static final String CATEGORY_CUSTOM_ATTRIBUTES = "category";
	/**
	 * This is appended as the last path segment of the steward collection, giving
	 * "bgrestapi/v2/stewardCollection/all".
	 */
	public static final String ALL_STEWARDS = "all";
	public static final String USER_STEWARDS = "user";
	public static final String USERGROPU_STEWARDS = "userGroup";

	/**
	 * ID_PARAM is the query name for multi-id lookups and also the "id=" marker that getIdFromUri
	 * searches for. URL_ENCODING is passed as the charset name to URLEncoder.encode, which throws
	 * UnsupportedEncodingException if that name is not supported.
	 */
	public static final String ID_PARAM = "id";
	public static final String URL_ENCODING = "utf8";
	/**
	 * The autocomplete, bgasearch and search builders all write the status list under this one
	 * name.
	 */
	public static final String STATUS_PARAM = "status";

	public static final String AUTOCOMPLETE_PREFIX_PARAM = "prefix";
	public static final String AUTOCOMPLETE_REFRESH_PARAM = "refresh";
	public static final String AUTOCOMPLETE_MAX_RESULTS_PARAM = "maxResults";

	/**
	 * The type parameter carries a comma list in which each type is URL-encoded separately.
	 */
	public static final String ASSET_NAME_PARAM = "name";
	public static final String ASSET_TYPE_PARAM = "type";

	/**
	 * stopAfterFirstFieldMatch is written by plain string conversion of a Boolean, so its value is
	 * "true" or "false".
	 */
	public static final String SEARCH_PATTERN_PARAM = "pattern";
	public static final String SEARCH_QUERIED_CLASSES_PARAM = "queriedClasses";
	public static final String SEARCH_QUERIED_FEATURES_PARAM = "queriedFeatures";
	public static final String SEARCH_STOP_PARAM = "stopAfterFirstFieldMatch";
	public static final String SEARCH_PAGE_SIZE_PARAM = "pageSize";
	public static final String SEARCH_PAGE_NUMBER_PARAM = "pageNumber";
	
	/**
	 * The URI builders pass status values through as given and do not check them against this set.
	 */
	public static final Set<String> STATUS_VALUES = new HashSet<String>(
			Arrays.asList(
					new String[] { "ACCEPTED", "CANDIDATE", "DEPRECATED",
							"STANDARD" }));

	/**
	 * Values that go with queriedClasses; they match the term and category resource names.
	 */
	public static final Set<String> QUERY_CLASS_VALUES = new HashSet<String>(
			Arrays.asList(new String[] { "term", "category" }));

	/**
	 * Values that go with queriedFeatures, naming fields of a glossary object.
	 */
	public static final Set<String> QUERY_FEATURE_VALUES = new HashSet<String>(
			Arrays.asList(new String[] { "name", "abbreviation",
					"additionalAbbreviation", "shortDescription",
					"longDescription" }));
};
