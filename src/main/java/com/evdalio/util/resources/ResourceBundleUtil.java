package com.evdalio.util.resources;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads messages from resource bundles.
 */
public class ResourceBundleUtil
{
	private ResourceBundleUtil()
	{
	}

	public static String getResource(ResourceBundle bundle, String key, String prefix)
		throws UnsupportedEncodingException
	{
		return getResource(bundle, key, prefix, null);
	}

	/**
	 * Looks up <code>prefix + "." + key</code> first when a prefix is given, then the key alone.
	 * The pattern found is filled with the arguments ({0}, {1}, ...) when there are any.
	 *
	 * @throws MissingResourceException if neither key is in the bundle
	 * @throws UnsupportedEncodingException if the value cannot be decoded
	 */
	public static String getResource(ResourceBundle bundle, String key, String prefix, String[] args)
		throws UnsupportedEncodingException
	{
		String pattern = null;
		if (prefix != null && prefix.length() > 0)
		{
			String prefixedKey = prefix + "." + key;
			if (bundle.containsKey(prefixedKey))
				pattern = bundle.getString(prefixedKey);
		}
		if (pattern == null)
			pattern = bundle.getString(key);
		pattern = checkDecoded(pattern);
		if (args == null || args.length == 0)
			return pattern;
		return MessageFormat.format(pattern, (Object[]) args);
	}

	/**
	 * Bundle files are read as UTF-8. A value that still holds the replacement character was not
	 * valid UTF-8, which is reported rather than shown garbled.
	 */
	private static String checkDecoded(String value) throws UnsupportedEncodingException
	{
		if (value.indexOf('\uFFFD') >= 0)
			throw new UnsupportedEncodingException("Resource value is not valid " + StandardCharsets.UTF_8.name() + ": " + value);
		return value;
	}
}
