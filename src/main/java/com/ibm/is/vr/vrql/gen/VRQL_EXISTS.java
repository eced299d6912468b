package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the EXISTS syntax construct.
 */
public class VRQL_EXISTS extends SimpleNode {

	public VRQL_EXISTS(int id) {
		super(id);
	}

	public VRQL_EXISTS(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
