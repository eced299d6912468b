package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TYPERESTRICTION syntax construct.
 */
public class VRQL_TYPERESTRICTION extends SimpleNode {
	public VRQL_TYPERESTRICTION(int id) {
		super(id);
	}

	public VRQL_TYPERESTRICTION(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Overloads are resolved at compile time, so this override picks the TYPERESTRICTION visit
		// method.
		return visitor.visit(this, data);
	}
}
