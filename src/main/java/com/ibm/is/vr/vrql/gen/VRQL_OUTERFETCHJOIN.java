package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the OUTERFETCHJOIN syntax construct.
 */
public class VRQL_OUTERFETCHJOIN extends SimpleNode {

	public VRQL_OUTERFETCHJOIN(int id) {
		super(id);
	}

	public VRQL_OUTERFETCHJOIN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
