package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;

/**
 * Class implementing the comma-separated list of expressions at the top of
 * the expression parse tree.
 */
public class ASTExpressionList extends SimpleNode {

	/**
	 * Constructor.
	 *
	 * @param expressionParser ConversionParser
	 * @param id int
	 */
	public ASTExpressionList(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
	}	

	/* (non-Javadoc)
	 * @see com.evdalio.ontology.conversion.generatedparser.SimpleNode#determineType(com.evdalio.ontology.conversion.typer.ConvLegalityInfo)
	 */
	@Override
	public boolean determineType(ConvLegalityInfo convLegalityInfo) {
		
		boolean result = true;
		int numChildren = jjtGetNumChildren();
		for (int i = 0; i < numChildren; i++) {
			SimpleNode child = (SimpleNode)jjtGetChild(i);
			// Short-circuits: after the first child that fails, later children are not typed here.
			result = result && child.determineType(convLegalityInfo);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.evdalio.ontology.conversion.generatedparser.SimpleNode#jjtAccept(com.evdalio.ontology.conversion.generatedparser.ConversionParserVisitor, java.lang.Object)
	 */
	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}	
}
