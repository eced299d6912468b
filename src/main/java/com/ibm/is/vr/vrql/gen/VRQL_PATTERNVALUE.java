package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the PATTERNVALUE syntax construct.
 */
public class VRQL_PATTERNVALUE extends SimpleNode implements TokenlessNode {

	public VRQL_PATTERNVALUE(int id) {
		super(id);
	}

	public VRQL_PATTERNVALUE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
