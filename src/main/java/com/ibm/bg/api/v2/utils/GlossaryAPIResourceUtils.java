/*
 * Builds relative URI strings for the Glossary REST API. Each one joins the root context, a
 * resource segment, and then either an id segment or a query string. Every builder goes through
 * getResourceURI, so a change to the root context or to the separator there reaches all URIs. A
 * query string opens with "?" for its first parameter and "&" for the rest, and comma lists come
 * from list2String, which can URL-encode each item. User, user group and asset ids are encoded
 * with "+" turned into "%20", while term, category and custom attribute ids are appended as given;
 * getIdFromUri reads both id forms back.
 */
package com.ibm.bg.api.v2.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * A utility class that provides helper methods for generating Glossary API URI
 * strings.
 * 
 */
public class GlossaryAPIResourceUtils {

	/**
	 * Separate from the "v2" inside DEFAULT_BGREST_ROOT_CONTEXT, so changing one does not change
	 * the other.
	 */
	public static final int API_VERSION = 2;

	public static String getApiRootContext() {
		return GlossaryAPIConstants.DEFAULT_BGREST_ROOT_CONTEXT;
	}

	/**
	 * resourceName is not checked; a null gives "bgrestapi/v2/null" through string concatenation.
	 */
	public static String getResourceURI(String resourceName) {
		return getApiRootContext() + "/" + resourceName;
	}

	public static String getGlossaryURI() {
		return getResourceURI(GlossaryAPIConstants.GLOSSARY_RESOURCE_NAME);
	}

	public static String getTermURI() {
		return getResourceURI(GlossaryAPIConstants.TERM_RESOURCE_NAME);
	}

	public static String getCategoryURI() {
		return getResourceURI(GlossaryAPIConstants.CATEGORY_RESOURCE_NAME);
	}

	public static String getCustomAttributeURI() {
		return getResourceURI(GlossaryAPIConstants.CUSTOM_ATTRIBUTE_RESOURCE_NAME);
	}

	/**
	 * Two or more ids go into one comma-joined id query, e.g. {"1","2"} gives
	 * "bgrestapi/v2/term?id=1,2". A single id becomes a path segment instead. An empty array fails
	 * when reading termIds[0]. The ids are not URL-encoded here.
	 */
	public static String getTermURI(final String[] termIds) {
		if (termIds.length > 1) {
			return getTermURI() 
					+ "?" + GlossaryAPIConstants.ID_PARAM + "=" + list2String(Arrays.asList(termIds), ",");
		} else {
			return getTermURI(termIds[0]);
		}
	}
	/**
	 * The id is appended unencoded, e.g. "42" gives "bgrestapi/v2/term/42", which getIdFromUri
	 * turns back into "42".
	 */
	public static String getTermURI(final String termId) {
		return getTermURI() + "/" + termId;
	}

	/**
	 * Same rule as the term array form: two or more ids give "?id=a,b" and one id gives a path
	 * segment. A null array throws NullPointerException at .length.
	 */
	public static String getCategoryURI(final String[] categoryIds) {
		if (categoryIds.length > 1) {
			return getCategoryURI() + 
					"?" + GlossaryAPIConstants.ID_PARAM + "=" + list2String(Arrays.asList(categoryIds), ",");
		} else {
			return getCategoryURI(categoryIds[0]);
		}
	}
	public static String getCategoryURI(final String categoryId) {
		return getCategoryURI() + "/" + categoryId;
	}

	/**
	 * The prefix is URL-encoded as a query value, so "a b" becomes "a+b". Status values are joined
	 * unencoded: prefix "ban" with {"ACCEPTED","STANDARD"} gives
	 * "bgrestapi/v2/autocomplete?prefix=ban&status=ACCEPTED,STANDARD". An empty status array still
	 * adds "&status=" with an empty value, because list2String returns "".
	 */
	public static String getAutocompleteURI(final String prefix, final String[] statusValues) {
		
		StringBuffer sb = new StringBuffer(getResourceURI(GlossaryAPIConstants.AUTOCOMPLETE_RESOURCE_NAME));
		try {
			sb.append("?" + GlossaryAPIConstants.AUTOCOMPLETE_PREFIX_PARAM + "="
					+ URLEncoder.encode(prefix, GlossaryAPIConstants.URL_ENCODING));

			if (statusValues != null) {
				sb.append("&" + GlossaryAPIConstants.STATUS_PARAM + "=" + list2String(Arrays.asList(statusValues), ","));
			}
		} catch (UnsupportedEncodingException ee) {

			// Wraps the checked exception, which arises only if the charset name is not supported,
			// so callers need no throws clause.
			throw new RuntimeException("Failed to encode Autocomplete URI", ee);
		}
		return sb.toString();
	}
	
