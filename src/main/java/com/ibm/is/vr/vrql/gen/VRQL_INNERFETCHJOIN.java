package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the INNERFETCHJOIN syntax construct.
 */
public class VRQL_INNERFETCHJOIN extends SimpleNode {

	public VRQL_INNERFETCHJOIN(int id) {
		super(id);
	}

	public VRQL_INNERFETCHJOIN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
