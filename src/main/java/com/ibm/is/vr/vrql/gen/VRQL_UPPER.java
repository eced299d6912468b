package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the UPPER syntax construct.
 */
public class VRQL_UPPER extends VRQLFunction {
	public VRQL_UPPER(int id) {
		super(id);
	}

	public VRQL_UPPER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this selects the UPPER overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
