package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the FETCH_FILTERED syntax construct.
 */
public class VRQL_FETCH_FILTERED extends SimpleNode {

	public VRQL_FETCH_FILTERED(int id) {
		super(id);
	}

	public VRQL_FETCH_FILTERED(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
