package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the IN syntax construct.
 */
public class VRQL_IN extends VRQLOperation implements VRQLComparison {

	public VRQL_IN(int id) {
		super(id);
	}

	public VRQL_IN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
