/*
 * Gives every VRQLParserVisitor visit method a default that forwards to an overloaded handle
 * method, so a subclass can change the behaviour of one node class or of a whole family by
 * overriding a single method. Which handle overload runs is fixed at compile time by each visit
 * method's declared parameter type, not by the node's runtime class. The class has no fields, so
 * the only state shared during a walk is the data argument, which reaches every node unchanged.
 * Every default path returns null, so the results of child visits are dropped.
 */
package com.ibm.is.vr.vrql;

import com.ibm.is.vr.vrql.gen.*;

/**
 * A visitor that walks the VRQL tree depth-first. Each visit method passes its node on to the
 * handle method for the node's kind: infix operations, postfix operations and literals each have
 * their own handle method, all other nodes go to {@link #handle(SimpleNode, Object)}. By default
 * the kind-specific handle methods pass on to that one, which visits the children in order.
 * Subclasses override the visit methods of the nodes they treat specially, or the handle
 * methods for whole kinds of nodes.
 */
public class VRQLDepthFirstVisitor implements VRQLParserVisitor
{
	/**
	 * Visits the children in order and returns null.
	 */
	protected Object handle(SimpleNode node, Object data)
	{
		// Passes this same visitor and the same data object to each child, so a subclass's
		// overridden visit methods also apply deeper in the tree; whatever the children return is
		// discarded here.
		node.childrenAccept(this, data);
		// Callers cannot get a value back from a subtree through the default path; a subclass must
		// either override to return one or collect results in the data object or its own fields.
		return null;
	}

	/**
	 * Used by every visit method whose node type is statically a VRQLInfixOperation; overriding it
	 * changes all of them at once unless a specific visit method is also overridden.
	 */
	protected Object handle(VRQLInfixOperation node, Object data)
	{
		// The cast selects the SimpleNode overload; without it this call would bind to this same
		// method and recurse until the stack overflows.
		return handle((SimpleNode) node, data);
	}

	/**
	 * Same pattern as the infix handler, for nodes statically typed as VRQLPostfixOperation.
	 */
	protected Object handle(VRQLPostfixOperation node, Object data)
	{
		// Cast needed for the same reason as in the infix handler, to avoid calling itself.
		return handle((SimpleNode) node, data);
	}

	/**
	 * Same pattern again for nodes statically typed as VRQLLiteral.
	 */
	protected Object handle(VRQLLiteral node, Object data)
	{
		// Cast needed for the same reason as in the infix handler, to avoid calling itself.
		return handle((SimpleNode) node, data);
	}

	/**
	 * Receives nodes that arrive as plain SimpleNode rather than a VRQL_ subclass.
	 */
	public Object visit(SimpleNode node, Object data)
	{
		// Binds to the generic handle, because the declared type here is SimpleNode.
		return handle(node, data);
	}

	/**
	 * From here on, every visit method has one body, but handle(node, data) binds to the most
	 * specific overload the parameter's class fits, so a VRQL_ class that extends one of the three
	 * operation or literal types is routed to that kind's handler.
	 */
	public Object visit(VRQL_SELECT node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_UPDATE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_DELETE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_FROM node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_FROMITEM node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * The join nodes take the same default, so a walk enters each join's children in their stored
	 * order.
	 */
	public Object visit(VRQL_INNERJOIN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_OUTERJOIN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_OUTERFETCHJOIN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_INNERFETCHJOIN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_PATH node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_UPDATEITEM node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_UPDATEFIELD node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_UPDATEVALUE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SELECTCLAUSE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SELECTEXPRESSIONS node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SELECTEXPRESSION node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CONSTRUCTOR node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CLASSNAME node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CONSTRUCTORPARAMS node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CONSTRUCTORPARAM node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * The aggregate and function nodes below bind to the generic handler or to a kind handler
	 * purely by their class hierarchy; overriding the kind handler affects only those whose class
	 * extends that kind.
	 */
	public Object visit(VRQL_AGGREGATE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_DISTINCT node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_FETCH_FILTERED node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_DISTINCTPATH node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_COUNT node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_AVERAGE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_MAX node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_MIN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SUM node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_WHERE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_GROUPBY node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_HAVING node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SUBSELECT node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * For the logical, comparison and arithmetic nodes that follow, operand children are visited
	 * in stored order, left before right if the parser stores them that way.
	 */
	public Object visit(VRQL_OR node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_AND node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_NOT node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_BETWEEN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_IN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_LIKE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ISNULL node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ISEMPTY node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_MEMBEROF node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_EXISTS node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ANY node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ALL node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_EQUALS node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_NOTEQUALS node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_GREATERTHAN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_GREATEROREQUAL node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_LESSTHAN node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_LESSOREQUAL node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ADD node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SUBTRACT node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_MULTIPLY node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_DIVIDE node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * A node with a single child, such as a negation, simply has one child visited; a node with no
	 * children is a no-op that returns null.
	 */
	public Object visit(VRQL_NEGATIVE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CONCAT node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SUBSTRING node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_TRIM node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_LOWER node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_UPPER node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_TRIMLEADING node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_TRIMTRAILING node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_TRIMBOTH node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_LENGTH node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_LOCATE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ABS node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SQRT node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_MOD node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_SIZE node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * Nodes of these kinds may have no children, in which case the default visit does nothing but
	 * return null.
	 */
	public Object visit(VRQL_CURRENTDATE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CURRENTTIME node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CURRENTTIMESTAMP node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ORDERBY node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ORDERBYITEM node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ASCENDING node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_DESCENDING node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ABSTRACTSCHEMANAME node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_TOK node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_IDENTIFIER node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_TYPERESTRICTION node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_CONTAININGCLASS node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_IDENTIFICATIONVARIABLE node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * Literal nodes reach the literal handler only if their class extends VRQLLiteral; a subclass
	 * that needs every literal should check that hierarchy rather than rely on the name.
	 */
	public Object visit(VRQL_INTEGERLITERAL node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_DECIMALLITERAL node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_BOOLEANLITERAL node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_STRINGLITERAL node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * Parameter nodes follow the same rule, and a walk that must collect parameters has to record
	 * them in data or in subclass state, since null comes back.
	 */
	public Object visit(VRQL_NAMEDINPUTPARAMETER node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_TYPEMARKER node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_POSITIONALINPUTPARAMETER node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_PATTERNVALUE node, Object data)
	{
		return handle(node, data);
	}

	public Object visit(VRQL_ESCAPECHARACTER node, Object data)
	{
		return handle(node, data);
	}

	/**
	 * Overriding any visit method in a subclass replaces the handle dispatch for that node class;
	 * to keep traversal below that node, the override must call childrenAccept itself or call
	 * super.
	 */
	public Object visit(VRQL_TRIMCHARACTER node, Object data)
	{
		return handle(node, data);
	}

}
