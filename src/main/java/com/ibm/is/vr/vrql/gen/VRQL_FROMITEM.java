package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the FROMITEM syntax construct.
 */
public class VRQL_FROMITEM extends SimpleNode implements TokenlessNode {

	public VRQL_FROMITEM(int id) {
		super(id);
	}

	public VRQL_FROMITEM(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
