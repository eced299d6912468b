package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the WHERE syntax construct.
 */
public class VRQL_WHERE extends SimpleNode {
	public VRQL_WHERE(int id) {
		super(id);
	}

	public VRQL_WHERE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Passing this selects the WHERE overload; data is handed to it unchanged.
		return visitor.visit(this, data);
	}
}
