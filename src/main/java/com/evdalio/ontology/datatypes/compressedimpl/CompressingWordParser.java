package com.evdalio.ontology.datatypes.compressedimpl;

/**
 * The returned index is inclusive; the encoder resumes right after it.
 */
public interface CompressingWordParser {

	/**
	 * @param s
	 * @param fromIncl
	 * @return the last index, in case
	 * a substring that starts with the given index is 
	 * to be put to the 
	 * {@link CompressingDictionary},
	 * -1 otherwise.
	 */
	public abstract int getLastIndexOfNextWord(String s, int fromIncl);
}
