package com.evdalio.util;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * String helpers. Unless said otherwise the methods accept null strings.
 */
public final class StringUtil {

	public static final String[] EMPTY_STRING_ARRAY = new String[0];

	/** Compares strings ignoring case (and accents are significant). */
	public static final Collator fIgnoreCaseCollator;
	static {
		fIgnoreCaseCollator = Collator.getInstance();
		fIgnoreCaseCollator.setStrength(Collator.SECONDARY);
	}

	private static final Set<String> SMALL_WORDS = new java.util.HashSet<String>(java.util.Arrays.asList(new String[] {
	    "a", "an", "and", "as", "at", "but", "by", "for", "from", "in", "into", "nor", "of", "on", "or", "the", "to", "with" }));

	private StringUtil() {
	}

	// ------------------------------------------------------------------ emptiness

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * @param blankIsEmpty if true, a string of whitespace only is empty too
	 */
	public static boolean isEmpty(String s, boolean blankIsEmpty) {
		return isEmpty(s) || (blankIsEmpty && s.trim().length() == 0);
	}

	public static boolean somethingIn(String s) {
		return !isEmpty(s);
	}

	public static boolean somethingIn(String s, boolean blankIsEmpty) {
		return !isEmpty(s, blankIsEmpty);
	}

	public static String maskNull(String s) {
		return s == null ? "" : s;
	}

	public static String maskNull(String s, String valueForNull) {
		return s == null ? valueForNull : s;
	}

	public static String toStringPreserveNull(Object o) {
		return o == null ? null : o.toString();
	}

	// ------------------------------------------------------------------ building

	public static String concat(String... strings) {
		if (strings == null) {
			return "";
		}
		StringBuilder buf = new StringBuilder(totalLength(strings));
		for (int i = 0; i < strings.length; i++) {
			buf.append(strings[i]);
		}
		return buf.toString();
	}

	public static int totalLength(String[] strings) {
		int len = 0;
		if (strings != null) {
			for (int i = 0; i < strings.length; i++) {
				len += strings[i] == null ? 4 : strings[i].length();
			}
		}
		return len;
	}

	/**
	 * @return the string repeated count times, with the separator between the repetitions
	 */
	public static String repeat(String s, String separator, int count) {
		StringBuilder buf = new StringBuilder();
		for (int i = 0; i < count; i++) {
			if (i > 0 && separator != null) {
				buf.append(separator);
			}
			buf.append(s);
		}
		return buf.toString();
	}

	/**
	 * @return the indent element repeated level times
	 */
	public static String indent(String indentElem, int level) {
		return repeat(indentElem, "", level);
	}

	/**
	 * @return an indentation of the given level (two spaces per level)
	 */
	public static String indent(int level) {
		return indent("  ", level);
	}

	public static String rightJustify(String s, int width, char padChar) {
		s = maskNull(s);
		StringBuilder buf = new StringBuilder(Math.max(width, s.length()));
		for (int i = s.length(); i < width; i++) {
			buf.append(padChar);
		}
		return buf.append(s).toString();
	}

	public static String[] toArray(List list) {
		return (String[]) list.toArray(new String[list.size()]);
	}

	public static String encloseInDoubleQuotes(String s) {
		return "\"" + s + "\"";
	}

	// ------------------------------------------------------------------ patterns and messages

	/**
	 * Replaces each {i} in the pattern with the i-th argument; a doubled single quote ('') stands
	 * for one quote, as in MessageFormat.
	 */
	public static String applyPattern(String pattern, String[] args) {
		if (pattern == null || args == null || args.length == 0) {
			return pattern;
		}
		StringBuilder buf = new StringBuilder(pattern.length() + 16 * args.length);
		int len = pattern.length();
		int i = 0;
		while (i < len) {
			char c = pattern.charAt(i);
			if (c == '{') {
				int close = pattern.indexOf('}', i + 1);
				if (close > i + 1) {
					String num = pattern.substring(i + 1, close);
					if (isDigits(num)) {
						int idx = Integer.parseInt(num);
						if (idx < args.length) {
							buf.append(args[idx]);
							i = close + 1;
							continue;
						}
					}
				}
			}
			if (c == '\'' && i + 1 < len && pattern.charAt(i + 1) == '\'') {
				i++;
			}
			buf.append(c);
			i++;
		}
		return buf.toString();
	}

