package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the EQUALS syntax construct.
 */
public class VRQL_EQUALS extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_EQUALS(int id) {
		super(id);
	}

	public VRQL_EQUALS(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
