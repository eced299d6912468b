package com.ibm.is.vr.vrql.gen;

/**
 * The AST node tag class for the TRIMLEADING syntax construct.
 */
public class VRQL_TRIMLEADING extends SimpleNode {
	public VRQL_TRIMLEADING(int id) {
		super(id);
	}

	public VRQL_TRIMLEADING(VRQLParser p, int id) {
		super(p, id);
	}

	/** Accept the visitor. **/
	public Object jjtAccept(VRQLParserVisitor visitor, Object data) {
		// The static type of this selects the TRIMLEADING overload of visit on the visitor.
		return visitor.visit(this, data);
	}
}
