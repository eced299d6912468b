package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TRIM syntax construct.
 */
public class VRQL_TRIM extends VRQLOperation {
	public VRQL_TRIM(int id) {
		super(id);
	}

	public VRQL_TRIM(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this selects the TRIM overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
