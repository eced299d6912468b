package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the PATH syntax construct.
 */
public class VRQL_PATH extends SimpleNode implements TokenlessNode {

	public VRQL_PATH(int id) {
		super(id);
	}

	public VRQL_PATH(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
