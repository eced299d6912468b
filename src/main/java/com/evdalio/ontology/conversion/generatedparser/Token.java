package com.evdalio.ontology.conversion.generatedparser;

/**
 * A token of a formula. The parser creates them as
 * {@link com.evdalio.ontology.conversion.ConversionToken}s, which add the position in the whole
 * text.
 */
public class Token {

	/** The kind of the token, one of the constants in {@link ConversionParserConstants}. */
	public int kind;

	/** Line and column (both 1-based, the end column inclusive) of the first and last character. */
	public int beginLine, beginColumn, endLine, endColumn;

	/** The text of the token. */
	public String image;

	/** The next regular token, or null if it has not been read yet. */
	public Token next;

	/**
	 * The special token (a comment) just before this token, or null. Special tokens before it
	 * are reached through their own specialToken field, and run forward through next.
	 */
	public Token specialToken;

	public String toString() {
		return image;
	}
}
