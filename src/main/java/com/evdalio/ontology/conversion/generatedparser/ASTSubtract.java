package com.evdalio.ontology.conversion.generatedparser;

/**
 * Binary minus. Typing is inherited; the operator is looked up by token image.
 */
public class ASTSubtract extends ASTAbstractOperation {

	public ASTSubtract(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
