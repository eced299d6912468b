package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the NOT syntax construct.
 */
public class VRQL_NOT extends VRQLPrefixOperation {

	public VRQL_NOT(int id) {
		super(id);
	}

	public VRQL_NOT(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
