package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the MIN syntax construct.
 */
public class VRQL_MIN extends VRQLFunction {

	public VRQL_MIN(int id) {
		super(id);
	}

	public VRQL_MIN(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
