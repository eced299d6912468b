package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the UPDATE syntax construct.
 */
public class VRQL_UPDATE extends SimpleNode {
	public VRQL_UPDATE(int id) {
		super(id);
	}

	public VRQL_UPDATE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this selects the UPDATE overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
