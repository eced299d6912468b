package com.evdalio.util;

import java.io.IOException;
import java.io.Writer;

/**
 * Writing comma separated values.
 */
public final class CSVUtil {

	public static final String NEWLINE = "\r\n";

	private CSVUtil() {
	}

	/**
	 * @return the text on one line (line breaks become spaces) without commas (they become
	 * semicolons)
	 */
	public static String makeOneLineWithoutCommas(String s) {
		if (s == null) {
			return "";
		}
		return StringUtil.normalizeLineBreaks(s).replace('\n', ' ').replace(',', ';');
	}

	/**
	 * Writes the value with its double quotes doubled, for use inside a quoted field.
	 */
	public static Writer appendEscaped(String s, Writer writer) throws IOException {
		writer.write(StringUtil.replaceAllOccurences(StringUtil.maskNull(s), "\"", "\"\""));
		return writer;
	}

	/**
	 * Writes the value in double quotes, with inner quotes doubled.
	 */
	public static Writer appendQuoted(String s, Writer writer) throws IOException {
		writer.write('"');
		appendEscaped(s, writer);
		writer.write('"');
		return writer;
	}
}
