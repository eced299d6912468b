package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the MOD syntax construct.
 */
public class VRQL_MOD extends VRQLOperation {

	public VRQL_MOD(int id) {
		super(id);
	}

	public VRQL_MOD(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
