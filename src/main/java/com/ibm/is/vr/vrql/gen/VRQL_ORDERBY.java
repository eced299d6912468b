package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the ORDERBY syntax construct.
 */
public class VRQL_ORDERBY extends SimpleNode {

	public VRQL_ORDERBY(int id) {
		super(id);
	}

	public VRQL_ORDERBY(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
