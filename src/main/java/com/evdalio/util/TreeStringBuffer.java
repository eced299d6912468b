package com.evdalio.util;

/**
 * Builds indented, multi-line text: each line starts with the indentation that is current when
 * its first character is appended.
 */
public class TreeStringBuffer {

	private static final String INDENT = "  ";

	private final StringBuffer fBuffer;
	private int fIndentLevel;

	public TreeStringBuffer() {
		this(256);
	}

	public TreeStringBuffer(int initialCapacity) {
		fBuffer = new StringBuffer(initialCapacity);
	}

	/**
	 * Appends the text; every line of it starts with the current indentation.
	 */
	public TreeStringBuffer append(String s) {
		if (s == null) {
			s = "null";
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != '\n' && isAtLineStart()) {
				for (int j = 0; j < fIndentLevel; j++) {
					fBuffer.append(INDENT);
				}
			}
			fBuffer.append(c);
		}
		return this;
	}

	private boolean isAtLineStart() {
		return fBuffer.length() == 0 || fBuffer.charAt(fBuffer.length() - 1) == '\n';
	}

	public TreeStringBuffer indent() {
		fIndentLevel++;
		return this;
	}

	public TreeStringBuffer dedent() {
		if (fIndentLevel > 0) {
			fIndentLevel--;
		}
		return this;
	}

	public int getIndentLevel() {
		return fIndentLevel;
	}

	public void setIndentLevel(int level) {
		fIndentLevel = Math.max(0, level);
	}

	public String getContents() {
		return fBuffer.toString();
	}

	public String toString() {
		return getContents();
	}
}
