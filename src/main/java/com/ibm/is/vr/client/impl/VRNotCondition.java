package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.query.VRBadConditionException;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.util.VRStrings;

/**
 * Condition for negated VRQL conditions.
 */
public class VRNotCondition implements VRCondition {

	private static final String OP_NOT = "not";
	
	private VRCondition fNegatedCondition;

	/**
	 * Create a new condition for the given argument.
	 * @param negatedCondition argument condition.
	 * @throws VRBadConditionException if the argument condition is instance of {@link VRNotCondition}.
	 */
	public VRNotCondition(VRCondition negatedCondition) {
		// Rejects double negation, so not conditions are never directly nested.
		if (negatedCondition instanceof VRNotCondition) {
			throw new VRBadConditionException("Negating a \"not\" condition is not allowed.");
		}
		fNegatedCondition = negatedCondition;
	}

	/**
    * Returns the negated condition.
    */
   public VRCondition getNegatedCondition() {
      return fNegatedCondition;
   }
   
	public String getOperator() {
		return OP_NOT;
	}
	
	/**
	 * Writes "not" on its own line and the negated condition one level deeper.
	 */
	public void dump(StringBuffer buf, int indentLevel, VRQuery q) {		
		buf.append(VRStrings.indent(indentLevel));
	   buf.append(OP_NOT);
	   buf.append("\n");
	   //child
	   fNegatedCondition.dump(buf, indentLevel + 1, q);
	}
}
