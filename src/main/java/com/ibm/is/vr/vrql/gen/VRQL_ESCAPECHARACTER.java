package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the ESCAPECHARACTER syntax construct.
 */
public class VRQL_ESCAPECHARACTER extends SimpleNode {

	public VRQL_ESCAPECHARACTER(int id) {
		super(id);
	}

	public VRQL_ESCAPECHARACTER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
