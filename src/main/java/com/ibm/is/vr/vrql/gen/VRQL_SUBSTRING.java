package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SUBSTRING syntax construct.
 */
public class VRQL_SUBSTRING extends VRQLFunction {
	public VRQL_SUBSTRING(int id) {
		super(id);
	}

	public VRQL_SUBSTRING(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// Passing this selects the SUBSTRING overload; data is handed to it unchanged.
		return visitor.visit(this, data);
	}
}
