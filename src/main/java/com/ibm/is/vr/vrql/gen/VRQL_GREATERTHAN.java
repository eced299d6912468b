package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the GREATERTHAN syntax construct.
 */
public class VRQL_GREATERTHAN extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_GREATERTHAN(int id) {
		super(id);
	}

	public VRQL_GREATERTHAN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
