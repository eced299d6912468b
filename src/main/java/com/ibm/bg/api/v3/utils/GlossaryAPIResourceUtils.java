package com.ibm.bg.api.v3.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 
 * A utility class that provides helper methods for generating Glossary API URI
 * strings.
 * 
 */
public class GlossaryAPIResourceUtils {

	public static final int API_VERSION = 3;

	public static String getApiRootContext() {
		return GlossaryAPIConstants.DEFAULT_BGREST_ROOT_CONTEXT;
	}

	public static String getResourceURI(String resourceName) {
		return getApiRootContext() + "/" + resourceName;
	}

	public static String getTermURI(final String termId) {
		return getResourceURI(GlossaryAPIConstants.TERM_RESOURCE_NAME) + "/" + termId;
	}

	public static String getCategoryURI(final String categoryId) {
		return getResourceURI(GlossaryAPIConstants.CATEGORY_RESOURCE_NAME) + "/" + categoryId;
	}

	public static String getCustomAttributeURI(final String customAttributeId) {
		return getResourceURI(GlossaryAPIConstants.CUSTOM_ATTRIBUTE_RESOURCE_NAME) + "/" + customAttributeId;
	}

	public static String getLabelURI(final String labelId) {
		return getResourceURI(GlossaryAPIConstants.LABEL_RESOURCE_NAME) + "/" + labelId;
	}

	/**
	 * The id is encoded as one path segment, so a "/" inside it becomes "%2F" rather than a new
	 * segment.
	 */
	public static String getUserURI(final String id) {
		return getResourceURI(GlossaryAPIConstants.USER_RESOURCE_NAME) + "/" + encode(id, "User");
	}

	public static String getUserGroupURI(final String id) {
		return getResourceURI(GlossaryAPIConstants.USERGROUP_RESOURCE_NAME) + "/" + encode(id, "UserGroup");
	}

	public static String getAssetURI(final String id) {
		return getResourceURI(GlossaryAPIConstants.ASSET_RESOURCE_NAME) + "/" + encode(id, "Asset");
	}

	private static String encode(final String id, final String what) {
		try {
			return URLEncoder.encode(id, GlossaryAPIConstants.URL_ENCODING).replace("+", "%20");
		} catch (UnsupportedEncodingException ee) {
			throw new RuntimeException("Failed to encode " + what + " URI", ee);
		}
	}

	/*
	 * Given a resource instance uri extract the resource instance id: the text after "id=" for a
	 * query uri (../term?id=1), else the text after the last "/" (../term/1). Null for a null or
	 * empty uri.
	 */
	public static String getIdFromUri(final String uri) {

		String result = null;

		if (uri != null && uri.length() != 0) {
			final String delimiter = GlossaryAPIConstants.ID_PARAM + "=";
			if (uri.indexOf(delimiter) != -1) {
				result = uri.substring(uri.indexOf(delimiter) + delimiter.length());
			} else {
				result = uri.substring(uri.lastIndexOf("/") + 1);
			}
		}

		return result;
	}
}
