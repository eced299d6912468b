/*
 * Boolean literal node: the inherited determineType parses the token image into a UBoolean value
 * through the shared instance factory.
 */
package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.datatypes.UBoolean;

public class ASTFalse extends ASTAbstractLiteral {

	public ASTFalse(ConversionParser expressionParser, int id) {
		super(expressionParser, id, UBoolean.TYPE);
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}	
}
