package com.ibm.datastage.util;

/**
 * Escapes strings before they are stored in the repository and unescapes them after they are
 * read back. Characters that cannot be kept in the repository's XML based storage (control
 * characters other than tab, line feed and carriage return, U+FFFE, U+FFFF and unpaired
 * surrogates) are written as the escape mark U+E000 followed by four hexadecimal digits; the
 * escape mark itself is written the same way. All other text is stored unchanged, so
 * unescape(escape(s)) equals s for every string.
 */
public class StringEscapeHelper
{
	/** Private use character that starts an escape sequence. */
	public static final char ESCAPE_MARK = '\uE000';

	private static final String HEX_DIGITS = "0123456789ABCDEF";

	private StringEscapeHelper()
	{
	}

	/**
	 * @param value the text to store; may be null
	 * @return the escaped text, or null for null
	 */
	public static String escape(String value)
	{
		if (value == null)
		{
			return null;
		}
		StringBuffer result = null;
		int length = value.length();
		for (int i = 0; i < length; i++)
		{
			char c = value.charAt(i);
			boolean needsEscape = needsEscape(value, i, c);
			if (needsEscape && result == null)
			{
				result = new StringBuffer(length + 16);
				result.append(value, 0, i);
			}
			if (result != null)
			{
				if (needsEscape)
				{
					result.append(ESCAPE_MARK);
					result.append(HEX_DIGITS.charAt((c >> 12) & 0xF));
					result.append(HEX_DIGITS.charAt((c >> 8) & 0xF));
					result.append(HEX_DIGITS.charAt((c >> 4) & 0xF));
					result.append(HEX_DIGITS.charAt(c & 0xF));
				}
				else
				{
					result.append(c);
				}
			}
		}
		return (result == null) ? value : result.toString();
	}

	/**
	 * @param value text read from the repository; may be null
	 * @return the original text, or null for null. An escape mark that is not followed by four
	 *         hexadecimal digits is kept as it is.
	 */
	public static String unescape(String value)
	{
		if (value == null || value.indexOf(ESCAPE_MARK) < 0)
		{
			return value;
		}
		int length = value.length();
		StringBuffer result = new StringBuffer(length);
		int i = 0;
		while (i < length)
		{
			char c = value.charAt(i);
			if (c == ESCAPE_MARK && isHex(value, i + 1, 4))
			{
				result.append((char) Integer.parseInt(value.substring(i + 1, i + 5), 16));
				i += 5;
			}
			else
			{
				result.append(c);
				i++;
			}
		}
		return result.toString();
	}

	private static boolean needsEscape(String value, int index, char c)
	{
		if (c == ESCAPE_MARK)
		{
			return true;
		}
		if (c < 0x20)
		{
			return c != '\t' && c != '\n' && c != '\r';
		}
		if (c == '\uFFFE' || c == '\uFFFF')
		{
			return true;
		}
		if (Character.isHighSurrogate(c))
		{
			return !(index + 1 < value.length() && Character.isLowSurrogate(value.charAt(index + 1)));
		}
		if (Character.isLowSurrogate(c))
		{
			return !(index > 0 && Character.isHighSurrogate(value.charAt(index - 1)));
		}
		return false;
	}

	private static boolean isHex(String value, int start, int count)
	{
		if (start + count > value.length())
		{
			return false;
		}
		for (int i = start; i < start + count; i++)
		{
			if (HEX_DIGITS.indexOf(Character.toUpperCase(value.charAt(i))) < 0)
			{
				return false;
			}
		}
		return true;
	}
}
