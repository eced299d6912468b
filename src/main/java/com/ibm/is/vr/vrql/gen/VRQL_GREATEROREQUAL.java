package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the GREATEROREQUAL syntax construct.
 */
public class VRQL_GREATEROREQUAL extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_GREATEROREQUAL(int id) {
		super(id);
	}

	public VRQL_GREATEROREQUAL(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
