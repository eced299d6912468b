package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.function.Signature;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.containertypes.GenericContainer;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.datatypes.specialtypes.Missing;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.util.Filter;
import com.evdalio.util.Interval;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The base class for all operator nodes in an abstract tree for conversion expressions.
 */
public class ASTAbstractOperation extends SimpleNode {

	/**
	 * The parameter node which triggered maximum valid operations.
	 */
	private Node fInvalidOpNode = null;
	/**
	 * The maximum valid operations attained for the given parameters.
	 */
	private int fMaxValidOps = 0;
	/**
	 * The largest number of arguments of any signature tried so far.
	 */
	private int fMaxSigArgs = 0;
	/**
	 * The signature which was determined to be the correct signature for this operation.
	 */
	private Signature fSignature;

	/**
	 * Constructor.
	 *
	 * @param expressionParser ConversionParser
	 * @param id int
	 */
	public ASTAbstractOperation(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
		// Operator nodes keep the parser's current token, unlike literals and function calls,
		// which take the next one.
		setToken(expressionParser.token);
	}

	/**
	 * Retrieve the name of the operator on this node.
	 *
	 * @return String
	 */
	public String getOperatorName() {
		return getToken().image;
	}

	/**
	 * Returns true if this operator concerns a multi-valued argument somewhere in its
	 * arguments.
	 *
	 * @return boolean
	 */
	public boolean hasMultiValuedArgumentSignature() {
		// Preconditions: determineType succeeded, so the type is valid and a signature has been
		// set.
		assert getType() != null && !getType().isA(Invalid.TYPE) : "Call only after determining the type, and when it is valid.";
		Signature sig = getSignature();
		assert sig != null : this;
		// The signature counts as multi-valued if any one of its argument types is multi-valued.
		return CollectionUtil.getIndexOf(sig.getArgTypes(), MULTI_VALUED_TYPE_FILTER) != -1;
	}

	/**
	 * Sets the signature of the operator to the first signature of the operator
	 * regardless of matching argumentTypes. Useful for setting the signature manually
	 * in exceptional cases.
	 */
	protected void setFirstSignatureOfOperator() {
		Operator op = OperatorStore.getInstance().getOperator(getOperatorName());
		List sigs = op.getPossibleSigs();
		assert sigs.size() == 1 : "Number of signatures for operator '" + getOperatorName() + "' must be one, but was: " + sigs.size() + op.getUsageString();
		fSignature = (Signature) sigs.get(0);
	}

	/**
	 * Retrieves the signature for this operation, as determined after comparison
	 * with the argument types.
	 *
	 * @return Signature
	 */
	public Signature getSignature() {
		return fSignature;
	}

	/**
	 * Determine the type of the node recursively and returns if the type could be
	 * determined without errors.
	 *
	 * @param convLegalityInfo ConvLegalityInfo
	 * @return boolean
	 */
	@Override
	public boolean determineType(ConvLegalityInfo convLegalityInfo) {
		// A type that is already set means typing has run, so its outcome is returned without
		// typing children again. On failure the type is Invalid, so repeat calls keep returning
		// false.
		if(getType() != null) {
			return !getType().isA(Invalid.TYPE);
		}
		String tok = getOperatorName();
		Operator oper = OperatorStore.getInstance().getOperator(tok);
		return determineType(oper, convLegalityInfo);
	}

	/**
	 * Determine the type for this node, given an operator to use in the matching.
	 *
	 * @param oper Operator
	 * @param convLegalityInfo ConvLegalityInfo
	 * @return boolean
	 */
	protected boolean determineType(Operator oper, ConvLegalityInfo convLegalityInfo) {
		if(oper == null) {
			// Placeholder operator without signatures for unknown operator names.
			oper = new Operator("@", new ArrayList(), 16);
		}
		int numChildren = jjtGetNumChildren();
		// All children are typed before matching, whatever their results, because signature
		// matching reads their types.
		for(int i = 0; i < numChildren; i++) {
			SimpleNode child = (SimpleNode)jjtGetChild(i);
			child.determineType(convLegalityInfo);
		}
		Datatype type = null;
		List sigList = oper.getPossibleSigs();
		Iterator iter = sigList.iterator();
		// Signatures are tried in declared order and the first match wins. Failed matches still
		// update fMaxSigArgs, fMaxValidOps and fInvalidOpNode, which are never reset.
		while(type == null && iter.hasNext()) {
			Signature sig = (Signature)iter.next();
			type = determineTypeByMatchingWithChildren(sig);
		}
		if(type == null) {
			// This sets the type to Invalid, so later calls on this node return false at once.
			indicateIllegalNonLeafNode(oper, convLegalityInfo);
		}
		else {
			setType(type);
		}
		return type != null;
	}

