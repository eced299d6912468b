package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;

/**
 * An element of an ordered container: <code>x[i]</code>. The first child is the container, the
 * second the index (negative indexes count from the end).
 */
public class ASTSubscript extends SimpleNode {

	public ASTSubscript(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
	}

	/**
	 * The type is the element type of the first child, which must be an ordered container; the
	 * index must be an integer.
	 */
	@Override
	public boolean determineType(ConvLegalityInfo convLegalityInfo) {
		if (getType() != null) {
			return !getType().isA(Invalid.TYPE);
		}
		SimpleNode container = (SimpleNode) jjtGetChild(0);
		SimpleNode index = (SimpleNode) jjtGetChild(1);
		if (!container.determineType(convLegalityInfo) || !index.determineType(convLegalityInfo)) {
			setType(Invalid.TYPE);
			return false;
		}
		Datatype containerType = container.getType();
		if (!(containerType instanceof ContainerDatatype) || !((ContainerDatatype) containerType).isOrdered()) {
			setType(Invalid.TYPE);
			convLegalityInfo.setIllegalTypeLocation(container.getPosition(), container.length(),
				"Only an ordered container can be indexed, but the type is " + containerType + ".");
			return false;
		}
		if (!index.getType().isA(UInteger.TYPE)) {
			setType(Invalid.TYPE);
			convLegalityInfo.setIllegalTypeLocation(index.getPosition(), index.length(),
				"The index must be an integer, but the type is " + index.getType() + ".");
			return false;
		}
		setType(((ContainerDatatype) containerType).getImmediateDatatype());
		return true;
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
