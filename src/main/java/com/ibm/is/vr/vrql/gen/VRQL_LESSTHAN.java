package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the LESSTHAN syntax construct.
 */
public class VRQL_LESSTHAN extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_LESSTHAN(int id) {
		super(id);
	}

	public VRQL_LESSTHAN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
