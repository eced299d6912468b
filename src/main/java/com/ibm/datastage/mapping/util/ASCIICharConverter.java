package com.ibm.datastage.mapping.util;

import com.ibm.datastage.exception.DSException;

import java.text.MessageFormat;

/**
 * Converts a quoting character between its two forms: the shared repository model keeps the
 * character itself (e.g. "\""), the job store's table definitions keep its ASCII code as a
 * decimal number (e.g. "34").
 */
public final class ASCIICharConverter
{
	private static final int MAX_ASCII = 127;

	private ASCIICharConverter()
	{
	}

	/**
	 * @param character the character, or null or "" for none
	 * @return its ASCII code as a decimal number, or null for none
	 * @throws DSException when the text is not a single ASCII character
	 */
	public static String fromCMtoES(String character) throws DSException
	{
		if (character == null || character.length() == 0)
		{
			return null;
		}
		if (character.length() != 1 || character.charAt(0) > MAX_ASCII)
		{
			throw new DSException(MessageFormat.format(
				"Not a single ASCII character: \"{0}\"", new Object[] { character }));
		}
		return Integer.toString(character.charAt(0));
	}

	/**
	 * @param code the ASCII code as a decimal number, or null or "" for none
	 * @return the character, or null for none
	 * @throws DSException when the text is not an ASCII code
	 */
	public static String fromEStoCM(String code) throws DSException
	{
		if (code == null || code.trim().length() == 0)
		{
			return null;
		}
		int value;
		try
		{
			value = Integer.parseInt(code.trim());
		}
		catch (NumberFormatException e)
		{
			throw new DSException(MessageFormat.format(
				"Not an ASCII character code: \"{0}\"", new Object[] { code }), e);
		}
		if (value < 0 || value > MAX_ASCII)
		{
			throw new DSException(MessageFormat.format(
				"Not an ASCII character code: \"{0}\"", new Object[] { code }));
		}
		return String.valueOf((char)value);
	}
}
