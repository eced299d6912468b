package com.ibm.bg.web.popper;

public class BidiUtils {

	public static final String LTR_DIRECTION = "Left-To-Right";
	public static final String RTL_DIRECTION = "Right-To-Left";
	public static final String CONTEXTUAL_DIRECTION = "Contextual";
	public static final String BIDI_DIRECTION_PROPERTY_NAME = "user.iis.bg.bidi.direction";
	public static final String RLE = "\u202b"; // Right-to-Left Embedding
	public static final String PDF = "\u202c"; // Pop-Directional Formatting
	public static final String LRM = "\u200e"; // Left-To-Right Mark
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	public BidiUtils() {
	}

	/**
	 * Returns the value of the bidi direction indicator.
	 * 
	 * @return LTR_DIRECTION = "Left-To-Right" RTL_DIRECTION = "Right-To-Left"
	 *         CONTEXTUAL_DIRECTION = "Contextual"
	 */
	static public String getBidiDirection() {
		// The value stays "" only when reading the property is denied, and the final check then
		// returns LTR.
		String bidiDirection = "";

		// Get direction is indicated as property user.iis.bg.bidi.direction
		try {
			bidiDirection = System.getProperty(BIDI_DIRECTION_PROPERTY_NAME,
					LTR_DIRECTION);
		} catch (SecurityException ex) {
			System.err
					.println("Caught a SecurityException reading the system property '"
							+ BIDI_DIRECTION_PROPERTY_NAME + ".");
		}

		// Any value other than Right-To-Left or Contextual, ignoring case, is treated as
		// Left-To-Right. This includes misspellings.
		if (bidiDirection.equalsIgnoreCase(RTL_DIRECTION)
				|| bidiDirection.equalsIgnoreCase(CONTEXTUAL_DIRECTION))
			return bidiDirection;
		else
			return LTR_DIRECTION;
	}

	// ---------------------------------------------------------------------------------------
	/**
	 * Returns true is BiDi is enabled - meaning the bidi direction is not
	 * Left-To-Right.
	 * 
	 * @return true is BiDi is enabled
	 */

	static public boolean isBidiDirectionEnabled() {
		boolean bIsBiDiEnabled = !getBidiDirection().equalsIgnoreCase(
				LTR_DIRECTION);

		return bIsBiDiEnabled;
	}

	// ---------------------------------------------------------------------------------------
	static public String analyzeBidiTextDirection(String text) {
		String direction = LTR_DIRECTION; // Default

		// Check the input parameters
		if (text == null || text.length() == 0)
			return direction;

		// Determine the short rule to check the text: for right-to-left or for
		// align directional (contextual) rule

		String bidiDirection = getBidiDirection();

		// In contextual mode, the first strongly directional character decides. For example, "42
		// abc" is LTR, and text with only digits or punctuation stays LTR.
		if (bidiDirection.equalsIgnoreCase(CONTEXTUAL_DIRECTION)) {
			for (int charIndex = 0; charIndex < text.length(); charIndex++) {
				if (Character.getDirectionality(text.charAt(charIndex)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT
						|| Character.getDirectionality(text.charAt(charIndex)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
					direction = RTL_DIRECTION;
					break;
				} else if (Character.getDirectionality(text.charAt(charIndex)) == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
					direction = LTR_DIRECTION;
					break;
				}

			}
		}

		else if (bidiDirection.equalsIgnoreCase(RTL_DIRECTION)) {
			// In RTL mode, one right-to-left character anywhere makes the whole text RTL, even if
			// it starts with Latin letters.
			for (int charIndex = 0; charIndex < text.length(); charIndex++) {
				if (Character.getDirectionality(text.charAt(charIndex)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT
						|| Character.getDirectionality(text.charAt(charIndex)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
					direction = RTL_DIRECTION;
					break;
				}
			}
		}

		return direction;
	}

	/**
	 * Only RTL text is wrapped in RLE and PDF. LTR text is returned unchanged, and null comes back
	 * as null.
	 */
	static public String enforceBidiDirection(String text) {
		if (analyzeBidiTextDirection(text).equalsIgnoreCase(RTL_DIRECTION))
			text = RLE + text + PDF;
		return text;
	}
	
	/**
	 * The text is inserted into the span without HTML escaping.
	 */
	static public String enforceBidiDirectionWithSpanTag(String text) {
		if (analyzeBidiTextDirection(text).equalsIgnoreCase(RTL_DIRECTION))
			text = "<span dir='rtl'>" + RLE + text + PDF + "</span>";
		
		return text;
	}
}
