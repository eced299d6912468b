package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the HAVING syntax construct.
 */
public class VRQL_HAVING extends SimpleNode {

	public VRQL_HAVING(int id) {
		super(id);
	}

	public VRQL_HAVING(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
