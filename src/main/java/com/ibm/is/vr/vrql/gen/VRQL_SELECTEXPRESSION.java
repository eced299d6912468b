package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SELECTEXPRESSION syntax construct.
 */
public class VRQL_SELECTEXPRESSION extends SimpleNode implements TokenlessNode {

	public VRQL_SELECTEXPRESSION(int id) {
		super(id);
	}

	public VRQL_SELECTEXPRESSION(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
