package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the ISNULL syntax construct.
 */
public class VRQL_ISNULL extends VRQLPostfixOperation implements VRQLComparison {

	public VRQL_ISNULL(int id) {
		super(id);
	}

	public VRQL_ISNULL(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