	/**
	 * Same shape as getAutocompleteURI, but the prefix goes into the "pattern" parameter of the
	 * bgasearch resource.
	 */
	public static String getBGASearchURI(final String prefix, final String[] statusValues) {
		
		StringBuffer sb = new StringBuffer(getResourceURI(GlossaryAPIConstants.BGA_SEARCH_RESOURCE_NAME));
		try {
			sb.append("?" + GlossaryAPIConstants.SEARCH_PATTERN_PARAM + "="
					+ URLEncoder.encode(prefix, GlossaryAPIConstants.URL_ENCODING));

			if (statusValues != null) {
				sb.append("&" + GlossaryAPIConstants.STATUS_PARAM + "=" + list2String(Arrays.asList(statusValues), ","));
			}
		} catch (UnsupportedEncodingException ee) {

			throw new RuntimeException("Failed to encode BGASearch URI", ee);
		}
		return sb.toString();
	}

	/**
	 * Only the pattern is always written, and each null argument leaves its parameter out.
	 * Example: pattern "a b", statuses {"STANDARD"} and pageSize 10 give
	 * "bgrestapi/v2/search?pattern=a+b&status=STANDARD&pageSize=10".
	 */
	public static String getSearchURI(final String searchPattern, final String[] queryClassesValues,
			final String[] queryFeaturesValues, final String[] statusValues,
			final Boolean stopAfterFirstFieldMatchValue, final Integer pageSize,
			final Integer pageNumber) {
		
		StringBuffer sb = new StringBuffer(getResourceURI(GlossaryAPIConstants.SEARCH_RESOURCE_NAME));
		try {
			sb.append("?" + GlossaryAPIConstants.SEARCH_PATTERN_PARAM + "="
					+ URLEncoder.encode(searchPattern, GlossaryAPIConstants.URL_ENCODING));

			// Parameters always appear in this fixed order: pattern, queriedClasses,
			// queriedFeatures, status, stopAfterFirstFieldMatch, pageSize, pageNumber. Class and
			// feature values are joined without encoding.
			if (queryClassesValues != null) {
				sb.append("&" + GlossaryAPIConstants.SEARCH_QUERIED_CLASSES_PARAM + "="
						+ list2String(Arrays.asList(queryClassesValues), ","));
			}

			if (queryFeaturesValues != null) {
				sb.append("&" + GlossaryAPIConstants.SEARCH_QUERIED_FEATURES_PARAM + "="
						+ list2String(Arrays.asList(queryFeaturesValues), ","));
			}

			if (statusValues != null) {
				sb.append("&" + GlossaryAPIConstants.STATUS_PARAM + "="
						+ list2String(Arrays.asList(statusValues), ","));
			}

			if (stopAfterFirstFieldMatchValue != null) {
				sb.append("&" + GlossaryAPIConstants.SEARCH_STOP_PARAM + "="
						+ stopAfterFirstFieldMatchValue);
			}

			if (pageSize != null) {
				sb.append("&" + GlossaryAPIConstants.SEARCH_PAGE_SIZE_PARAM + "="
						+ pageSize);
			}

			if (pageNumber != null) {
				sb.append("&" + GlossaryAPIConstants.SEARCH_PAGE_NUMBER_PARAM + "="
						+ pageNumber);
			}
		} catch (UnsupportedEncodingException ee) {

			throw new RuntimeException("Failed to encode Search URI", ee);
		}
		return sb.toString();
	}

	/**
	 * Same id rule as terms and categories: two or more ids go into "?id=" and one id becomes a
	 * path segment.
	 */
	public static String getCustomAttributeURI(final String[] caIds) {
		if (caIds.length > 1) {
			return getCustomAttributeURI()
					+ "?" + GlossaryAPIConstants.ID_PARAM + "=" + list2String(Arrays.asList(caIds), ",");
		} else {
			return getCustomAttributeURI(caIds[0]);
		}
	}
	public static String getCustomAttributeURI(final String customAttributeId) {
		return getCustomAttributeURI() + "/" + customAttributeId;
	}

	/**
	 * URLEncoder turns a space into "+", which does not mean a space inside a path segment, so it
	 * is swapped for "%20": "a b" gives "bgrestapi/v2/user/a%20b". A literal "+" in the id is
	 * already "%2B" by then, so only spaces are affected.
	 */
	public static String getUserURI(final String id) {

		try {
			return getResourceURI(GlossaryAPIConstants.USER_RESOURCE_NAME) + "/"
					+ URLEncoder.encode(id, GlossaryAPIConstants.URL_ENCODING).replace("+", "%20");
		} catch (UnsupportedEncodingException ee) {
			throw new RuntimeException("Failed to encode User URI", ee);
		}
	}

	/**
	 * Encodes the id the same way as getUserURI, with spaces written as "%20".
	 */
	public static String getAssetURI(final String id) {

		try {
			return getResourceURI(GlossaryAPIConstants.ASSET_RESOURCE_NAME) + "/"
					+ URLEncoder.encode(id, GlossaryAPIConstants.URL_ENCODING).replace("+", "%20");
		} catch (UnsupportedEncodingException ee) {
			throw new RuntimeException("Failed to encode Asset URI", ee);
		}
	}

