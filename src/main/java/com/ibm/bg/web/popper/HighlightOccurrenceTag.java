package com.ibm.bg.web.popper;

import com.ibm.bg.util.GeneralUtils;
import com.evdalio.util.StringUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SuppressWarnings("serial")
public class HighlightOccurrenceTag extends ReplaceTextSupport
{
	public static final String	IBM_COPYRIGHT	     = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	private static final String	SPAN_END_TAG	     = "</SPAN>";

	private static final String	DEFAULT_STYLE_CLASS	 = "highlight";

	private static final long	serialVersionUID	 = 2186796629023575781L;

	/** Holds value of property text. */
	private String				fText;

	/** Holds value of property caseSensitive. */
	private boolean				fCaseSensitive;

	/** Holds value of property test. */
	private boolean				fTest;

	/** Holds value of property match type. Default = -1. */
	private int					fMatchType;

	/** Creates a new instance of HighlightOccurrenceTag. */
	public HighlightOccurrenceTag()
	{
		fCaseSensitive = false;
		fTest = true;
		// -1 has every bit set. tagCurrentMatches ignores it because it requires matchType > 0. In
		// highlightText, however, the 0x40 and 0x10 bits test as set, so the word-by-word fallback
		// never runs at this default.
		fMatchType = -1;
	}

	/**
	 * Getter for property text.
	 * 
	 * @return Value of property text.
	 */
	public String getText()
	{
		return fText;
	}

	/**
	 * Setter for property text.
	 * 
	 * @param highlightText
	 *            New value of property text.
	 */
	public void setText(String highlightText)
	{
		fText = highlightText;
	}

	/**
	 * Getter for property caseSensitive.
	 * 
	 * @return Value of property caseSensitive.
	 */
	public boolean isCaseSensitive()
	{
		return fCaseSensitive;
	}

	/**
	 * Setter for property caseSensitive.
	 * 
	 * @param caseSensitive
	 *            New value of property caseSensitive.
	 */
	public void setCaseSensitive(boolean caseSensitive)
	{
		fCaseSensitive = caseSensitive;
	}

	/**
	 * Getter for property test.
	 * 
	 * @return Value of property test.
	 */
	public boolean isTest()
	{
		return fTest;
	}

	/**
	 * Setter for property test.
	 * 
	 * @param test
	 *            New value of property test.
	 */
	public void setTest(boolean test)
	{
		fTest = test;
	}

	/**
	 * Getter for property Match Type.
	 * 
	 * @return Value of property Match Type.
	 */
	public int getMatchType()
	{
		return fMatchType;
	}

	/**
	 * Setter for property Match Type.
	 * 
	 * @param matchType
	 *            New value of property Match Type.
	 */
	public void setMatchType(int matchType)
	{
		fMatchType = matchType;
	}

	public int doAfterBody() throws JspException
	{
		// The body is evaluated once, highlighted, and written to the enclosing writer. SKIP_BODY
		// stops any further body evaluation.
		String highligtedBody = highlightText(getBodyContent().getString());
		writePrev(highligtedBody);
		return Tag.SKIP_BODY;
	}

