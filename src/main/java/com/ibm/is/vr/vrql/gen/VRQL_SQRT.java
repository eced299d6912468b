package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SQRT syntax construct.
 */
public class VRQL_SQRT extends VRQLOperation {

	public VRQL_SQRT(int id) {
		super(id);
	}

	public VRQL_SQRT(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
