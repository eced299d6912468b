/*
 * String helpers used across the VR code: null-safe equality, tab or custom indentation, and
 * fixed-arity concatenation. Most overloads wrap their arguments into an array and delegate to
 * StringUtil.concat, except the seven-argument form, which presizes its own buffer.
 */
package com.ibm.is.vr.util;

import com.evdalio.util.StringUtil;

/**
 * String helpers, mostly delegating to {@link StringUtil}.
 */
public class VRStrings {
	private VRStrings() {
		// Will never be called.
	}

	/**
	 * Two nulls count as equal; a null and a non-null string do not.
	 */
	public static boolean areEqual(String s1, String s2) {
		if (s1 == null) {
			return s2 == null;
		}
		else {
			return s1.equals(s2);
		}
	}

	/**
	 * Uses an initial indent element for each level of indent.
	 * @param indentElem
	 * @param level A relative indent level.
	 * @return Indent an indent String.
	 */
	public static String indent(String indentElem, int level) {
		return StringUtil.indent(indentElem, level);
	}
	
	/**
	 * Uses one tab per level, so level 2 gives two tabs, via StringUtil.indent.
	 */
	public static String indent(int level) {
		return indent("\t", level);
	}

	public static String concat(String first, String second) {
		return StringUtil.concat(new String[]{first, second});
	}

	public static String concat(String first, String second, String third) {
		return StringUtil.concat(new String[]{first, second, third});
	}

	public static String concat(String first, String second, String third, String fourth) {
		return StringUtil.concat(new String[]{first, second, third, fourth});
	}

	public static String concat(String first, String second, String third, String fourth,
			String fifth, String sixth) {
		return StringUtil.concat(new String[]{first, second, third, fourth, fifth, sixth});
	}
	
	/**
	 * Sums the lengths first so the buffer is allocated once at the exact size; a null argument
	 * throws NullPointerException at length() instead of being appended as "null".
	 */
	public static String concat(String first, String second, String third, String fourth,
			String fifth, String sixth, String seventh) {
		int len = first.length() + 
				second.length() +
				third.length() +
				fourth.length() +
				fifth.length() +
				sixth.length() +
				seventh.length();
		StringBuffer buf = new StringBuffer(len);
		buf.append(first).append(second).append(third).append(fourth).append(fifth).append(sixth).
				append(seventh);
		return buf.toString();
	}
	
	public static String concat(String first, String second, String third, String fourth,
			String fifth, String sixth, String seventh, String eighth, String ninth) {
		return StringUtil.concat(new String[]{first, second, third, fourth,
				fifth, sixth, seventh, eighth, ninth});
	}
}
