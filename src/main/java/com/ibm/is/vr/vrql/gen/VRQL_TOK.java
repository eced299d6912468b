package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TOK syntax construct.
 */
public class VRQL_TOK extends SimpleNode {
	public VRQL_TOK(int id) {
		super(id);
	}

	public VRQL_TOK(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Passing this selects the TOK overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
