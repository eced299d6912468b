package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.specialinstances.EmptyInstance;
import com.evdalio.ontology.datatypes.specialtypes.Generic;

/**
 * A node representing an empty list.
 */
public class ASTEmpty extends ASTAbstractLiteral {

	/**
	 * @param expressionParser ConversionParser
	 * @param id int
	 */
	public ASTEmpty(ConversionParser expressionParser, int id) {
		// Typed Generic, so the base determineType returns true without parsing the token.
		super(expressionParser, id, Generic.TYPE);
		// Overwrites the image of the token taken from the parser, so the node's text reads [].
		getToken().image = "[]";
	}

	/**
	 * Return the empty instance as the value of the EmptyList.
	 * 
	 * @return UInstance
	 */
	@Override
	public UInstance getValue() {
		// Always returns the shared empty instance, and any value set through setValue is ignored.
		return EmptyInstance.get();
	}	

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
