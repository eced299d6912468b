package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the LOWER syntax construct.
 */
public class VRQL_LOWER extends VRQLFunction {

	public VRQL_LOWER(int id) {
		super(id);
	}

	public VRQL_LOWER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
