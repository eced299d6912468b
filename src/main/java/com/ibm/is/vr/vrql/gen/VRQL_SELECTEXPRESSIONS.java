package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SELECTEXPRESSIONS syntax construct.
 */
public class VRQL_SELECTEXPRESSIONS extends SimpleNode implements TokenlessNode {

	public VRQL_SELECTEXPRESSIONS(int id) {
		super(id);
	}

	public VRQL_SELECTEXPRESSIONS(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
