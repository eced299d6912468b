package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the UPDATEITEM syntax construct.
 */
public class VRQL_UPDATEITEM extends SimpleNode {
	public VRQL_UPDATEITEM(int id) {
		super(id);
	}

	public VRQL_UPDATEITEM(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this picks the UPDATEITEM overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
