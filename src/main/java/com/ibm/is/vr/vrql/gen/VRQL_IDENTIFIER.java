package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the IDENTIFIER syntax construct.
 */
public class VRQL_IDENTIFIER extends SimpleNode {

	public VRQL_IDENTIFIER(int id) {
		super(id);
	}

	public VRQL_IDENTIFIER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
