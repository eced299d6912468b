package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the UPDATEVALUE syntax construct.
 */
public class VRQL_UPDATEVALUE extends SimpleNode {
	public VRQL_UPDATEVALUE(int id) {
		super(id);
	}

	public VRQL_UPDATEVALUE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Passing this selects the UPDATEVALUE overload; the visitor's result is returned as is.
		return visitor.visit(this, data);
	}
}
