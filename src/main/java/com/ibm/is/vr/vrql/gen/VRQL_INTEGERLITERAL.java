package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the INTEGERLITERAL syntax construct.
 */
public class VRQL_INTEGERLITERAL extends VRQLLiteral {

	public VRQL_INTEGERLITERAL(int id) {
		super(id);
	}

	public VRQL_INTEGERLITERAL(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
