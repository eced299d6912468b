package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the NAMEDINPUTPARAMETER syntax construct.
 */
public class VRQL_NAMEDINPUTPARAMETER extends SimpleNode {

	public VRQL_NAMEDINPUTPARAMETER(int id) {
		super(id);
	}

	public VRQL_NAMEDINPUTPARAMETER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
