/*
 * Splits a string lazily: the constructor and each nextToken() call advance(), which looks one
 * token ahead and keeps it in fNext, so hasMoreTokens() only checks fNext for null.
 */
package com.evdalio.util;

/**
 * Splits a string into tokens at delimiters that may be longer than one character. Empty
 * tokens are skipped.
 */
public class BigStringTokenizer {

	private final String fString;
	private final String[] fDelimiters;
	private int fPos;
	private String fNext;

	public BigStringTokenizer(String s, String[] delimiters) {
		fString = s == null ? "" : s;
		fDelimiters = delimiters == null ? new String[0] : delimiters;
		fPos = 0;
		advance();
	}

	public boolean hasMoreTokens() {
		return fNext != null;
	}

	public String nextToken() {
		if (fNext == null) {
			throw new java.util.NoSuchElementException();
		}
		String token = fNext;
		advance();
		return token;
	}

	private void advance() {
		fNext = null;
		while (fPos < fString.length() && fNext == null) {
			int bestIdx = -1;
			int bestLen = 0;
			for (int i = 0; i < fDelimiters.length; i++) {
				String delim = fDelimiters[i];
				// Null or empty delimiters are ignored, since an empty one would match at every
				// position.
				if (delim == null || delim.length() == 0) {
					continue;
				}
				int idx = fString.indexOf(delim, fPos);
				// The earliest delimiter wins, and at the same index the longer one: "a--b" with
				// "-" and "--" gives "a" and goes on at index 3, not at an empty token.
				if (idx >= 0 && (bestIdx < 0 || idx < bestIdx || (idx == bestIdx && delim.length() > bestLen))) {
					bestIdx = idx;
					bestLen = delim.length();
				}
			}
			String token;
			if (bestIdx < 0) {
				token = fString.substring(fPos);
				fPos = fString.length();
			}
			else {
				token = fString.substring(fPos, bestIdx);
				fPos = bestIdx + bestLen;
			}
			if (token.length() > 0) {
				fNext = token;
			}
		}
	}
}