	/**
	 * Determine the type for this node, given a particular signature.
	 *
	 * @param sig Signature
	 * @return Datatype
	 */
	private Datatype determineTypeByMatchingWithChildren(Signature sig) {

		// Check if the number of children matches the arity of the signature.
		int numChildren = jjtGetNumChildren();
		Datatype[] argTypeArray = sig.getArgTypes();

		// Recorded before the arity check so that it covers every signature tried; the
		// too-many-arguments branch relies on it.
		if(argTypeArray.length > fMaxSigArgs) {
			fMaxSigArgs = argTypeArray.length;
		}

		if(numChildren != argTypeArray.length) {
			return null;
		}

		Datatype narrowedCommonType = Generic.TYPE;
		Datatype returnType = null;

		boolean isStillMatching = true;
		int lastToBeCompared = argTypeArray.length;

		// If we have a Missing argType as the last arg, we exclude it from matching.
		if(jjtGetNumChildren() > 0 &&
			(jjtGetChild(jjtGetNumChildren()-1).getType() == Missing.TYPE)) {
			// A trailing child of type Missing still counts toward the arity but is not compared
			// with its argument type.
			lastToBeCompared--;
		}
	
		// fMaxValidOps keeps the furthest mismatch position over all signatures, and on a tie the
		// later signature's child wins. Example: signature A fails at index 0 and B fails at index
		// 2, so the child at index 2 is reported.
		for(int i = 0; isStillMatching && i < lastToBeCompared; i++) {
						
			Datatype argType = sig.getArgTypes()[i];			
			Node child = (Node)jjtGetChild(i);
			Datatype childType = child.getType();

			boolean isGeneric = hasGenericElements(argType);
			if(isGeneric) {
				narrowedCommonType = narrowGenericElements(narrowedCommonType, argType, childType);
				// For containers, binding writes into the signature's own argument type, so every
				// bind must be undone below before another signature or call reuses it.
				argType = bindGenericElements(argType, narrowedCommonType);
			}
			
			if(!childType.isA(argType)) {
				// Either the types don't match, or they could not be narrowed.
				if(i >= fMaxValidOps) {
					// Register this parameter node, but only if it had more valid parameters.
					fMaxValidOps = i + 1;
					fInvalidOpNode = child;
				}			
				isStillMatching = false;
			}
			
			if(isGeneric) {
				// Unbind generic elements to make sure subsequent matchings
				// can reuse this datatype. 
				unbindGenericElements(sig.getArgTypes()[i]);
			}
		}

		if(isStillMatching) {
			returnType = sig.getReturnType();
			// A plain Generic return type becomes the common type bound from the arguments, and it
			// stays Generic if no argument narrowed it.
			if(returnType.equals(Generic.TYPE)) {
				returnType = narrowedCommonType;
			} else if(returnType instanceof GenericContainer) {
				// Bind the element type of the returned generic container to the narrowed type, if any.
				GenericContainer sigReturnContainerType = (GenericContainer)returnType;
				Datatype resultType = (narrowedCommonType == Generic.TYPE)?
					sigReturnContainerType.getImmediateDatatype(): 
					narrowedCommonType;
				
				// A new container is built, so the signature's own return type is never changed.
				returnType = new GenericContainer(resultType);
			}
		}

		// Keep track of the last signature tried
		fSignature = sig;

		// fSignature ends up as the last signature tried, whether or not it matched; null is
		// returned on an arity or type mismatch.
		return returnType;
	}

	/** 
	 * Checks if the given argument type has generic elements anywhere in it.
	 * @param argType a parameter type of an operator.
	 * @return true, if a generic element was found in the parameter type.
	 */
	private boolean hasGenericElements(Datatype argType) {
		boolean result = false;
		// For containers only the bottom element type is checked, and it is compared with Generic
		// by identity.
		if (argType instanceof ContainerDatatype) {
			Datatype innerType = ((ContainerDatatype) argType).getBottomDatatype();
			if (innerType == Generic.TYPE) {
				result = true;
			}
		} else if (argType == Generic.TYPE) {
			result = true;
		}
		return result;
	}
	
