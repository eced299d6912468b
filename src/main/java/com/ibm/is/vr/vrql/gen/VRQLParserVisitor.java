/*
 * Declares one visit overload per parse-tree node class, so a tree walk can handle each node kind
 * in its own method. Each node's jjtAccept calls visitor.visit(this, data), and Java picks the
 * overload from the static type of this, so the call reaches the matching method without casts.
 * The data argument carries whatever context the walker threads through, and the returned Object
 * goes back unchanged to the jjtAccept caller. Adding a node class means adding an overload here,
 * which every concrete implementing visitor must then supply.
 */
package com.ibm.is.vr.vrql.gen;

public interface VRQLParserVisitor
{
	/**
	 * Catch-all overload for the common node supertype; an argument whose static type is only
	 * SimpleNode resolves here rather than to a specific kind.
	 */
	public Object visit(SimpleNode node, Object data);

	/**
	 * Statement roots for select, update and delete queries.
	 */
	public Object visit(VRQL_SELECT node, Object data);

	public Object visit(VRQL_UPDATE node, Object data);

	public Object visit(VRQL_DELETE node, Object data);

	/**
	 * FROM clause, its items, the inner and outer join kinds including fetch joins, and path
	 * expressions.
	 */
	public Object visit(VRQL_FROM node, Object data);

	public Object visit(VRQL_FROMITEM node, Object data);

	public Object visit(VRQL_INNERJOIN node, Object data);

	public Object visit(VRQL_OUTERJOIN node, Object data);

	public Object visit(VRQL_OUTERFETCHJOIN node, Object data);

	public Object visit(VRQL_INNERFETCHJOIN node, Object data);

	public Object visit(VRQL_PATH node, Object data);

	/**
	 * Parts of an update statement's assignment list: the item, its target field and its new
	 * value.
	 */
	public Object visit(VRQL_UPDATEITEM node, Object data);

	public Object visit(VRQL_UPDATEFIELD node, Object data);

	public Object visit(VRQL_UPDATEVALUE node, Object data);

	/**
	 * Select clause structure, including constructor expressions with their class name and
	 * parameter list.
	 */
	public Object visit(VRQL_SELECTCLAUSE node, Object data);

	public Object visit(VRQL_SELECTEXPRESSIONS node, Object data);

	public Object visit(VRQL_SELECTEXPRESSION node, Object data);

	public Object visit(VRQL_CONSTRUCTOR node, Object data);

	public Object visit(VRQL_CLASSNAME node, Object data);

	public Object visit(VRQL_CONSTRUCTORPARAMS node, Object data);

	public Object visit(VRQL_CONSTRUCTORPARAM node, Object data);

	/**
	 * Aggregate wrapper, DISTINCT markers, filtered fetch, and the count, average, max, min and
	 * sum functions.
	 */
	public Object visit(VRQL_AGGREGATE node, Object data);

	public Object visit(VRQL_DISTINCT node, Object data);
	
	public Object visit(VRQL_FETCH_FILTERED node, Object data);

	public Object visit(VRQL_DISTINCTPATH node, Object data);

	public Object visit(VRQL_COUNT node, Object data);

	public Object visit(VRQL_AVERAGE node, Object data);

	public Object visit(VRQL_MAX node, Object data);

	public Object visit(VRQL_MIN node, Object data);

	public Object visit(VRQL_SUM node, Object data);

	/**
	 * Clauses after FROM: where, group by and having, plus nested subselects.
	 */
	public Object visit(VRQL_WHERE node, Object data);

	public Object visit(VRQL_GROUPBY node, Object data);

	public Object visit(VRQL_HAVING node, Object data);

	public Object visit(VRQL_SUBSELECT node, Object data);

	/**
	 * Boolean connectives, then predicates for ranges, sets, patterns, null and empty tests,
	 * membership, exists, any and all.
	 */
	public Object visit(VRQL_OR node, Object data);

	public Object visit(VRQL_AND node, Object data);

	public Object visit(VRQL_NOT node, Object data);

	public Object visit(VRQL_BETWEEN node, Object data);

	public Object visit(VRQL_IN node, Object data);

	public Object visit(VRQL_LIKE node, Object data);

