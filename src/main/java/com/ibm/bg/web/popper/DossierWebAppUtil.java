package com.ibm.bg.web.popper;

import com.ibm.bg.util.GeneralUtils;
import com.evdalio.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Contains web utility methods used in the Dossier area of the web app.
 */
public class DossierWebAppUtil
{
	
    private static final String URL_ALLOWED_CHARACTERS = "$-.+!*',=@;:/?&%#";
	
    /**
     * Converts a string containing HTML to a string with parts that may look like HTML 
     * (e.g. "List <of random elements]") escaped. However, all '<a></a>' tags are not escaped.
     * The method formats a string so that it can be included multiple times into
     * the HTML code and looks the same. This is done by replacing line breaks and
     * spaces by the corresponding HTML tags. All potential HTML characters of HTML tags
     * are left untouched. 
     * 
     * @return formatted string
     * @param strValue  The string value which is to be escaped.
     */
	public static String toHtmlBodyFormat(String strValue){
		StringBuffer formatted = new StringBuffer((int)(strValue.length() * 1.5)); // extra space for escaped characters
		
		Pattern p = Pattern.compile("<a(?:\\s[^>]*)?>.*?</a>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Matcher m = p.matcher(strValue);
		
		int start = 0;
		while (m.find()) {
			int end = m.start();
			// Get text up to start of hyperlink an escape
			formatted.append(StringUtil.toHtmlBodyFormat(strValue.substring(start, end)));
			// Append hyperlink unescaped
			formatted.append(m.group());
			start = m.end();
		}
		
		// append remaining text escaped
		formatted.append(StringUtil.toHtmlBodyFormat(strValue.substring(start, strValue.length())));
	
		return formatted.toString();
	}
	
	private static class NetworkAddressLinkBuilder {

		static private final String NETWORK_URL_REGEX = "\\[\\s*((?:https?|file)://[\\x20\\x5C" + GeneralUtils.escapeRegexCharacters(URL_ALLOWED_CHARACTERS) + "\\w\\p{L}]*?)\\s*(?:\\|\\s*(.+?)\\s*)?\\]|((?:https?|file)://[\\x5C" + GeneralUtils.escapeRegexCharacters(URL_ALLOWED_CHARACTERS) + "\\w\\p{L}]*)(\\p{Punct} )|((?:https?|file)://[\\x5C" + GeneralUtils.escapeRegexCharacters(URL_ALLOWED_CHARACTERS) + "\\w\\p{L}]*)";
		
		public static String build(String text, boolean caseSensitive) {
			int flags = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
			Pattern p = Pattern.compile(NETWORK_URL_REGEX, flags);
			Matcher m = p.matcher(text);
			
			StringBuffer sb = new StringBuffer(text.length() * 2);
			
			while (m.find()) {
				if (m.group(1) != null && m.group(2) == null) {
					// network address in brackets without a label
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(1), m.group(1), null));
				}
				else if (m.group(1) != null && m.group(2) != null) {
					// network address in brackets with a label
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(1), m.group(2), null));
				}
				else if (m.group(3) != null) {
					// network address followed by punctuation and a space
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(3), m.group(3), m.group(4)));
				}
				else {
					// plain network address
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(5), m.group(5), null));					
				}
			}
			
			m.appendTail(sb);
			
			return sb.toString();
		}
		
		public static String buildReplaceString(String networkAddress, String label, String punctuation) {
			StringBuffer sb = new StringBuffer();
			sb.append("<a class=\"contextLink\" href=\"");
			sb.append(networkAddress);
			sb.append("\" target=\"_blank\">");
			if (label != null) {
				sb.append(label);
			}
			sb.append("</a>");
			if (punctuation != null) {
				sb.append(punctuation);
			}
			return sb.toString();
		}	
	}
	
	private static class MailAddressLinkBuilder {

		static private final String COMPLEX_MAIL_URL_REGEX = "\\[\\s*([a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)\\s*(?:\\|\\s*(.+?)\\s*)?\\]|([a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)(\\p{Punct})|([a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)";

		public static String build(String text, boolean caseSensitive) {
			int flags = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
			Pattern p = Pattern.compile(COMPLEX_MAIL_URL_REGEX, flags);
			Matcher m = p.matcher(text);
			
			StringBuffer sb = new StringBuffer(text.length() * 2);
			
			while (m.find()) {
				if (m.group(1) != null && m.group(2) != null) {
					// eMail address in brackets with a label
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(1), m.group(2), null));
				}
				else if (m.group(1) != null && m.group(2) == null) {
					// eMail address in brackets without a label
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(1), m.group(1), null));
				}
				else if (m.group(3) != null) {
					// eMail address with punctuation
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(3), m.group(3), m.group(4)));
				}
				else {
					// plain eMail address
					GeneralUtils.appendAndEscapeReplacement(m, sb, buildReplaceString(m.group(5), m.group(5), null));					
				}
			}
			
			m.appendTail(sb);
			
			return sb.toString();
		}
		
		public static String buildReplaceString(String mailAddress, String label, String punctuation) {
			StringBuffer sb = new StringBuffer();
			sb.append("<a class=\"contextLink\" href=\"mailto:");
			sb.append(mailAddress);
			sb.append("\">");
			if (label != null) {
				sb.append(label);
			}
			sb.append("</a>");
			if (punctuation != null) {
				sb.append(punctuation);
			}
			return sb.toString();
		}	
	}
	
	/**
	 * Detects network addresses and email addresses, optionally enclosed in [...], and appends a HTML link tag around them.
	 * @param text
	 * @param caseSensitive whether the addresses are matched case sensitively
	 * @return the transformed text
	 */
	public static String hyperlinkUrls(String text, boolean caseSensitive) {
		if (text == null || StringUtil.isEmpty(text)) {
			return text;
		}
		
		text = MailAddressLinkBuilder.build(text, caseSensitive);
		text = NetworkAddressLinkBuilder.build(text, caseSensitive);
		
		return text;
	}
	
	
	/**
	 * Returns the given String without hyper links. Hyper links are special HTML tags (&lt;a URL ... &gt;clickablevalue&lt;\a&gt;)
	 * which include a hyperlink to go to some external URL. The whole tag is replaced by the "clickablevalue" part, i.e. the surrounding 
	 * &lt;a&gt; tags are removed.
	 * 
	 * @param str  The string where the hyper links shall be removed.
	 * @return The given string without hyper links.
	 */
	public static String removeHyperlinks( String str ){
		Pattern p = Pattern.compile("(<a.*?>(.*?)</a>)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Matcher m = p.matcher(str);

		if ( ! StringUtil.somethingIn(str) ){
			return str;
		}

		StringBuffer sb = new StringBuffer(str.length());
		while (m.find()) {
			GeneralUtils.appendAndEscapeReplacement(m, sb, m.group(2));
		}
		m.appendTail(sb);
		return sb.toString();
	}
	
	
	/**
	 * Checks if the given string is contained in the link tags of the source string.
	 * 
	 * @param text
	 * @param searchText
	 * @return If the given string is contained in the link tags of the source string.
	 */
	public static boolean searchTextIsContainedInLinks(String text, String searchText){
		Pattern pattern = Pattern.compile("(<a.*?>(.*?" + Pattern.quote(String.valueOf(searchText)) + ")</a>)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Matcher matcher = pattern.matcher(text);

		if ( ! StringUtil.somethingIn(text) || ! StringUtil.somethingIn(searchText)  ){
			return false;
		}
		if (  !matcher.find() ) {
			return false;
		} 
		return true;
	}
	
	
	
	/**
	 * Escapes HTML characters in the text found between a '&gt;' and the next '&lt;'.
	 */
	public static String escapeHtmlCharactersInsideTags(String input) {
		
        if ( ! StringUtil.somethingIn(input) ){
            return input;
        }		
		Pattern p = Pattern.compile(">(.*?)<");
		Matcher m = p.matcher(input);

		StringBuffer sb = new StringBuffer();
		while (m.find()) {			
			GeneralUtils.appendAndEscapeReplacement(m, sb, ">" + StringUtil.escapeHtmlCharacters(m.group(1)) + "<");
		}
		m.appendTail(sb);
		return sb.toString();	
	}

}
