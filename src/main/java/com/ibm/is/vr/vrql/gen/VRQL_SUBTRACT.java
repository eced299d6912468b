package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SUBTRACT syntax construct.
 */
public class VRQL_SUBTRACT extends VRQLInfixOperation {
	public VRQL_SUBTRACT(int id) {
		super(id);
	}

	public VRQL_SUBTRACT(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this picks the SUBTRACT overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
