package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the LIKE syntax construct.
 */
public class VRQL_LIKE extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_LIKE(int id) {
		super(id);
	}

	public VRQL_LIKE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
