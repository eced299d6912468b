package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the UPDATEFIELD syntax construct.
 */
public class VRQL_UPDATEFIELD extends SimpleNode {
	public VRQL_UPDATEFIELD(int id) {
		super(id);
	}

	public VRQL_UPDATEFIELD(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Passing this selects the UPDATEFIELD overload; data is handed to it unchanged.
		return visitor.visit(this, data);
	}
}
