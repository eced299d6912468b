package com.ibm.datastage.g11n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the job store's message texts by key in the bundle
 * com.ibm.datastage.g11n.messages (messages.properties and its translations).
 */
public class Messages
{
	private static final String BUNDLE_NAME = "com.ibm.datastage.g11n.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages()
	{
	}

	/**
	 * @param key the message key
	 * @return the text for the key, or "!key!" when the bundle has no such key
	 */
	public static String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}
}
