package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.ConversionToken;

/**
 * Thrown by the lexer when the formula holds a character that no token may start with, or a line
 * break inside a token.
 */
public class TokenMgrError extends Error {

	private static final long serialVersionUID = 1L;

	/** Lexical error occurred. */
	public static final int LEXICAL_ERROR = 0;

	/** The reason, {@link #LEXICAL_ERROR}. */
	int errorCode;

	/** The offending character (or line break) as a token of its own. */
	private ConversionToken fIllegalToken;

	public TokenMgrError() {
	}

	public TokenMgrError(String message, int reason) {
		super(message);
		errorCode = reason;
	}

	public TokenMgrError(String message, ConversionToken illegalToken) {
		this(message, LEXICAL_ERROR);
		fIllegalToken = illegalToken;
	}

	/**
	 * @return the offending character (or line break) as a token, with its position
	 */
	public ConversionToken getIllegalToken() {
		return fIllegalToken;
	}
}
