package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the LESSOREQUAL syntax construct.
 */
public class VRQL_LESSOREQUAL extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_LESSOREQUAL(int id) {
		super(id);
	}

	public VRQL_LESSOREQUAL(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