	/**
	 * Marks up text with highlight tag
	 * 
	 * @param body
	 * @return Highlighted text
	 */
	protected String highlightText(String body)
	{
		String highlightedBody = body;
		// Do not highlight if the search string length is less than 2 except for match type 2
		if (isTest() == false || StringUtil.isEmpty(fText, true) || fText.length() < 2 && fMatchType != 2)
		{
			// Since && binds tighter than ||, the two-character minimum applies only when the
			// match type is not 2. A false test flag or blank text always returns the body
			// unchanged.
			return body;
		}

		try
		{
			// Build start tag
			String startTag = constructStartTag();

			int flags = getRegexFlags();

			// replace occurrence
			String unicodeEscapedFtext = GeneralUtils.escapeRegexCharacters(StringUtil.escapeHtmlCharacters(getText().trim()));
			// The text is trimmed and HTML-escaped before it is regex-escaped. The pattern
			// therefore looks for the markup form of the text, with every character taken
			// literally.
			highlightedBody = markAllOccurences(body, startTag, SPAN_END_TAG, flags, unicodeEscapedFtext, getMatchType(), false);

			// if the search complete string did not find anything then go to
			// each word to get search terms...
			List words = GeneralUtils.splitToWords(unicodeEscapedFtext);
			// Single words are tried only when the whole phrase changed nothing and the phrase
			// splits into more than one word.
			if (words.size() > 1 && highlightedBody.equals(body))
			{
				// Not done when bit 0x40 or 0x10 is set. With 0x10, only a match equal to the
				// whole trimmed input is tagged.
				if( (fMatchType & 0x40) == 0 && (fMatchType & 0x10) == 0)
				{
					for (int i = 0; i < words.size(); i++)
					{
						String word = (String) words.get(i);
						// This skips one-character words, and two-character words that begin with
						// a backslash, since in a regex those match a single escaped character.
						if (word.length() >= 2 && !((word.length() == 2) && word.startsWith("\\")))
						{
							// Each word runs on the previous pass's output, so spans inserted for
							// earlier words are part of the input for later ones.
							highlightedBody = markAllOccurences(highlightedBody, startTag, SPAN_END_TAG, flags, word, getMatchType(), false);
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			// Any exception, such as an invalid pattern, yields the untouched body.
			return body;
		}
		
		return highlightedBody;
	}

	/**
	 * @return the start HTML tag to be put in
	 */
	private String constructStartTag()
	{
		StringBuffer startTagBuf = new StringBuffer("<SPAN ");

		// A non-blank class wins. The default class is used only when both class and style are
		// blank. Style is used only when the class is blank.
		if (StringUtil.somethingIn(getStyleClass(), true))
		{
			startTagBuf.append("class=\"" + getStyleClass() + "\"");
		}
		else if (StringUtil.isEmpty(getStyle(), true))
		{
			startTagBuf.append("class=\"" + DEFAULT_STYLE_CLASS + "\"");
		}
		else
		{
			startTagBuf.append("style=\"" + getStyle() + "\"");
		}

		startTagBuf.append(">");
		return startTagBuf.toString();
	}

	/**
	 * @return matcher flags for this regexp
	 */
	protected int getRegexFlags()
	{
		// UNICODE_CASE extends case-insensitive matching beyond ASCII letters.
		return isCaseSensitive() ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
	}

	@Override
	protected String tagCurrentMatches(String input, String regExp, String startTag, String endTag, int regexFlags, int matchType)
	{
		Matcher matcher = null;
		StringBuffer returnValue = new StringBuffer(input.length() * 2);

		matcher = Pattern.compile(regExp, regexFlags).matcher(input);
		// Bit 0x10 checks only the first match and tags it only if it equals the whole trimmed
		// input. Otherwise nothing is replaced and the input is copied unchanged.
		if ( ( (matchType > 0) && ( (matchType & 0x10) != 0)) && matcher.find())
		{
			if (input.trim().equals(matcher.group().trim()))
			{
				GeneralUtils.appendAndEscapeReplacement(matcher, returnValue, startTag + matcher.group() + endTag);
			}

		}
		else
		{

			// Bit 2 handles only the first occurrence.
			if ( (matchType > 0) && ( (matchType & 2) != 0) && matcher.find())
			{

				if (matcher.start() == 0)
				{
					GeneralUtils.appendAndEscapeReplacement(matcher, returnValue, startTag + matcher.group() + endTag);
				}
				else
				{
					String quotEscaped = "&quot;";
					String open = "(";
					// The leading space is part of the matched group, so it ends up inside the
					// span.
					matcher = Pattern.compile(" " + regExp, regexFlags).matcher(input);
					if (matcher.find())
					{ // Make sure "starting with" has a preceding space to avoid eg. matching an occurrence of starting with in the middle of a name.
						GeneralUtils.appendAndEscapeReplacement(matcher, returnValue, startTag + matcher.group() + endTag);
					}
					else if (input.startsWith(quotEscaped))
					{
						// The pattern must match right after a leading &quot;, and the replacement puts a
						// literal quote character in its place.
						matcher = Pattern.compile(regExp, regexFlags).matcher(input.substring(quotEscaped.length(), input.length()));
						if (matcher.lookingAt())
						{
							GeneralUtils.appendAndEscapeReplacement(matcher, returnValue, "\"" + startTag + matcher.group() + endTag);
						}
						else
						{
							matcher = Pattern.compile(regExp, regexFlags).matcher(input);
						}
					}
					else if (input.startsWith(open))
					{
						// Same as above for a leading parenthesis, which is put back in front of
						// the span.
						matcher = Pattern.compile(regExp, regexFlags).matcher(input.substring(1, input.length()));
						if (matcher.lookingAt())
						{
							GeneralUtils.appendAndEscapeReplacement(matcher, returnValue, open + startTag + matcher.group() + endTag);
						}
						else
						{
							matcher = Pattern.compile(regExp, regexFlags).matcher(input);
						}
					}

				}
			}
			else
			{
				matcher = Pattern.compile(regExp, regexFlags).matcher(input);
				while (matcher.find())
				{
					GeneralUtils.appendAndEscapeReplacement(matcher, returnValue, startTag + matcher.group() + endTag);
				}
			}
		}

		// Copies the text after the last replacement from the input of the matcher most recently
		// assigned.
		matcher.appendTail(returnValue);
		return returnValue.toString();

	}

	@Override
	protected String addSurroundingTags(Matcher matcher, String replaced)
	{
		// Groups 1 and 4 must match the groups of the pattern that markAllOccurences applies.
		return matcher.group(1) + replaced + matcher.group(4);
	}

}
