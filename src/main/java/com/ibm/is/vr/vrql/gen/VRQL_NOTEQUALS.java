package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the NOTEQUALS syntax construct.
 */
public class VRQL_NOTEQUALS extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_NOTEQUALS(int id) {
		super(id);
	}

	public VRQL_NOTEQUALS(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