	public static String getAssetURI() {
		return getResourceURI(GlossaryAPIConstants.ASSET_RESOURCE_NAME);
	}

	/**
	 * Here the name is a query value, so a space stays "+". The types go through list2String with
	 * encoding on, so the commas between them stay literal: name "x y" with types ["t a","u"]
	 * gives "bgrestapi/v2/asset?name=x+y&type=t+a,u".
	 */
	public static String getAssetURI(final String name,
			final List<String> types) {

		try {
			StringBuffer sb = new StringBuffer(getAssetURI());
			sb.append("?" + GlossaryAPIConstants.ASSET_NAME_PARAM + "="
					+ URLEncoder.encode(name, GlossaryAPIConstants.URL_ENCODING));

			if (types != null) {
				sb.append("&" + GlossaryAPIConstants.ASSET_TYPE_PARAM + "="
						+ list2String(types, ",", true));
			}
			return sb.toString();

		} catch (UnsupportedEncodingException ee) {
			throw new RuntimeException("Failed to encode Asset URI", ee);
		}
	}

	/**
	 * Builds on getUserGroupURI(), which gives the same prefix as calling getResourceURI directly.
	 */
	public static String getUserGroupURI(final String id) {

		try {
			return getUserGroupURI() + "/"
					+ URLEncoder.encode(id, GlossaryAPIConstants.URL_ENCODING).replace("+", "%20");
		} catch (UnsupportedEncodingException ee) {
			throw new RuntimeException("Failed to encode UserGroup URI", ee);
		}
	}

	public static String getUserGroupURI() {
		return getResourceURI(GlossaryAPIConstants.USERGROUP_RESOURCE_NAME);
	}

	/**
	 * Encoding is off, so items are joined exactly as given.
	 */
	public static String list2String(final List<String> list, final String delimiter) {
		return list2String(list, delimiter, false);
	}

	/*
	 * Transforms a List<String> into a delimited string.  If encodeList param is set to true then each 
	 * String in the list is encoded before being added to the result delimited String 
	 */
	public static String list2String(final List<String> list, final String delimiter, final boolean encodeList) {

		String val = null;
		try {
			StringBuffer sb = new StringBuffer();

			// A null or empty list returns "" rather than null.
			if (list != null && list.size() > 0) {
				for (Iterator<String> it = list.iterator(); it.hasNext();) {
					val = it.next();
					if (encodeList) {
						val = URLEncoder.encode(val,
								GlossaryAPIConstants.URL_ENCODING);
					}
					// With encoding off, a null item adds "null"; with encoding on,
					// URLEncoder.encode throws NullPointerException for it.
					sb.append(val + delimiter);
				}
		
				// Every item is followed by the delimiter, and the last one is then cut off:
				// ["a","b"] with "," builds "a,b," and returns "a,b". Deleting delimiter.length()
				// characters makes this work for delimiters longer than one character.
				sb.delete(sb.length() - delimiter.length(), sb.length());
			}

			return sb.toString();
		} catch (UnsupportedEncodingException use) {
			throw new RuntimeException("Failed to encode list items: "
					+ use.getMessage());
		}
	}

	/*
	 * Given a resource instance uri extract the resource instance id
	 */
	public static String getIdFromUri(final String uri) {

		// Stays null when uri is null or empty.
		String result = null;

		if (uri != null && uri.length() != 0) {
			final String delimiter = GlossaryAPIConstants.ID_PARAM + "=";
			// This returns everything after the first "id=", so "bgrestapi/v2/term?id=1,2" gives
			// "1,2", and any later parameter stays in the result. Without "id=", the text after
			// the last "/" is taken, so "bgrestapi/v2/term/42" gives "42", and a uri with no "/" is
			// returned whole.
			if (uri.indexOf(delimiter) != -1) {
				// Handle query parameter I.e., ../customAttributes?id=1
				result = uri
						.substring(uri.indexOf(delimiter) + delimiter.length());
			} else {
				// Handle /resource/id I.e., ../customAttributes/1
				result = uri.substring(uri.lastIndexOf("/") + 1);
			}
		}

		return result;
	}

	public static String getAllStewardsURI() throws IllegalArgumentException {

		return getResourceURI(GlossaryAPIConstants.STEWARD_COLLECTION_RESOURCE_NAME) + "/"
				+ GlossaryAPIConstants.ALL_STEWARDS;
	}

	/**
	 * Gives "bgrestapi/v2/customAttributeCollection/all".
	 */
	public static String getAllCustomAttributesURI() {

		return getResourceURI(GlossaryAPIConstants.CUSTOM_ATTRIBUTE_COLLECTION_RESOURCE_NAME) + "/"
				+ GlossaryAPIConstants.ALL_CUSTOM_ATTRIBUTES;
	}
};
