package com.evdalio.ontology.conversion.generatedparser;

/**
 * Thrown when a formula does not conform to the grammar.
 */
public class ParseException extends Exception {

	private static final long serialVersionUID = 1L;

	/** The last token consumed successfully; the offending token is its next one. */
	public Token currentToken;

	/** The token kinds that would have been accepted. */
	public int[][] expectedTokenSequences;

	/** The image table of the token kinds, see {@link ConversionParserConstants#tokenImage}. */
	public String[] tokenImage;

	public ParseException(Token currentTokenVal, int[][] expectedTokenSequencesVal, String[] tokenImageVal) {
		super(initialise(currentTokenVal, expectedTokenSequencesVal, tokenImageVal));
		currentToken = currentTokenVal;
		expectedTokenSequences = expectedTokenSequencesVal;
		tokenImage = tokenImageVal;
	}

	public ParseException() {
		super();
	}

	public ParseException(String message) {
		super(message);
	}

	private static String initialise(Token currentToken, int[][] expected, String[] tokenImage) {
		StringBuffer buf = new StringBuffer(80);
		Token tok = currentToken.next;
		buf.append("Encountered \"");
		buf.append(tok == null || tok.kind == ConversionParserConstants.EOF ? tokenImage[0] : tok.image);
		buf.append("\"");
		if (tok != null) {
			buf.append(" at line ").append(tok.beginLine).append(", column ").append(tok.beginColumn);
		}
		buf.append(".");
		if (expected != null && expected.length > 0) {
			buf.append(expected.length == 1 ? " Was expecting: " : " Was expecting one of: ");
			for (int i = 0; i < expected.length; i++) {
				if (i > 0) {
					buf.append(", ");
				}
				for (int j = 0; j < expected[i].length; j++) {
					buf.append(j > 0 ? " " : "").append(tokenImage[expected[i][j]]);
				}
			}
		}
		return buf.toString();
	}
}
