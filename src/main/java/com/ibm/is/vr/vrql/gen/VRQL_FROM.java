package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the FROM syntax construct.
 */
public class VRQL_FROM extends SimpleNode {

	public VRQL_FROM(int id) {
		super(id);
	}

	public VRQL_FROM(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
