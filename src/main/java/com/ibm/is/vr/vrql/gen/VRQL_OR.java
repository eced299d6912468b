package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the OR syntax construct.
 */
public class VRQL_OR extends VRQLInfixOperation {

	public VRQL_OR(int id) {
		super(id);
	}

	public VRQL_OR(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
