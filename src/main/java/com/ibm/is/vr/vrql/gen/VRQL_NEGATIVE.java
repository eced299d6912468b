package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the NEGATIVE syntax construct.
 */
public class VRQL_NEGATIVE extends VRQLPrefixOperation {

	public VRQL_NEGATIVE(int id) {
		super(id);
	}

	public VRQL_NEGATIVE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
