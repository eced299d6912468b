package com.evdalio.util.naturallanguage;

/**
 * Helpers for English words.
 */
public class EnglishUtil {

	/**
	 * The plural of an English noun (or of a label ending in one), by the regular rules:
	 * "Category" gives "Categories", "Class" "Classes", "Box" "Boxes", "Term" "Terms". The case
	 * of the ending follows the last letter. Null or empty text is returned as it is.
	 */
	public static String pluralize(String noun) {
		if (noun == null || noun.length() == 0) {
			return noun;
		}
		char last = noun.charAt(noun.length() - 1);
		if (!Character.isLetter(last)) {
			return noun;
		}
		boolean upper = Character.isUpperCase(last) && noun.length() > 1
				&& Character.isUpperCase(noun.charAt(noun.length() - 2));
		String lower = noun.toLowerCase();
		String stem = noun;
		String ending;
		if (lower.endsWith("y") && lower.length() > 1 && "aeiou".indexOf(lower.charAt(lower.length() - 2)) < 0) {
			stem = noun.substring(0, noun.length() - 1);
			ending = "ies";
		}
		else if (lower.endsWith("s") || lower.endsWith("x") || lower.endsWith("z") || lower.endsWith("ch")
				|| lower.endsWith("sh")) {
			ending = "es";
		}
		else {
			ending = "s";
		}
		return stem + (upper ? ending.toUpperCase() : ending);
	}

	/** Prevents instances. */
	private EnglishUtil() {
	}
}
