package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the IDENTIFICATIONVARIABLE syntax construct.
 */
public class VRQL_IDENTIFICATIONVARIABLE extends SimpleNode {

	public VRQL_IDENTIFICATIONVARIABLE(int id) {
		super(id);
	}

	public VRQL_IDENTIFICATIONVARIABLE(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
