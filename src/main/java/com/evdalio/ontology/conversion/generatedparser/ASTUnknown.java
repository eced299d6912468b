package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.datatypes.specialtypes.Generic;

/**
 * The literal <code>unknown</code>: a value that is not known. It has the Generic type and no
 * value, so it evaluates to null; equality treats two unknowns as equal.
 */
public class ASTUnknown extends ASTAbstractLiteral {

	public ASTUnknown(ConversionParser expressionParser, int id) {
		super(expressionParser, id, Generic.TYPE);
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
