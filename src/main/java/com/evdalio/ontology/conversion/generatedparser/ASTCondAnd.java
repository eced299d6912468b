/*
 * Operator node that declares no behaviour of its own; typing and error reporting come from
 * ASTAbstractOperation.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTCondAnd extends ASTAbstractOperation {

	public ASTCondAnd(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
	}
	
	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		// Double dispatch, so each visitor handles this node class separately.
		return visitor.visit(this, data);
	}	
}
