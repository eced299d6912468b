package com.evdalio.ontology.model.marker;

/**
 * A global model-wide optional tool that produces marks for model concepts and provides some handy utility
 * methods for such marks.
 * Before you can mark, you have to do an invocation on {@link #beginMarking(String, boolean)} with appropriate name of the
 * mark to be produced.
 */
public class GlobalModelConceptMarker {
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM " +
		"\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	
	/**
	 * All marking state is static, so only one marking session is active at a time across the
	 * whole model.
	 */
	private static int fCounter;
	/** a string like "AutoCreator-countryList"
	 */
	private static String fMarkNameBase;
	/** if true, then a serial number will follow the mark */
	private static boolean fUseCounter;
	
	private static final String SEP = "-";
	
	/**
	 * No instances, please
	 */
	private GlobalModelConceptMarker() {
	}
	
	/**
	 * @param markNameBase e.g. "AutoCreator-countryList"
	 * @param useCounter if true, then a serial number will follow the mark
	 */
	public static void beginMarking(String markNameBase, boolean useCounter) {
		// The counter is reset here, so the first counted mark ends in "-1".
		fCounter = 0;
		fMarkNameBase = markNameBase;
		fUseCounter = useCounter;
	}
	
	public static void endMarking() {
		// Only the base is cleared. That is enough for getNextMark() to return null, and the
		// counter and the flag are left as they were.
		fMarkNameBase = null;
	}
	
	public static void setCounter(int newCount) {
		// The next counted mark will carry newCount + 1.
		fCounter = newCount;
	}
	
	/**
	 * @return The next mark, or null if not marking. The mark comprises of a mark-name
	 *	and an (optional) serial number.
	 * @see #beginMarking(String, boolean)
	 */
	public synchronized static String getNextMark() {
		if (fMarkNameBase == null) {
			// not marking
			return null;
		}
		if (fUseCounter) {
			fCounter++;
			return fMarkNameBase + SEP + fCounter;
		}
		return fMarkNameBase;
	}

	/**
	 * Extract the number counter from the specified mark.
	 * @return the extracted counter number stored in the specified mark.
	 */
	public static int extractCounterFromMark(String mark, String markNameBase) {
		assert mark.startsWith(markNameBase) : 
			"Mark mismatch! \n\tmark: " + mark + "\n\tmarkNameBase: " + markNameBase;
		assert mark.length() > markNameBase.length() : "No counter: " + mark;
		
		// This needs a mark made with the counter enabled. For example,
		// "AutoCreator-countryList-7" with the base "AutoCreator-countryList" gives "7", which is
		// returned as 7. A mark without a number fails the assert, or Integer.parseInt throws.
		String cntStr = mark.substring(markNameBase.length() + SEP.length());
		int count = Integer.parseInt(cntStr);
		return count;
	}
	
}
