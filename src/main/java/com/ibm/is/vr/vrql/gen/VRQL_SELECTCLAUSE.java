package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the SELECTCLAUSE syntax construct.
 */
public class VRQL_SELECTCLAUSE extends SimpleNode {

	public VRQL_SELECTCLAUSE(int id) {
		super(id);
	}

	public VRQL_SELECTCLAUSE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
