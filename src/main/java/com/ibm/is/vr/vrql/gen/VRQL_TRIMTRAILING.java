package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TRIMTRAILING syntax construct.
 */
public class VRQL_TRIMTRAILING extends SimpleNode {
	public VRQL_TRIMTRAILING(int id) {
		super(id);
	}

	public VRQL_TRIMTRAILING(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Passing this selects the TRIMTRAILING overload; data is handed to it unchanged.
		return visitor.visit(this, data);
	}
}
