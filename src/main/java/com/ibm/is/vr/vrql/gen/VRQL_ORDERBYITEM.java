package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the ORDERBYITEM syntax construct.
 */
public class VRQL_ORDERBYITEM extends SimpleNode implements TokenlessNode {

	public VRQL_ORDERBYITEM(int id) {
		super(id);
	}

	public VRQL_ORDERBYITEM(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
