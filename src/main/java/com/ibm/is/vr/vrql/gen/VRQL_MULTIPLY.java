package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the MULTIPLY syntax construct.
 */
public class VRQL_MULTIPLY extends VRQLInfixOperation {

	public VRQL_MULTIPLY(int id) {
		super(id);
	}

	public VRQL_MULTIPLY(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
