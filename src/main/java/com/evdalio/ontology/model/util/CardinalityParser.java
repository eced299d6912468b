package com.evdalio.ontology.model.util;

import com.evdalio.ontology.editor.dialogs.property.IllegalCardinalityException;
import com.evdalio.ontology.model.ContainerClass;

/**
 * Parses a bracketed cardinality such as "[0..5]" into a min and a max. Every malformed input
 * throws, so a built parser always holds parsed values.
 */
public class CardinalityParser {
	private int fMin = Integer.MIN_VALUE; // Unititialized min/max value
	private int fMax = Integer.MIN_VALUE;

	/**
	 * @param cardExpr a String of the form '[' <min> '..' <max> ']' where <min> is an integer
	 *                 and <max> is either an integer or the unbounded cardinality symbol
	 */
	public CardinalityParser(String cardExpr)
		throws IllegalCardinalityExpressionException, IllegalCardinalityException {
		cardExpr = cardExpr.trim();
		// The expression must be enclosed in square brackets: [ <min>..<max> ]
		if (cardExpr.length() == 0) {
			throw new IllegalCardinalityExpressionException();
		}
		if (cardExpr.charAt(0) != '[') {
			throw new IllegalCardinalityExpressionException();
		}
		if (cardExpr.charAt(cardExpr.length() - 1) != ']') {
			throw new IllegalCardinalityExpressionException();
		}
		// Only the first ".." counts, so "[1..2..3]" leaves "2..3" as the max text. That text then
		// fails to parse and is reported as a bad expression.
		int sep = cardExpr.indexOf("..");
		if (sep == -1) {
			throw new IllegalCardinalityExpressionException(); // bad separator
		}
		// The bound texts may still hold inner spaces, since only the whole expression was
		// trimmed. They are trimmed again before parsing.
		String min = cardExpr.substring(1, sep);
		String max = cardExpr.substring(sep + 2, cardExpr.length() - 1);
		try {
			min = min.trim();
			max = max.trim();
			fMin = Integer.parseInt(min);
			if (max.equals(ContainerClass.UNBOUND_MAX_CARDINALITY_SYMBOL)) {
				// Unbounded is stored as Integer.MAX_VALUE, so the min <= max check below holds
				// for any min.
				fMax = Integer.MAX_VALUE;
			}
			else {
				fMax = Integer.parseInt(max);
			}
		}
		catch (NumberFormatException e) {
			throw new IllegalCardinalityExpressionException();
		}
		// These rules run only after both bounds parse, so they raise IllegalCardinalityException
		// rather than a syntax error. A max of 0 is refused even as "[0..0]".
		if (fMax == 0) {
			throw new IllegalCardinalityException("badZeroMax", null);
		}
		if (fMin > fMax) {
			throw new IllegalCardinalityException("badOrder", null);
		}
	}

	public int getMaxCardinality() {
		return fMax;
	}

	public int getMinCardinality() {
		return fMin;
	}
}
