/*
 * Marks a word as a letter followed by any run of letters or digits, giving the index of its last
 * character, or -1 if the start is no letter.
 */
package com.evdalio.ontology.datatypes.compressedimpl;

public class DefaultWordParser implements CompressingWordParser {

	public static final DefaultWordParser INSTANCE 
		= new DefaultWordParser();

	public static DefaultWordParser getInstance() {
		return INSTANCE;
	}

	protected DefaultWordParser() {
	}
	
	/* (non-Javadoc)
	 * @see com.evdalio.ontology.datatypes.compressedimpl.CompressingWordParser#getLastIndexOfNextWord(java.lang.String, int)
	 */
	public int getLastIndexOfNextWord(String s, int fromIncl) {
		if (! Character.isLetter(s.charAt(fromIncl))) {
			return -1;
		}
		// For example, "ab1 c" from 0 gives 2, stopping before the space; a word reaching the end
		// gives s.length()-1.
		for (int i = fromIncl+1; i < s.length(); i++) {
			if (! Character.isLetterOrDigit(s.charAt(i))) {
				return i-1;
			}
		}
		return s.length()-1;
	}

}
