/*
 * Lets code walk a formula tree with one overloaded visit method per node class, passing a
 * caller-chosen data object along. Dispatch is by overload: a node's jjtAccept passes itself to
 * visit, and Java picks the overload from the static type at that call. So SimpleNode's own
 * jjtAccept reaches visit(SimpleNode).
 */
package com.evdalio.ontology.conversion.generatedparser;

/**
 * A visitor of formula trees: one visit method per node class. A node's jjtAccept calls the
 * overload for its own class.
 */
public interface ConversionParserVisitor {

	/**
	 * This overload also receives any node whose class does not override jjtAccept.
	 * SimpleNode.childrenAccept discards what visit returns and hands back data unchanged, so
	 * results must go into data or be collected by the caller.
	 */
	public Object visit(SimpleNode node, Object data);

	public Object visit(ASTAdd node, Object data);

	public Object visit(ASTCondAnd node, Object data);

	public Object visit(ASTCondNot node, Object data);

	public Object visit(ASTCondOr node, Object data);

	public Object visit(ASTDirectProperty node, Object data);

	public Object visit(ASTDivide node, Object data);

	public Object visit(ASTEqual node, Object data);

	public Object visit(ASTExpressionList node, Object data);

	public Object visit(ASTFalse node, Object data);

	public Object visit(ASTFunctionCall node, Object data);

	public Object visit(ASTGreater node, Object data);

	public Object visit(ASTGreaterOrEqual node, Object data);

	public Object visit(ASTIntConst node, Object data);

	public Object visit(ASTLess node, Object data);

	public Object visit(ASTLessOrEqual node, Object data);

	public Object visit(ASTModulo node, Object data);

	public Object visit(ASTMultiply node, Object data);

	public Object visit(ASTNegate node, Object data);

	public Object visit(ASTNotEqual node, Object data);

	public Object visit(ASTProperty node, Object data);

	public Object visit(ASTRealConst node, Object data);

	public Object visit(ASTStringConst node, Object data);

	public Object visit(ASTSubtract node, Object data);

	public Object visit(ASTSuddenEnd node, Object data);

	public Object visit(ASTTrue node, Object data);

	public Object visit(ASTSubscript node, Object data);

	public Object visit(ASTEmpty node, Object data);

	public Object visit(ASTList node, Object data);

	public Object visit(ASTUnknown node, Object data);

	public Object visit(ASTIn node, Object data);

	/**
	 * ASTNoTree has no id in ConversionParserTreeConstants.
	 */
	public Object visit(ASTNoTree node, Object data);

	public Object visit(ASTPropertyIndex node, Object data);

	public Object visit(ASTSchemaAtom node, Object data);

}
