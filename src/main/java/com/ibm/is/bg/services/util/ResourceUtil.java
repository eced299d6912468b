/*
 * Looks up localized message strings in the MessageResources bundle for the current presentation
 * locale, with an optional key prefix and substitution arguments. The shorter overloads pass null
 * for the arguments they omit.
 */
package com.ibm.is.bg.services.util;

import com.evdalio.ontology.model.Presentation;
import com.evdalio.util.resources.ResourceBundleUtil;

import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;

public class ResourceUtil {
	/**
	 * The bundle is requested on every call; ResourceBundle.getBundle caches loaded bundles and
	 * throws MissingResourceException when none is found.
	 */
	private static ResourceBundle getBundle() {
		return ResourceBundle.getBundle("com.ibm.bg.resources.MessageResources", Presentation.getLocale());
	}
	
	public static String getResource(String key) {
		return getResource(key, null);
	}
	
	public static String getResource(String key, String prefix) {
		return getResource(key, prefix, null);
	}
	
	public static String getResource(String key, String prefix, String[] substitutionArgs) {
		try {
			return ResourceBundleUtil.getResource(getBundle(), key, prefix, substitutionArgs);
		} catch (UnsupportedEncodingException e) {
			// Wraps the checked encoding exception so that callers need not declare it.
			throw new RuntimeException(e);
		}
	}
}
