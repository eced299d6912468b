package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the MAX syntax construct.
 */
public class VRQL_MAX extends VRQLFunction {

	public VRQL_MAX(int id) {
		super(id);
	}

	public VRQL_MAX(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
