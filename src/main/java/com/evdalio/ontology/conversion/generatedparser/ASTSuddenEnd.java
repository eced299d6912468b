package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.specialtypes.Missing;

/**
 * Stands for the operand that is missing where a partial formula ends, e.g. after "a +" or
 * "f(a, ". It has the type Missing, which signature matching skips as a last argument.
 */
public class ASTSuddenEnd extends SimpleNode {

	public ASTSuddenEnd(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
		setType(Missing.TYPE);
	}

	@Override
	public boolean determineType(ConvLegalityInfo convLegalityInfo) {
		return true;
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
