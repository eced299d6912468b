package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the ISEMPTY syntax construct.
 */
public class VRQL_ISEMPTY extends VRQLPostfixOperation implements VRQLComparison {

	public VRQL_ISEMPTY(int id) {
		super(id);
	}

	public VRQL_ISEMPTY(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
