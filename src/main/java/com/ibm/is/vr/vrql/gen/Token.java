package com.ibm.is.vr.vrql.gen;

/**
 * A token of the VRQL input. The tokens of one input form a list through next.
 */
public class Token
{
	/** The kind of the token, one of the constants in {@link VRQLParserConstants}. */
	public int kind;

	/** Position of the first and the last character of the token (1-based). */
	public int beginLine, beginColumn, endLine, endColumn;

	/** The text of the token as it stands in the input. */
	public String image;

	/** The next token, or null if it has not been read (or this is the last one). */
	public Token next;

	/** Not used by this parser: VRQL keeps no comments. */
	public Token specialToken;

	public Token()
	{
	}

	public Token(int kind, String image)
	{
		this.kind = kind;
		this.image = image;
	}

	public String toString()
	{
		return image;
	}

	public static final Token newToken(int ofKind)
	{
		return new Token(ofKind, null);
	}
}
