package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SELECT syntax construct.
 */
public class VRQL_SELECT extends SimpleNode {

	public VRQL_SELECT(int id) {
		super(id);
	}

	public VRQL_SELECT(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
