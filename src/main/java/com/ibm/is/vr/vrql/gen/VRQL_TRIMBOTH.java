package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TRIMBOTH syntax construct.
 */
public class VRQL_TRIMBOTH extends SimpleNode {
	public VRQL_TRIMBOTH(int id) {
		super(id);
	}

	public VRQL_TRIMBOTH(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Passing this selects the TRIMBOTH overload; data is handed to it unchanged.
		return visitor.visit(this, data);
	}
}
