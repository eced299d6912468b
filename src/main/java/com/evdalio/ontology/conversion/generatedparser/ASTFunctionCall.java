package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.specialtypes.Undefined;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.util.Interval;
import com.evdalio.util.resources.CoherenceConstants;

/**
 * A node representing an operator invocation.
 */
public class ASTFunctionCall extends ASTAbstractOperation {

	/**
	 * @param expressionParser ConversionParser
	 * @param id int
	 */
	public ASTFunctionCall(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
		// Replaces the token set by the superclass; a call takes the token after the parser's
		// current one.
		setToken(expressionParser.token.next);
	}

	/**
	 * Closes the node and sets the kind of its token to 49.
	 */
	@Override
	public void jjtClose() {
		super.jjtClose();
		getToken().kind = 49;
	}

	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

	/**
	 * Returns true if the types and the parameters (arguments) of this
	 * function could be determined, sufficiently matching the given
	 * operator.
	 * 
	 * @param oper the operator for which to determine the type.
	 * @param convLegalityInfo the legality information which is used and
	 * updated during the type determination.
	 * 
	 * @return whether or not this test was successful.
	 */
	@Override
	protected boolean determineType(Operator oper, ConvLegalityInfo convLegalityInfo) {

		boolean result = true;
		boolean usedStandardTypeMechanism = false;
		// Special names determine their own type instead of matching signatures, and Undefined
		// always fails.
		if(oper != null) {
			String opName = oper.getName();

			if(OperatorStore.getLookupFunctionName().equals(opName)) {
				result = determineLookupType(convLegalityInfo);
			}
			else if("flatten".equals(opName)) {
				result = determineFlattenType(convLegalityInfo);
			}
			else if("localizeByLookupTable".equals(opName)) {
				result = determineLocalizeLookupType(oper, convLegalityInfo);
		} else if("Undefined".equals(opName)) {
			result = determineUndefinedType(convLegalityInfo);
		}	else {
				result = super.determineType(oper, convLegalityInfo);
				usedStandardTypeMechanism = true;
			}
		} else {
			// A null operator goes down the placeholder path, which has no signatures and so
			// always fails, so no signature is set below.
			result = super.determineType(oper, convLegalityInfo);
			// see next if statement
		}

		// The special operator must have exactly one signature. It replaces whatever signature
		// matching left behind, including for localizeByLookupTable.
		if(result && !usedStandardTypeMechanism) {
			// These special function calls determine their type themselves and
			// do not match a signature, so the signature is set here.
			setFirstSignatureOfOperator();
		}

		return result;
	}

	/**
	 * Marks this call as an undefined entity. Type determination always fails.
	 *
	 * @param convLegalityInfo ConvLegalityInfo
	 * @return boolean
	 */
private boolean determineUndefinedType(ConvLegalityInfo convLegalityInfo) {
	String pattern = CoherenceConstants.ontology_conversion_Message_UndefinedEntity;
	// The pattern is used directly as the message, without formatting arguments.
	convLegalityInfo.setIllegalTypeLocation(getPosition(), length(), pattern);
	setType(Undefined.TYPE);
	return false; // done type-determination actually, we declared our class undefined

}


	/**
	 * Checks the validity of a 'localizeByLookupTable' operator.
	 *
	 * @param oper Operator
	 * @param convLegalityInfo ConvLegalityInfo
	 * @return boolean
	 */
	private boolean determineLocalizeLookupType(Operator oper, ConvLegalityInfo convLegalityInfo) {
		// When the third argument is a literal list, it holds code/value pairs and needs an even
		// size, for example 4 elements for 2 pairs. Other argument forms go straight to signature
		// matching.
		if(jjtGetNumChildren() >= 3) {
			Node node = jjtGetChild(2);
			if (node instanceof ASTList) {
				ASTList codeValueList = (ASTList) node; 
				if (codeValueList.jjtGetNumChildren() % 2 != 0) {
					convLegalityInfo.setIllegalTypeLocation(getPosition(), length(), "Odd (uneven) number of elements in code/value list.");
					setType(Undefined.TYPE);
					// An odd size fails before any child is typed.
					return false;
				}
			}
		}
		return super.determineType(oper, convLegalityInfo);
	}

	/**
	 * Determine the type for the lookup function from the type of its target property.
	 * 
	 * @param convLegalityInfo ConvLegalityInfo
	 * @return boolean
	 */
	private boolean determineLookupType(ConvLegalityInfo convLegalityInfo) {
		// Requires at least five children: child 2 must be a string constant naming the target
		// property, and child 4 a property node, or the casts fail.
		Node targetProp = jjtGetChild(2);
		boolean condition = targetProp instanceof ASTStringConst;
		assert condition : "Target property must be a string literal, but was: " + targetProp.getClass().getName();
		String propName = ((ASTStringConst)targetProp).getValue().format();
		// The call's type is the target property's type; the remaining arguments are not checked,
		// and the result is always true.
		Datatype type = getPropertyTyper().getType(propName);
		setType(type);
		ASTProperty srcPropValue = (ASTProperty)jjtGetChild(4);
		srcPropValue.determineType(convLegalityInfo);	
		return true;
 	}

	/*
	 * Flattens nested containers into one unordered container, multiplying their cardinalities.
	 */
	private boolean determineFlattenType(ConvLegalityInfo convLegalityInfo) {

		// Only the first child is typed and read; any further children are ignored.
		SimpleNode child = (SimpleNode)jjtGetChild(0);
		child.determineType(convLegalityInfo);
		Datatype outerType = child.getType();

		/** The innermost element type. */
		Datatype elemType;
		/** The resulting cardinality. */
		int minCard = 1, maxCard = 1;

		// Example: a container of 1..3 holding containers of 2..4 flattens to 2..12.
		while(outerType instanceof ContainerDatatype) {
			ContainerDatatype contType = (ContainerDatatype)outerType;
			minCard *= contType.getCardinality().getMin();
			maxCard *= contType.getCardinality().getMax();
			outerType = contType.getImmediateDatatype();
		}

		// Set the element type to the deepest element in the container nesting.
		elemType = outerType;

		Interval cardinality = new Interval(minCard, maxCard);
		// The result is always unordered with repetition not allowed; a non-container child gives
		// its own type with cardinality 1..1.
		ContainerDatatype resultType = ContainerClass.createContainer(elemType,
				cardinality.getMin(), cardinality.getMax(), false, false);

		setType(resultType);

		return true;
	}
}
