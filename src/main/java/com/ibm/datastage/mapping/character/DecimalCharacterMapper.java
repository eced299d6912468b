package com.ibm.datastage.mapping.character;

/**
 * Escapes each character to be mapped as "__" followed by its character code in five decimal
 * digits (seven characters in all, e.g. '.' becomes "__00046"), and turns such escapes back.
 * 
 */
public class DecimalCharacterMapper extends BaseCharacterMapper
{
	private static final String ESCAPE_START = "__";

	private static final int CODE_DIGITS = 5;

	/** Length of one escape. */
	static final int ESCAPE_LENGTH = ESCAPE_START.length() + CODE_DIGITS;

	/** Whether characters above the ASCII range are escaped too. */
	private boolean mEscapeUnicode;

	/**
	 * Whether an underscore that starts a double underscore is escaped, so that text of the
	 * source which looks like an escape survives the round trip.
	 */
	private boolean mEscapeUnderscores;

	/**
	 * @param charactersToBeMapped the characters to escape (null: none)
	 * @param escapeUnicode whether characters above the ASCII range are escaped too
	 * @param escapeUnderscores whether an underscore followed by another is escaped
	 */
	public DecimalCharacterMapper(String charactersToBeMapped, boolean escapeUnicode,
		boolean escapeUnderscores)
	{
		super(charactersToBeMapped, !escapeUnicode);
		mEscapeUnicode = escapeUnicode;
		mEscapeUnderscores = escapeUnderscores;
	}

	public String mapSourceToTarget(String charactersToMap)
	{
		if (charactersToMap == null)
		{
			return null;
		}
		String toBeMapped = getCharactersToBeMapped();
		StringBuffer result = new StringBuffer(charactersToMap.length() + 16);
		int len = charactersToMap.length();
		for (int i = 0; i < len; i++)
		{
			char c = charactersToMap.charAt(i);
			boolean escape = (toBeMapped != null && toBeMapped.indexOf(c) >= 0)
				|| (mEscapeUnicode && c > 127)
				|| (mEscapeUnderscores && c == '_' && i + 1 < len
					&& charactersToMap.charAt(i + 1) == '_');
			if (escape)
			{
				result.append(escape(c));
			}
			else
			{
				result.append(c);
			}
		}
		return result.toString();
	}

	public String mapTargetToSource(String charactersToMap)
	{
		if (charactersToMap == null)
		{
			return null;
		}
		StringBuffer result = new StringBuffer(charactersToMap.length());
		int len = charactersToMap.length();
		int i = 0;
		while (i < len)
		{
			int code = -1;
			if (i + ESCAPE_LENGTH <= len && charactersToMap.startsWith(ESCAPE_START, i))
			{
				code = parseCode(charactersToMap, i + ESCAPE_START.length());
			}
			if (code >= 0)
			{
				result.append((char)code);
				i += ESCAPE_LENGTH;
			}
			else
			{
				result.append(charactersToMap.charAt(i));
				i++;
			}
		}
		return result.toString();
	}

	static String escape(char c)
	{
		String digits = Integer.toString(c);
		StringBuffer result = new StringBuffer(ESCAPE_LENGTH);
		result.append(ESCAPE_START);
		for (int n = digits.length(); n < CODE_DIGITS; n++)
		{
			result.append('0');
		}
		result.append(digits);
		return result.toString();
	}

	/**
	 * @return the character code of the five digits at the offset, or -1 when they are not five
	 *         decimal digits of a character code
	 */
	private static int parseCode(String s, int offset)
	{
		int code = 0;
		for (int n = 0; n < CODE_DIGITS; n++)
		{
			char d = s.charAt(offset + n);
			if (d < '0' || d > '9')
			{
				return -1;
			}
			code = code * 10 + (d - '0');
		}
		return code <= Character.MAX_VALUE ? code : -1;
	}
}
