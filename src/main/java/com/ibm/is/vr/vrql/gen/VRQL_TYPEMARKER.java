package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TYPEMARKER syntax construct.
 */
public class VRQL_TYPEMARKER extends SimpleNode {
	public VRQL_TYPEMARKER(int id) {
		super(id);
	}

	public VRQL_TYPEMARKER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this picks the TYPEMARKER overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
