package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the MEMBEROF syntax construct.
 */
public class VRQL_MEMBEROF extends VRQLInfixOperation implements VRQLComparison {

	public VRQL_MEMBEROF(int id) {
		super(id);
	}

	public VRQL_MEMBEROF(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
