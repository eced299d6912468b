package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the LENGTH syntax construct.
 */
public class VRQL_LENGTH extends VRQLFunction {

	public VRQL_LENGTH(int id) {
		super(id);
	}

	public VRQL_LENGTH(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
