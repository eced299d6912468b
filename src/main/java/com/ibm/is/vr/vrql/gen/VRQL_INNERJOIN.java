package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the INNERJOIN syntax construct.
 */
public class VRQL_INNERJOIN extends SimpleNode {

	public VRQL_INNERJOIN(int id) {
		super(id);
	}

	public VRQL_INNERJOIN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
