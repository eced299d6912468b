package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the LOCATE syntax construct.
 */
public class VRQL_LOCATE extends VRQLFunction {

	public VRQL_LOCATE(int id) {
		super(id);
	}

	public VRQL_LOCATE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
