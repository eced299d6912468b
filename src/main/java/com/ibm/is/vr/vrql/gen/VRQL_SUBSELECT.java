package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SUBSELECT syntax construct.
 */
public class VRQL_SUBSELECT extends SimpleNode implements TokenlessNode {
	public VRQL_SUBSELECT(int id) {
		super(id);
	}

	public VRQL_SUBSELECT(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Overloads are chosen at compile time, so this override must stay in each node class.
		return visitor.visit(this, data);
	}
}
