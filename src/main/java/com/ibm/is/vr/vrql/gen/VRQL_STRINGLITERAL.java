package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the STRINGLITERAL syntax construct.
 */
public class VRQL_STRINGLITERAL extends VRQLLiteral {
	public VRQL_STRINGLITERAL(int id) {
		super(id);
	}

	public VRQL_STRINGLITERAL(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this selects the STRINGLITERAL overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
