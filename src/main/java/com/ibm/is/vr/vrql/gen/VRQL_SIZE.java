package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SIZE syntax construct.
 */
public class VRQL_SIZE extends VRQLOperation {

	public VRQL_SIZE(int id) {
		super(id);
	}

	public VRQL_SIZE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