	public static String applyPattern(String pattern, String arg) {
		return applyPattern(pattern, new String[] { arg });
	}

	/**
	 * Formats with java.text.MessageFormat rules (quotes escape braces). A pattern that
	 * MessageFormat rejects is filled with applyPattern.
	 */
	public static String formatMessage(String pattern, String[] args) {
		if (pattern == null) {
			return null;
		}
		try {
			return MessageFormat.format(pattern, (Object[]) (args == null ? EMPTY_STRING_ARRAY : args));
		}
		catch (IllegalArgumentException e) {
			return applyPattern(pattern, args);
		}
	}

	public static String formatMessage(String pattern, String arg) {
		return formatMessage(pattern, new String[] { arg });
	}

	/**
	 * Doubles single quotes, so that MessageFormat shows them as they are.
	 */
	public static String escapeMessageFormatCharacters(String s) {
		return replaceAllOccurences(s, "'", "''");
	}

	/**
	 * Escapes single quotes and braces, so that MessageFormat shows the string as it is.
	 */
	public static String escapeAllMessageFormatCharacters(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(s.length() + 8);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				buf.append("''");
			}
			else if (c == '{' || c == '}') {
				buf.append('\'').append(c).append('\'');
			}
			else {
				buf.append(c);
			}
		}
		return buf.toString();
	}

	// ------------------------------------------------------------------ comparing and searching

	public static boolean equalContent(String s1, String s2) {
		return maskNull(s1).equals(maskNull(s2));
	}

	public static boolean equalsIgnoreCase(String s1, String s2) {
		return s1 == null ? s2 == null : s1.equalsIgnoreCase(s2);
	}

	/** Null sorts first. */
	public static int compareIgnoreCase(String s1, String s2) {
		if (s1 == null || s2 == null) {
			return s1 == s2 ? 0 : (s1 == null ? -1 : 1);
		}
		int result = fIgnoreCaseCollator.compare(s1, s2);
		return result != 0 ? result : s1.compareToIgnoreCase(s2);
	}

	/** Null sorts first. */
	public static int compareRespectCase(String s1, String s2) {
		if (s1 == null || s2 == null) {
			return s1 == s2 ? 0 : (s1 == null ? -1 : 1);
		}
		return s1.compareTo(s2);
	}

	/** Compares char by char ignoring case, without locale rules. Null sorts first. */
	public static int compareIgnoreCaseFastLatinOnly(String s1, String s2) {
		if (s1 == null || s2 == null) {
			return s1 == s2 ? 0 : (s1 == null ? -1 : 1);
		}
		return s1.compareToIgnoreCase(s2);
	}

	public static boolean contains(String s, String sub) {
		return s != null && sub != null && s.indexOf(sub) >= 0;
	}

	public static boolean containsIgnoreCase(String s, String sub) {
		return indexOfIgnoreCase(s, sub) >= 0;
	}

	public static int indexOfIgnoreCase(String s, String sub) {
		if (s == null || sub == null) {
			return -1;
		}
		return s.toLowerCase().indexOf(sub.toLowerCase());
	}

	public static boolean startsWithIgnoreCase(String s, String prefix) {
		return s != null && prefix != null && s.regionMatches(true, 0, prefix, 0, prefix.length());
	}

	/**
	 * @return the index of occurrence number n (counted from 0) of sub in s, or -1
	 */
	public static int getIndexOf(String s, String sub, int n) {
		if (s == null || sub == null || sub.length() == 0) {
			return -1;
		}
		int idx = s.indexOf(sub);
		for (int i = 0; i < n && idx >= 0; i++) {
			idx = s.indexOf(sub, idx + sub.length());
		}
		return idx;
	}

	public static int countOccurrences(String s, String sub) {
		return s == null ? 0 : countOccurrences(s, 0, s.length(), sub);
	}

	/**
	 * @return the number of (non-overlapping) occurrences of sub in s between from (inclusive)
	 * and to (exclusive)
	 */
	public static int countOccurrences(String s, int from, int to, String sub) {
		if (s == null || sub == null || sub.length() == 0) {
			return 0;
		}
		int count = 0;
		int idx = s.indexOf(sub, from);
		while (idx >= 0 && idx + sub.length() <= to) {
			count++;
			idx = s.indexOf(sub, idx + sub.length());
		}
		return count;
	}

	public static boolean hasCamelCase(String s) {
		if (s == null) {
			return false;
		}
		for (int i = 1; i < s.length(); i++) {
			if (Character.isLowerCase(s.charAt(i - 1)) && Character.isUpperCase(s.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	public static boolean containsOnlyAlphaNumeric(String s) {
		return containsOnlyAlphaNumericOrChars(s, "");
	}

	public static boolean containsOnlyAlphaNumericOrChars(String s, String allowedChars) {
		if (s == null) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!Character.isLetterOrDigit(c) && (allowedChars == null || allowedChars.indexOf(c) < 0)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return true if the string holds a character that cannot be written as text: a control
	 * character other than tab, line feed and carriage return, an unpaired surrogate, a
	 * non-character or the replacement character of a failed decoding
	 */
	public static boolean isUnwritable(String s) {
		if (s == null) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isHighSurrogate(c)) {
				if (i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
					i++;
					continue;
				}
				return true;
			}
			if (Character.isLowSurrogate(c) || c == '\uFFFD' || c == '\uFFFE' || c == '\uFFFF') {
				return true;
			}
			if (Character.isISOControl(c) && c != '\t' && c != '\n' && c != '\r') {
				return true;
			}
		}
		return false;
	}

	// ------------------------------------------------------------------ cutting

	/**
	 * Like String.substring; a negative index counts from the end of the string.
	 */
	public static String substring(String s, int begin) {
		return substring(s, begin, s.length());
	}

	/**
	 * Like String.substring; a negative index counts from the end of the string.
	 */
	public static String substring(String s, int begin, int end) {
		int len = s.length();
		if (begin < 0) {
			begin += len;
		}
		if (end < 0) {
			end += len;
		}
		return s.substring(begin, end);
	}

	/**
	 * @return the string cut to maxLength characters, followed by the suffix if it was cut
	 */
	public static String clip(String s, int maxLength, String suffix) {
		if (s == null || s.length() <= maxLength) {
			return s;
		}
		return s.substring(0, Math.max(0, maxLength)) + maskNull(suffix);
	}

	/**
	 * @return the last n elements of the path, joined by the separator
	 */
	public static String lastPathElements(String path, String separator, int n) {
		if (path == null) {
			return null;
		}
		int idx = path.length();
		for (int i = 0; i < n; i++) {
			idx = path.lastIndexOf(separator, idx - 1);
			if (idx < 0) {
				return path;
			}
		}
		return path.substring(idx + separator.length());
	}

	public static String removeOptionalSuffix(String s, String suffix) {
		if (s != null && suffix != null && s.endsWith(suffix)) {
			return s.substring(0, s.length() - suffix.length());
		}
		return s;
	}

	public static String removeLastChar(String s) {
		return isEmpty(s) ? s : s.substring(0, s.length() - 1);
	}

	/**
	 * @return the file name without its extension (the part from the last dot on)
	 */
	public static String getNameWithoutExt(String fileName) {
		if (fileName == null) {
			return null;
		}
		int dot = fileName.lastIndexOf('.');
		int sep = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		return dot > sep ? fileName.substring(0, dot) : fileName;
	}

	public static String removeEnclosingDelimiters(String s, char open, char close) {
		if (s != null && s.length() >= 2 && s.charAt(0) == open && s.charAt(s.length() - 1) == close) {
			return s.substring(1, s.length() - 1);
		}
		return s;
	}

	public static String removeEnclosingDoubleQuotes(String s) {
		return removeEnclosingDelimiters(s, '"', '"');
	}

	// ------------------------------------------------------------------ replacing

	public static String replaceAllOccurences(String s, String from, String to) {
		if (s == null || isEmpty(from)) {
			return s;
		}
		return s.replace(from, to == null ? "" : to);
	}

	public static String replaceAllOccurencesIgnoreCase(String s, String from, String to) {
		if (s == null || isEmpty(from)) {
			return s;
		}
		return Pattern.compile(Pattern.quote(from), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(s)
		    .replaceAll(java.util.regex.Matcher.quoteReplacement(to == null ? "" : to));
	}

	public static String removeWhitespace(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!Character.isWhitespace(c)) {
				buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * Trims and replaces every run of whitespace (line breaks included) with one space.
	 */
	public static String trimAndReduceWhitespace(String s) {
		if (s == null) {
			return null;
		}
		return s.trim().replaceAll("\\s+", " ");
	}

	public static String rightTrim(String s) {
		if (s == null) {
			return null;
		}
		int end = s.length();
		while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
			end--;
		}
		return s.substring(0, end);
	}

	public static String normalizeLineBreaks(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("\r\n", "\n").replace('\r', '\n');
	}

	public static String ensureUnixLineBreaks(String s) {
		return normalizeLineBreaks(s);
	}

	public static String ensureMSWindowsLineBreaks(String s) {
		if (s == null) {
			return null;
		}
		return normalizeLineBreaks(s).replace("\n", "\r\n");
	}

	/**
	 * Removes lines equal to an earlier line.
	 */
	public static String removeDuplicateLines(String s) {
		if (s == null) {
			return null;
		}
		String[] lines = normalizeLineBreaks(s).split("\n", -1);
		Set<String> seen = new LinkedHashSet<String>();
		StringBuilder buf = new StringBuilder(s.length());
		for (int i = 0; i < lines.length; i++) {
			if (seen.add(lines[i])) {
				if (seen.size() > 1) {
					buf.append('\n');
				}
				buf.append(lines[i]);
			}
		}
		return buf.toString();
	}

	// ------------------------------------------------------------------ splitting

	/**
	 * Splits at the regular expression and drops empty pieces.
	 */
	public static String[] splitNoEmpties(String s, String regex) {
		if (s == null) {
			return EMPTY_STRING_ARRAY;
		}
		String[] pieces = s.split(regex);
		List<String> result = new ArrayList<String>(pieces.length);
		for (int i = 0; i < pieces.length; i++) {
			if (pieces[i].length() > 0) {
				result.add(pieces[i]);
			}
		}
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Splits at the (literal) separator, like String.split with the given limit.
	 */
	public static String[] split(String s, String separator, int limit) {
		if (s == null) {
			return EMPTY_STRING_ARRAY;
		}
		return s.split(Pattern.quote(separator), limit);
	}

	/**
	 * @return the tokens of the string; each character of delimiters separates tokens
	 */
	public static List tokensToList(String s, String delimiters) {
		List<String> result = new ArrayList<String>();
		if (s != null) {
			StringTokenizer st = new StringTokenizer(s, delimiters);
			while (st.hasMoreTokens()) {
				result.add(st.nextToken());
			}
		}
		return result;
	}

	/**
	 * Splits a search phrase into its expressions: words separated by whitespace, where a part
	 * in double quotes is one expression (without the quotes).
	 */
	public static String[] parseSearchPhrase(String phrase) {
		if (phrase == null) {
			return EMPTY_STRING_ARRAY;
		}
		List<String> result = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		boolean inQuotes = false;
		for (int i = 0; i < phrase.length(); i++) {
			char c = phrase.charAt(i);
			if (c == '"') {
				if (inQuotes) {
					result.add(current.toString());
					current.setLength(0);
				}
				else if (current.length() > 0) {
					result.add(current.toString());
					current.setLength(0);
				}
				inQuotes = !inQuotes;
			}
			else if (!inQuotes && Character.isWhitespace(c)) {
				if (current.length() > 0) {
					result.add(current.toString());
					current.setLength(0);
				}
			}
			else {
				current.append(c);
			}
		}
		if (current.length() > 0) {
			result.add(current.toString());
		}
		return result.toArray(new String[result.size()]);
	}

	// ------------------------------------------------------------------ case and words

	/**
	 * Capitalizes the first letter of every word.
	 */
	public static String capitalize(String s) {
		return capitalize(s, true, false);
	}

	/**
	 * @param allWords if true every word starts with a capital, else only the first one
	 * @param keepSmallWords if true, short joining words ("of", "the", "and", ...) other than the
	 * first word stay as they are
	 */
	public static String capitalize(String s, boolean allWords, boolean keepSmallWords) {
		if (isEmpty(s)) {
			return s;
		}
		StringBuilder buf = new StringBuilder(s.length());
		boolean atWordStart = true;
		boolean firstWord = true;
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			if (Character.isWhitespace(c)) {
				buf.append(c);
				atWordStart = true;
				i++;
				continue;
			}
			if (atWordStart) {
				int end = i;
				while (end < s.length() && !Character.isWhitespace(s.charAt(end))) {
					end++;
				}
				String word = s.substring(i, end);
				boolean capitalizeIt = firstWord || (allWords && !(keepSmallWords && SMALL_WORDS.contains(word.toLowerCase())));
				buf.append(capitalizeIt ? ensureStartsWithCapital(word) : word);
				firstWord = false;
				atWordStart = false;
				i = end;
				continue;
			}
			buf.append(c);
			i++;
		}
		return buf.toString();
	}

	public static String ensureStartsWithCapital(String s) {
		if (isEmpty(s) || Character.isUpperCase(s.charAt(0))) {
			return s;
		}
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	/**
	 * Puts a space between the words of a camel-case name.
	 */
	public static String breakIntoWordsByCamelCase(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(s.length() + 8);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (i > 0 && Character.isUpperCase(c)) {
				char prev = s.charAt(i - 1);
				boolean nextIsLower = i + 1 < s.length() && Character.isLowerCase(s.charAt(i + 1));
				if (Character.isLowerCase(prev) || Character.isDigit(prev) || (Character.isUpperCase(prev) && nextIsLower)) {
					buf.append(' ');
				}
			}
			buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * Breaks a name into words: at camel case and at underscores.
	 */
	public static String breakIntoWords(String s) {
		if (s == null) {
			return null;
		}
		return trimAndReduceWhitespace(breakIntoWordsByCamelCase(s.replace('_', ' ')));
	}

	public static String capitalizeAndBreakIntoWords(String s) {
		return capitalize(breakIntoWords(s));
	}

	// ------------------------------------------------------------------ escaping

	public static String escapeHtmlCharacters(String s) {
		return escapeHtmlCharacters(s, null);
	}

	/**
	 * @param lineBreakReplacement if not null, line breaks are replaced with it (e.g. "&lt;br&gt;")
	 */
	public static String escapeHtmlCharacters(String s, String lineBreakReplacement) {
		if (s == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&':
					buf.append("&amp;");
					break;
				case '<':
					buf.append("&lt;");
					break;
				case '>':
					buf.append("&gt;");
					break;
				case '"':
					buf.append("&quot;");
					break;
				case '\n':
					buf.append(lineBreakReplacement != null ? lineBreakReplacement : "\n");
					break;
				default:
					buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * Doubles single quotes for use inside an SQL (or query language) string literal.
	 */
	public static String escapeSqlCharacters(String s) {
		return replaceAllOccurences(s, "'", "''");
	}

	/**
	 * Escapes backslashes and double quotes with a backslash, for a name inside double quotes.
	 */
	public static String escapeForAtom(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(s.length() + 4);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' || c == '"') {
				buf.append('\\');
			}
			buf.append(c);
		}
		return buf.toString();
	}

	/** Reverses escapeForAtom. */
	public static String unescapeForAtom(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length()) {
				i++;
				c = s.charAt(i);
			}
			buf.append(c);
		}
		return buf.toString();
	}

	// ------------------------------------------------------------------ html

	/**
	 * @return the text as an html document: line breaks become &lt;br&gt;. Text that already is
	 * html is returned as it is.
	 */
	public static String toHtmlBodyFormat(String s) {
		if (s == null) {
			return null;
		}
		if (isHtml(s)) {
			return s;
		}
		return "<html>" + normalizeLineBreaks(s).replace("\n", "<br>") + "</html>";
	}

	/**
	 * @return the text as an html document, enclosed in the given tags (tag name to attribute
	 * string, outermost first; may be null)
	 */
	public static String toHtmlFormat(String s, Map enclosingTags) {
		if (s == null) {
			return null;
		}
		String body = s;
		if (isHtml(body)) {
			body = body.trim();
			body = body.substring("<html>".length());
			if (body.toLowerCase().endsWith("</html>")) {
				body = body.substring(0, body.length() - "</html>".length());
			}
		}
		else {
			body = normalizeLineBreaks(body).replace("\n", "<br>");
		}
		StringBuilder open = new StringBuilder("<html>");
		List<String> closing = new ArrayList<String>();
		if (enclosingTags != null) {
			for (Iterator it = enclosingTags.keySet().iterator(); it.hasNext();) {
				Object tag = it.next();
				Object attrs = enclosingTags.get(tag);
				open.append('<').append(tag);
				if (attrs != null && attrs.toString().length() > 0) {
					open.append(' ').append(attrs);
				}
				open.append('>');
				closing.add(0, "</" + tag + ">");
			}
		}
		StringBuilder buf = new StringBuilder(open).append(body);
		for (int i = 0; i < closing.size(); i++) {
			buf.append(closing.get(i));
		}
		return buf.append("</html>").toString();
	}

	/**
	 * @return the text of html: line and paragraph breaks become line breaks, other tags are
	 * dropped and the common entities decoded
	 */
	public static String htmlToPlainText(String html) {
		if (html == null) {
			return null;
		}
		String s = html.replaceAll("(?i)<br\\s*/?>|</br>|<p\\s*/?>|</li>", "\n");
		s = s.replaceAll("(?i)<li\\s*>", "- ");
		s = s.replaceAll("<[^>]*>", "");
		s = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&nbsp;", " ")
		    .replace("&#39;", "'").replace("&amp;", "&");
		return s.trim();
	}

	private static boolean isHtml(String s) {
		return s.trim().toLowerCase().startsWith("<html>");
	}

	// ------------------------------------------------------------------ objects

	/**
	 * @return the object's string with its short class name, e.g. "MDObject: name"
	 */
	public static String toStringWithClassName(Object o) {
		if (o == null) {
			return "null";
		}
		return Utilities.getShortName(o.getClass()) + ": " + o;
	}

	/**
	 * @return like toStringWithClassName, with the identity hash code of the object
	 */
	public static String toStringWithClassNameAndObjID(Object o) {
		if (o == null) {
			return "null";
		}
		return Utilities.getShortName(o.getClass()) + "@" + Integer.toHexString(System.identityHashCode(o)) + ": " + o;
	}

	public static void copyToClipboard(String s) {
		StringSelection selection = new StringSelection(s);
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
	}

	private static boolean isDigits(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return s.length() > 0;
	}
}
