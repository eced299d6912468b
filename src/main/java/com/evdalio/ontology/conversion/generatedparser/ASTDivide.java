/*
 * Operator node; the inherited determineType types the children first, then tries each signature
 * in order.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTDivide extends ASTAbstractOperation {

	public ASTDivide(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		// Visitor dispatch on this concrete class; returns whatever the visitor returns.
		return visitor.visit(this, data);
	}
}
