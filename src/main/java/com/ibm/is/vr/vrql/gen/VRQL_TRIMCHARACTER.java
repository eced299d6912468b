package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TRIMCHARACTER syntax construct.
 */
public class VRQL_TRIMCHARACTER extends SimpleNode
		implements TokenlessNode {
	public VRQL_TRIMCHARACTER(int id) {
		super(id);
	}

	public VRQL_TRIMCHARACTER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Overloads are resolved at compile time, so this override picks the TRIMCHARACTER visit
		// method.
		return visitor.visit(this, data);
	}
}
