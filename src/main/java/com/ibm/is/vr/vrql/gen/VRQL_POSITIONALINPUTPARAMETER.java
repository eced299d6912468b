package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the POSITIONALINPUTPARAMETER syntax construct.
 */
public class VRQL_POSITIONALINPUTPARAMETER extends SimpleNode {

	public VRQL_POSITIONALINPUTPARAMETER(int id) {
		super(id);
	}

	public VRQL_POSITIONALINPUTPARAMETER(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