	/**
	 * Narrows a previously established narrowed common type by taking the 'bottom' datatype
	 * from the main argType, and narrowing that type with the specific childType. 
	 * Example: 
	 * If narrowedCommonType (so far) is a (untyped) Generic Element of a particular argument, 
	 * and the particular argument type "argType" has GenExp(*) as (bottom) elementType of the
	 * argType, and the specific childType has as element type Label[], then a new
	 * narrowedCommonType is calculated and returned. 
	 *   
	 * @param narrowedCommonType the common type established for generic elements so far. 
	 * @param argType an operator parameter type
	 * @param childType the type of a particular operator argument. 
	 * @return a new narrowedCommonType
	 */
	private Datatype narrowGenericElements(Datatype narrowedCommonType, Datatype argType, Datatype childType) {

		// Symmetrically descend into the levels of nesting, until one of the iterators runs out of nesting.
		ContainerDatatype outerArgType = null, outerChildType = null;
		Datatype innerArgType = argType, innerChildType = childType;
		while(innerArgType instanceof ContainerDatatype &&
			  innerChildType instanceof ContainerDatatype) {

			outerArgType = (ContainerDatatype)innerArgType;
			outerChildType = (ContainerDatatype)innerChildType;

			innerArgType = ((ContainerDatatype)innerArgType).getImmediateDatatype();
			innerChildType = ((ContainerDatatype)innerChildType).getImmediateDatatype();				
		}
		// Example: a two-level generic container argument checked against a one-level child stops
		// before reaching Generic, so nothing is narrowed. Against a two-level child, it narrows
		// with the child's inner element.
		if(innerArgType == Generic.TYPE) {
			// Then try to narrow the innerType.
			narrowedCommonType = narrowedCommonType.getNarrowestCommonSuperType(innerChildType);
			// The narrowed common type has to make sure that cardinalities are preserved.
			if(narrowedCommonType == (Datatype)childType && (childType instanceof ContainerDatatype)) {
				// When the common type is the child's own container object, it is replaced by a
				// new container with the same element type, cardinality, ordering and repetition
				// flags.
				ContainerDatatype origCont = (ContainerDatatype)childType;
				Interval cardinality = new Interval(origCont.getCardinality().getMin(), origCont.getCardinality().getMax());
				narrowedCommonType = ContainerClass.createContainer(origCont.getImmediateDatatype(),
											cardinality.getMin(), cardinality.getMax(), 
											origCont.isOrdered(), origCont.isRepetitionAllowed());
			}
			// Any narrowed type outside the handled primitive types becomes Invalid.
			if(narrowedCommonType != Generic.TYPE && !TypeFilterStore.forHandledPrimitiveTypes().accepts(narrowedCommonType)) {
				// Something was just narrowed to be a non-handled type.
				narrowedCommonType = Invalid.TYPE;
			}			
		}		
		return narrowedCommonType;
	}

	/**
	 * Replaces an argType containing generic elements by a certain narrowedCommonType
	 * that must match generics so much as possible. This bound argType will 
	 * match with the childType for which the narrowedCommonType was calculated. 
	 * 
	 * @param argType an operator argument type containing generic elements (GenExp(*)).
	 * @param narrowedCommonType the type bound to generics anywhere in the argType.
	 * @return the input "argType", or when it was generic, the input "narrowedCommonType".
	 */
	private Datatype bindGenericElements(Datatype argType, Datatype narrowedCommonType) {	
		Datatype result = argType; 
		// Containers are bound in place and returned as the same object, a bare Generic is
		// replaced by the common type, and any other type is returned unchanged.
		if(argType instanceof ContainerDatatype) {
			Datatype innerType = ((ContainerDatatype) argType).getBottomDatatype();
			if (innerType == Generic.TYPE) {
				((ContainerDatatype) argType).setBottomElementDatatype(narrowedCommonType);
			}
		} else if(argType == Generic.TYPE) {
			result = narrowedCommonType;
		}			
		return result;
	}
	
