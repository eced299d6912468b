package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SUM syntax construct.
 */
public class VRQL_SUM extends VRQLFunction {
	public VRQL_SUM(int id) {
		super(id);
	}

	public VRQL_SUM(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Dispatches to the SUM overload; the visitor's result is returned as is.
		return visitor.visit(this, data);
	}
}
