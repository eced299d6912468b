package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the GROUPBY syntax construct.
 */
public class VRQL_GROUPBY extends SimpleNode {

	public VRQL_GROUPBY(int id) {
		super(id);
	}

	public VRQL_GROUPBY(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
