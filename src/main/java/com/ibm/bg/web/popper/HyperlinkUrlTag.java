/*
 * Turns plain URLs in a JSP tag body into links that open in a new window. doAfterBody renders the
 * body through DossierWebAppUtil.hyperlinkUrls; tagHyperlinks drives the inherited
 * markAllOccurences, which calls back into tagCurrentMatches, and constructStartTag builds each
 * anchor.
 */
package com.ibm.bg.web.popper;

import com.ibm.bg.util.GeneralUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SuppressWarnings("serial")
public class HyperlinkUrlTag extends ReplaceTextSupport
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	private static final long	serialVersionUID = 7221857957916081697L;

	private static final String	A_END_TAG = "</a>";

	private static final String	URL_ALLOWED_CHARACTERS = "$-.+!*',=@;:/?&";

	/**
	 * Group 1 is the URL with an http, https or file scheme, and group 3 is the run of whitespace,
	 * ')', '<' or '$' after it. Group 3 needs at least one character, so a URL at the very end of
	 * the text does not match.
	 */
	private static final String	URL_REGEX = "((https?|file)://["
			+ GeneralUtils.escapeRegexCharacters(URL_ALLOWED_CHARACTERS)
			+ "\\w]*)([\\s\\)<$]+)";

	protected int getRegexFlags()
	{
		return Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
	}

	@Override
	public int doAfterBody() throws JspException
	{		
		String body = DossierWebAppUtil.hyperlinkUrls(getBodyContent().getString(), true);
		writePrev(body);
		return Tag.SKIP_BODY;
	}

	protected String tagHyperlinks(String body)
	{
		int flags = getRegexFlags();

		// A null start tag is passed because tagCurrentMatches builds each start tag from the
		// matched URL itself.
		return markAllOccurences(body, null, A_END_TAG, flags,
				URL_REGEX, 1, true);
	}

	/**
	 * Wraps every matched URL in an A tag pointing to that URL, keeping the
	 * characters that follow the URL. Returns the input unchanged on error.
	 */
	@Override
	protected String tagCurrentMatches(String input, String regExp,
			String startTag, String endTag, int regexFlags, int matchType)
	{
		try
		{
			Matcher matcher = Pattern.compile(regExp, regexFlags)
					.matcher(input);
			StringBuffer returnValue = new StringBuffer(input.length() * 2);
			while (matcher.find())
			{
				String startTagWithUrl = constructStartTag(matcher.group(1));
				GeneralUtils.appendAndEscapeReplacement(matcher, returnValue,
						startTagWithUrl + matcher.group(1) + endTag
								+ matcher.group(3));
			}
			matcher.appendTail(returnValue);
			return returnValue.toString();
		}
		catch (Exception e)
		{
			return input;
		}
	}

	private String constructStartTag(String url)
	{
		StringBuffer startTabBuf = new StringBuffer(32);
		startTabBuf.append("<a href=\"");
		startTabBuf.append(url);
		startTabBuf.append("\" target=\"_blank\"");
		// styleClass wins when both are set, and only null skips an attribute, so an empty class
		// still writes class="".
		if (getStyleClass() != null)
		{
			startTabBuf.append(" class=\"" + getStyleClass() + "\"");
		}
		else if (getStyle() != null)
		{
			startTabBuf.append(" style=\"" + getStyle() + "\"");
		}
		startTabBuf.append(">");
		return startTabBuf.toString();
	}

	/**
	 * Puts the text captured before and after the match back around the replaced part.
	 */
	@Override
	protected String addSurroundingTags(Matcher matcher, String replaced)
	{
		return matcher.group(1) + replaced + matcher.group(7);
	}

}