	public Object visit(VRQL_ISNULL node, Object data);

	public Object visit(VRQL_ISEMPTY node, Object data);

	public Object visit(VRQL_MEMBEROF node, Object data);

	public Object visit(VRQL_EXISTS node, Object data);

	public Object visit(VRQL_ANY node, Object data);

	public Object visit(VRQL_ALL node, Object data);

	/**
	 * Comparison operators, followed by arithmetic operators and unary negation.
	 */
	public Object visit(VRQL_EQUALS node, Object data);

	public Object visit(VRQL_NOTEQUALS node, Object data);

	public Object visit(VRQL_GREATERTHAN node, Object data);

	public Object visit(VRQL_GREATEROREQUAL node, Object data);

	public Object visit(VRQL_LESSTHAN node, Object data);

	public Object visit(VRQL_LESSOREQUAL node, Object data);

	public Object visit(VRQL_ADD node, Object data);

	public Object visit(VRQL_SUBTRACT node, Object data);

	public Object visit(VRQL_MULTIPLY node, Object data);

	public Object visit(VRQL_DIVIDE node, Object data);

	public Object visit(VRQL_NEGATIVE node, Object data);

	/**
	 * String functions including three trim variants, then numeric functions and collection size.
	 */
	public Object visit(VRQL_CONCAT node, Object data);

	public Object visit(VRQL_SUBSTRING node, Object data);

	public Object visit(VRQL_TRIM node, Object data);

	public Object visit(VRQL_LOWER node, Object data);

	public Object visit(VRQL_UPPER node, Object data);

	public Object visit(VRQL_TRIMLEADING node, Object data);

	public Object visit(VRQL_TRIMTRAILING node, Object data);

	public Object visit(VRQL_TRIMBOTH node, Object data);

	public Object visit(VRQL_LENGTH node, Object data);

	public Object visit(VRQL_LOCATE node, Object data);

	public Object visit(VRQL_ABS node, Object data);

	public Object visit(VRQL_SQRT node, Object data);

	public Object visit(VRQL_MOD node, Object data);

	public Object visit(VRQL_SIZE node, Object data);

	/**
	 * Current date, time and timestamp, then the order-by clause with its items and sort
	 * directions.
	 */
	public Object visit(VRQL_CURRENTDATE node, Object data);

	public Object visit(VRQL_CURRENTTIME node, Object data);

	public Object visit(VRQL_CURRENTTIMESTAMP node, Object data);

	public Object visit(VRQL_ORDERBY node, Object data);

	public Object visit(VRQL_ORDERBYITEM node, Object data);

	public Object visit(VRQL_ASCENDING node, Object data);

	public Object visit(VRQL_DESCENDING node, Object data);

	/**
	 * Names: schema names, raw tokens, identifiers, type restrictions, containing classes and
	 * identification variables.
	 */
	public Object visit(VRQL_ABSTRACTSCHEMANAME node, Object data);

	public Object visit(VRQL_TOK node, Object data);

	public Object visit(VRQL_IDENTIFIER node, Object data);

	public Object visit(VRQL_TYPERESTRICTION node, Object data);

	public Object visit(VRQL_CONTAININGCLASS node, Object data);

	public Object visit(VRQL_IDENTIFICATIONVARIABLE node, Object data);

	/**
	 * Literal values and input parameters, named and positional, plus a type marker node.
	 */
	public Object visit(VRQL_INTEGERLITERAL node, Object data);

	public Object visit(VRQL_DECIMALLITERAL node, Object data);

	public Object visit(VRQL_BOOLEANLITERAL node, Object data);

	public Object visit(VRQL_STRINGLITERAL node, Object data);

	public Object visit(VRQL_NAMEDINPUTPARAMETER node, Object data);

	public Object visit(VRQL_TYPEMARKER node, Object data);

	public Object visit(VRQL_POSITIONALINPUTPARAMETER node, Object data);
	
	/**
	 * Operand nodes for pattern values, escape characters and trim characters.
	 */
	public Object visit(VRQL_PATTERNVALUE node, Object data);
	
	public Object visit(VRQL_ESCAPECHARACTER node, Object data);
	
	public Object visit(VRQL_TRIMCHARACTER node, Object data);
}
