package com.evdalio.ontology.conversion.visitor;

/**
 * Formats a context-sensitive expression
 */
public class FormattingPrinter extends SerialPrinter {
}
