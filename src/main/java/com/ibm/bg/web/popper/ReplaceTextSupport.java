package com.ibm.bg.web.popper;

import com.ibm.bg.util.GeneralUtils;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Super class of tags that replace text snippets with a bounding of other tags
 */
public abstract class ReplaceTextSupport extends BodyTagSupport {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Opening bracket of an HTML tag.
	 */
	private static final String START_TAG = "<"; //$NON-NLS-1$

	/**
	 * Closing bracket of an HTML tag.
	 */
	protected static final String END_TAG = ">"; //$NON-NLS-1$

	/**
	 * Style attribute for this tag.
	 */
	private String fStyle;

	/**
	 * Style class name for this tag.
	 */
	private String fStyleClass;

	public String getStyle() {
		return fStyle;
	}

	public void setStyle(String pStyle) {
		fStyle = pStyle;
	}

	public String getStyleClass() {
		return fStyleClass;
	}

	public void setStyleClass(String pStyleClass) {
		fStyleClass = pStyleClass;
	}

	/**
	 * Writes the text unescaped to the enclosing writer when the current output is a body content.
	 */
	public void writePrev(String text) throws JspException {
		// Writing to the enclosing writer skips the buffered body of this tag.
		JspWriter out = pageContext.getOut();
		if (out instanceof BodyContent) {
			out = ((BodyContent) out).getEnclosingWriter();
		}
		try {
			out.print(text);
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	/**
	 * Wrap all occurrences of searched value so text appears distinctively (for example, bold or highlighted). Returns
	 * Manipulated String
	 * 
	 * @param value
	 *            the string on which the replace to be called on
	 * @param startTag
	 *            Starting tag of the wrap
	 * @param endTag
	 *            End tag of the wrap
	 * @param flags
	 *            Regex pattern flags
	 * @param searchedRegexText
	 *            Sub string to find and wrap it
	 * @param matchTextIndex
	 *            Passed on to tagCurrentMatches
	 * @param tagIgnoredContentNotForReplacement
	 *            If true, HTML tags in the value are not treated specially
	 * @return Manipulated String
	 */
	protected String markAllOccurences(String value, String startTag, String endTag, int flags, String searchedRegexText,
			int matchTextIndex, boolean tagIgnoredContentNotForReplacement) {
		// Tag-aware matching is used only when the value contains a '<'. Otherwise the plain regex
		// is applied to the whole value.
		boolean processTags = !tagIgnoredContentNotForReplacement && value.indexOf(START_TAG) != -1;

		// Group 1 is the '>' ending a tag, group 2 the text run up to the next tag, group 3 the
		// search text inside it, and group 4 an optional following '<'. A match needs a preceding
		// '>', so text before the first tag is never marked. Groups inside searchedRegexText shift
		// the later numbers.
		String regex = processTags ? ("(" + END_TAG + ")([^" + START_TAG + END_TAG + "]*?(" + searchedRegexText + ")[^"
				+ START_TAG + END_TAG + "]*)(" + START_TAG + "?)") : searchedRegexText;

		//create output stringbuffer with extra space for the inserted tags
		StringBuffer buf = new StringBuffer((int) (value.length() * 1.5));

		Pattern pattern = Pattern.compile(regex, flags);
		Matcher matcher = pattern.matcher(value);
		boolean found = false;

		while (matcher.find()) {
			found = true;
			// Without tag processing the whole value is passed, so the first match handles every
			// occurrence at once.
			String text = processTags ? matcher.group(2) : value;
			String newvalue = tagCurrentMatches(text, searchedRegexText, startTag, endTag, flags, matchTextIndex);
			// Put the marked text back between the surrounding tag brackets
			if (processTags) {
				newvalue = addSurroundingTags(matcher, newvalue);
			}

			if (!processTags && value.startsWith(text)) {
				// Nothing precedes the matched text, so the replacement is appended as is.
				buf.append(newvalue);
			} else {
				GeneralUtils.appendAndEscapeReplacement(matcher, buf, newvalue);
			}

			// Only true without tag processing, so that mode makes a single pass. In that case no
			// tail is appended because buf already holds the full result.
			if (value.equals(text)) {
				break;
			}
		}
		if (processTags || !found) {
			// Append the rest after the last match, or the whole value when nothing matched.
			matcher.appendTail(buf);
		}
		return buf.toString();
	}

	/**
	 * Receives either one text run between tags or the whole value.
	 */
	protected abstract String tagCurrentMatches(String initialMatchText, String regex, String startTag, String endTag,
			int flags, int matchTextIndex);

	/**
	 * Called only in tag mode, to put back the brackets the matcher captured around newvalue.
	 */
	protected abstract String addSurroundingTags(Matcher matcher, String newvalue);

}
