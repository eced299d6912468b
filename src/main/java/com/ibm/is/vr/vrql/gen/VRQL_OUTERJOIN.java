package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the OUTERJOIN syntax construct.
 */
public class VRQL_OUTERJOIN extends SimpleNode {

	public VRQL_OUTERJOIN(int id) {
		super(id);
	}

	public VRQL_OUTERJOIN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