	/**
	 * Un-binds type elements that were bound to Generic elements for the purpose
	 * of doing internal matching of signatures.
	 * 
	 * @param argType a operator's parameter type that possibly was bound before.
	 */
	private void unbindGenericElements(Datatype argType) {	
		// Only containers need resetting; a bare Generic argument was substituted, never modified.
		if(argType instanceof ContainerDatatype) {
			((ContainerDatatype) argType).setBottomElementDatatype(Generic.TYPE);
		}					
	}
	
	/**
	 * Populates the convLegalityInfo with an appropriate error message regarding an
	 * illegal non-leaf node. (that is: an operator with an illegal set of child-nodes)
	 *
	 * @param oper Operator
	 * @param convLegalityInfo ConvLegalityInfo
	 */
	protected void indicateIllegalNonLeafNode(Operator oper, ConvLegalityInfo convLegalityInfo) {
		// The checks run in this order: unknown operator, too many arguments, too few arguments,
		// then type mismatch.
		setType(Invalid.TYPE);
		// There are then several possible reasons:
		// First: Is this not a built-in operator at all?
		if(oper.getName().equals("@")) {
			String pattern = CoherenceConstants.ontology_conversion_Message_unknownoperator;
			String[] args = { getOperatorName() };
			String msg = MessageFormat.format(pattern, args);
			// Only the operator token is marked, not the whole call.
			convLegalityInfo.setIllegalTypeLocation(getFirstToken().getPosition(), getFirstToken().length(), msg);
		} else if(jjtGetNumChildren() > fMaxSigArgs) {
			// Or: Are there too many arguments?
			String pattern = CoherenceConstants.ontology_conversion_Message_toomanyparameters;
			String[] args = { oper.getUsageString() } ;
			String msg = MessageFormat.format(pattern, args);
			// The first surplus argument node
			int from = jjtGetChild(fMaxSigArgs).getPosition();
			// Exclude a closing token (kind 24) from the marked range
			int to = getLastToken().getPosition() + getLastToken().length();
			if(getLastToken().getKind() == 24) {
				to--;
			}
			// The mark runs from the first surplus argument to the end of the node. Example: with
			// 3 arguments and a longest signature of 2, marking starts at the argument at index 2.
			convLegalityInfo.setIllegalTypeLocation(from, to - from, msg);
		} else if(fInvalidOpNode == null){
			// Or: Are there too few arguments?
			String pattern = CoherenceConstants.ontology_conversion_Message_missingparameter;
			String[] args = { oper.getUsageString() };
			String msg = MessageFormat.format(pattern, args);
			// No child of a signature with matching arity mismatched, so the argument count is
			// taken as too low; the zero-length mark sits at the end of the node.
			int pos = getLastToken().getPosition() + getLastToken().length();
			if(getLastToken().getKind() == 24) {
				pos--;
			}
			convLegalityInfo.setIllegalTypeLocation(pos, 0, msg);
		}
		else {
			// Final case: There is a type mismatch:
			String pattern1 = CoherenceConstants.ontology_conversion_Message_incorrectparameter1;
			String pattern2a = CoherenceConstants.ontology_conversion_Message_incorrectparameter2a;
			String pattern2b = CoherenceConstants.ontology_conversion_Message_incorrectparameter2b;

			// The second part of the message depends on whether the operator has exactly one
			// signature.
			String pattern = pattern1 + (oper.getPossibleSigs().size() == 1 ? pattern2a : pattern2b);

			Datatype[] argTypes = new Datatype[jjtGetNumChildren()];
			for(int i = 0; i < jjtGetNumChildren(); i++)
				argTypes[i] = ((SimpleNode)jjtGetChild(i)).getType();
			String legalUsage = oper.getUsageString();
			String attemptedUsage = Operator.getUsageString(oper, argTypes);
			String[] args = { attemptedUsage, legalUsage };
			String msg = MessageFormat.format(pattern, args);

			// Marks the child recorded at the furthest mismatch position over all signatures.
			convLegalityInfo.setIllegalTypeLocation(fInvalidOpNode.getPosition(), fInvalidOpNode.length(), msg);
		}
	}

	/**
	 * Used by hasMultiValuedArgumentSignature; every element passed in must be a Datatype.
	 */
	private static final Filter MULTI_VALUED_TYPE_FILTER = new Filter() {
		public boolean accepts(Object o) {
			assert o instanceof Datatype;
			return ((Datatype)o).isMultiValued();
		}
	};
}
