package com.ibm.is.vr.vrql.gen;

/**
 * Thrown when the VRQL input does not conform to the grammar (or holds a character that no token
 * may start with).
 */
public class ParseException extends Exception
{
	private static final long serialVersionUID = 1L;

	/** The last token consumed successfully; its next token is the offending one. */
	public Token currentToken;

	/** The token kinds that would have been accepted at the point of the error. */
	public int[][] expectedTokenSequences;

	/** The image table of the token kinds, see {@link VRQLParserConstants#tokenImage}. */
	public String[] tokenImage;

	public ParseException(Token currentToken, int[][] expectedTokenSequences, String[] tokenImage)
	{
		super(buildMessage(currentToken, expectedTokenSequences, tokenImage));
		this.currentToken = currentToken;
		this.expectedTokenSequences = expectedTokenSequences;
		this.tokenImage = tokenImage;
	}

	public ParseException()
	{
		super();
	}

	public ParseException(String message)
	{
		super(message);
	}

	private static String buildMessage(Token currentToken, int[][] expected, String[] tokenImage)
	{
		StringBuffer buf = new StringBuffer(80);
		Token tok = currentToken.next;
		buf.append("Encountered \"");
		buf.append(tok == null || tok.kind == VRQLParserConstants.EOF ? "<EOF>" : tok.image);
		buf.append('"');
		if (tok != null)
		{
			buf.append(" at line ").append(tok.beginLine).append(", column ").append(tok.beginColumn);
		}
		buf.append('.');
		if (expected != null && expected.length > 0)
		{
			buf.append(expected.length == 1 ? " Was expecting: " : " Was expecting one of: ");
			for (int i = 0; i < expected.length; i++)
			{
				if (i > 0)
					buf.append(", ");
				for (int j = 0; j < expected[i].length; j++)
				{
					if (j > 0)
						buf.append(' ');
					buf.append(tokenImage[expected[i][j]]);
				}
			}
		}
		return buf.toString();
	}
}
