/*
 * Works out the locale and text direction for the web layer. getLocale(request) takes the client
 * locale from the x-BGA-Language header, then from the session, then from the request, and the
 * private getLocale(Locale) replaces it with the server locale system property when that parses.
 * isLocaleRtl and getLocaleInRFC3066 both build on that result. Two static caches are shared:
 * serverLocale for the server property, and textDirection, which getTextDirection fills on its
 * own.
 */
package com.ibm.bg.util;

import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class I18NUtils {
	
	/**
	 * Also used as the session attribute key under which the header locale is remembered.
	 */
	private static final String BGA_LANGUAGE_HEADER = "x-BGA-Language";
	private static final String ARABIC_LANGUAGE_CODE = "ar";
	private static final String HEBREW_LANGUAGE_NEW_CODE = "he";
	private static final String HEBREW_LANGUAGE_OLD_CODE = "iw";
	
	public static final String LTR_DIRECTION = "Left-To-Right";
	public static final String LTR_VALUE = "ltr";
	public static final String RTL_DIRECTION = "Right-To-Left";
	public static final String RTL_VALUE = "rtl";
	public static final String CONTEXTUAL_DIRECTION = "Contextual";
	public static final String BIDI_TEXT_DIRECTION_PROPERTY_NAME = "user.iis.bg.bidi.direction";
	public static final String SERVER_LOCALE_PROPERTY_NAME = "user.iis.bg.locale";
	
	/**
	 * Stays null when the property is absent or fails to parse, so the property is read again on
	 * every call until a value is cached.
	 */
	private static volatile Locale serverLocale = null;
	private static String textDirection = null;
	private static final Logger LOGGER = ULog.getLogger(I18NUtils.class);
	private static final Locale DEFAULT_LOCAL = Locale.ENGLISH;
	
	
	public static boolean isLocaleRtl(HttpServletRequest request)
	{
		String lang = getLocale(request).getLanguage();
		
		// Locale may report Hebrew as either "he" or "iw", so both codes are checked.
		if(lang.equals(HEBREW_LANGUAGE_NEW_CODE) || lang.equals(HEBREW_LANGUAGE_OLD_CODE) || lang.equals(ARABIC_LANGUAGE_CODE))
			return true;
		else
			return false;
	}
	
	/*
	 * Returns the text direction defined in the system property. The value is cached.
	 */
	public static String getTextDirection()
	{
		try {
			// Only a non-empty result is cached. For example, "RIGHT-TO-LEFT" becomes "rtl" and an
			// unset property gives "contextual". An unrecognised value is logged and cached
			// unchanged.
			if(StringUtil.isEmpty(textDirection)) {
				textDirection = System.getProperty(BIDI_TEXT_DIRECTION_PROPERTY_NAME, CONTEXTUAL_DIRECTION);
				if(LTR_DIRECTION.equalsIgnoreCase(textDirection))
					textDirection = LTR_VALUE;
				else if(RTL_DIRECTION.equalsIgnoreCase(textDirection))
					textDirection = RTL_VALUE;
				else if(CONTEXTUAL_DIRECTION.equalsIgnoreCase(textDirection))
					textDirection = CONTEXTUAL_DIRECTION.toLowerCase();
				else if (!StringUtil.isEmpty(textDirection))
					LOGGER.error("Incorrect value in  '" + BIDI_TEXT_DIRECTION_PROPERTY_NAME + "!");
			}
		} catch (SecurityException ex) {
			LOGGER.error("Caught a SecurityException reading the system property '" 
					+ BIDI_TEXT_DIRECTION_PROPERTY_NAME + ".", ex);
		}
		
		// Null if the property could not be read.
		return textDirection;
	}
	
	public static String getLocaleInRFC3066(HttpServletRequest request)
	{
		Locale loc = getLocale(request);
	    // For example, Locale("iw", "IL") gives "he-il", since the whole result is lowercased.
	    String  ret  = uniformHebrewLanguageID(loc.getLanguage());
	    if (loc.getCountry() != null && loc.getCountry().length() > 0)
	      ret = ret + "-" + loc.getCountry();
	    return ret.toLowerCase();
	}

	/*
	 * If system property 'user.iis.bg.locale is set returns value from it,
	 * otherwise return the client locale or the default locale.
	 */
	private static Locale getLocale(Locale clientLocale) {
		String serverLocaleStr = "";

		try {
			// A parse failure leaves serverLocale null, so parsing is tried again next time.
			if (serverLocale == null) {
				serverLocaleStr = System.getProperty(SERVER_LOCALE_PROPERTY_NAME, "");
				if (!StringUtil.isEmpty(serverLocaleStr))
					serverLocale = createLocaleFromString(serverLocaleStr, "_");
			}
		} catch (Exception ex) {
			LOGGER.error("Error on parsing system property '" 
					+ SERVER_LOCALE_PROPERTY_NAME + " with value " + serverLocaleStr, ex);
		}

		if (serverLocale == null)
		{
			if (clientLocale != null)
				return clientLocale;
			else 
			{
				// Only reached when there is neither a server locale nor a client locale.
				if(Locale.getDefault() == null)
					Locale.setDefault(DEFAULT_LOCAL);
				
				return Locale.getDefault();
			}
		}
		else
			return serverLocale;
	}

	/*
	 * Parses a language code, optionally followed by a country code after splitChar.
	 */
	private static Locale createLocaleFromString(String localeStr,
			String splitChar) {
		Locale clientLocale;
		// split takes a regular expression; "_" and "-" match literally. For example, "en_US"
		// gives language "en" and country "US". Parts after the second are ignored, and only the
		// lengths are checked, not the case.
		String[] arr = localeStr.split(splitChar);
		if (arr.length == 1)
		{
			if(localeStr.length() != 2)
				throw new IllegalArgumentException(
					"Language should be lowercase two-letter ISO-639 code!");
			clientLocale = new Locale(localeStr);
		}
		else
		{
			if(arr[0].length() != 2)
				throw new IllegalArgumentException(
					"Language should be lowercase two-letter ISO-639 code!");
			if(arr[1].length() != 2)
				throw new IllegalArgumentException(
					"Country should be uppercase two-letter ISO-3166 code!");
			clientLocale = new Locale(arr[0], arr[1]);
		}
		return clientLocale;
	}
	
	/*
	 * Uses the language header (remembered in the session) or the request locale.
	 * A locale already stored in the session is used when no header is sent;
	 * in every case the system property 'user.iis.bg.locale takes precedence if set.
	 */
	public static Locale getLocale(HttpServletRequest request)
	{
		Locale clientLocale = null;
		
		if(!StringUtil.isEmpty(request.getHeader(BGA_LANGUAGE_HEADER))){		
			String locale = request.getHeader(BGA_LANGUAGE_HEADER);
			clientLocale = createLocaleFromString(locale, "-");
			// Remembered so that later requests without the header reuse the same locale.
			request.getSession().setAttribute(BGA_LANGUAGE_HEADER,clientLocale);
		}else{
			// A remembered session locale is treated like the header locale, so the server
			// property still takes precedence.
			if(((Locale)request.getSession().getAttribute(BGA_LANGUAGE_HEADER)) != null){
				clientLocale = (Locale)request.getSession().getAttribute(BGA_LANGUAGE_HEADER);
			}else{
				clientLocale = request.getLocale();
			}
		}
		return getLocale(clientLocale);
	}
	
	/**
	 * Maps the old code "iw" to "he"; every other language code is returned unchanged.
	 */
	private static String uniformHebrewLanguageID(String language){
		if (language.equals(HEBREW_LANGUAGE_OLD_CODE))
			return HEBREW_LANGUAGE_NEW_CODE;
		else
		    return language;
	}

	
}
