/*
 * Operator node; an unknown operator name yields an Invalid type and an unknown-operator message.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTEqual extends ASTAbstractOperation {

	public ASTEqual(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
    	// Lets visitors treat this node class separately from other operations.
    	return visitor.visit(this, data);
    }
}
