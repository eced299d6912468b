package com.evdalio.util.tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lays out a query that was written on one line: each clause starts a new line and each
 * condition joined by AND or OR starts an indented line. Text in quotes is left as it is.
 */
public final class SQLFormatter {

	private static final Pattern CLAUSE = Pattern.compile(
	    "(?i)\\s+(select|from|where|order\\s+by|group\\s+by|having|union(?:\\s+all)?|intersect|except)\\b");
	private static final Pattern CONDITION = Pattern.compile("(?i)\\s+(and|or)\\b");

	private SQLFormatter() {
	}

	public static String formatFromSingleLineOutput(String query) {
		if (query == null) {
			return null;
		}
		String singleLine = query.trim().replaceAll("\\s*[\\r\\n]+\\s*", " ");
		StringBuilder result = new StringBuilder(singleLine.length() + 32);
		// split into parts outside and inside quotes; only the outside parts are laid out
		int i = 0;
		while (i < singleLine.length()) {
			char c = singleLine.charAt(i);
			if (c == '\'' || c == '"') {
				int end = singleLine.indexOf(c, i + 1);
				while (end > 0 && end + 1 < singleLine.length() && singleLine.charAt(end + 1) == c) {
					end = singleLine.indexOf(c, end + 2);
				}
				if (end < 0) {
					end = singleLine.length() - 1;
				}
				result.append(singleLine, i, end + 1);
				i = end + 1;
			}
			else {
				int next = i;
				while (next < singleLine.length() && singleLine.charAt(next) != '\'' && singleLine.charAt(next) != '"') {
					next++;
				}
				result.append(layout(singleLine.substring(i, next)));
				i = next;
			}
		}
		return result.toString();
	}

	private static String layout(String text) {
		Matcher clause = CLAUSE.matcher(text);
		String s = clause.replaceAll("\n$1");
		Matcher condition = CONDITION.matcher(s);
		return condition.replaceAll("\n\t$1");
	}
}
