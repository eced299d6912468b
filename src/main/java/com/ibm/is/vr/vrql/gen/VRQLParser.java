package com.ibm.is.vr.vrql.gen;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parser for VRQL, the query language of the repository client. It reads the whole input into a
 * list of tokens first, then builds the syntax tree by recursive descent. {@link #token} is the
 * last token consumed; its next token is the one the parser looks at.
 * <p>
 * The grammar (keywords in any case; the node each rule makes in brackets):
 * <pre>
 * statement     ::= select | update | delete
 * select        ::= selectClause from [where] [groupBy] [having] [orderBy]           [SELECT]
 * selectClause  ::= "select" ["@vr_fetch_filtered"] ["distinct"] selectExpr ("," selectExpr)*
 * selectExpr    ::= aggregate | "new" name ("." name)* "(" expr ("," expr)* ")" | expr
 * from          ::= "from" fromItem ("," fromItem | join)*
 * fromItem      ::= schemaName ["as"] IDENTIFIER                                      [FROMITEM]
 * join          ::= ["left" ["outer"] | "inner"] "join" ["fetch"] path [["as"] IDENTIFIER]
 * schemaName    ::= name ("." step)*               e.g. pfx.Cls or a0.p   [ABSTRACTSCHEMANAME]
 * path          ::= IDENTIFIER "." step ("." step)*                                  [PATH]
 * step          ::= ["(" pfx.Cls ")"] name ["(" pfx.Cls ")"]   containing class, name, type
 *                                                 restriction [CONTAININGCLASS, TYPERESTRICTION]
 * where         ::= "where" condition        having ::= "having" condition
 * groupBy       ::= "group" "by" pathOrVar ("," pathOrVar)*
 * orderBy       ::= "order" "by" expr ["asc" | "desc"] ("," expr ["asc" | "desc"])*
 * condition     ::= term ["or" condition]     term ::= factor ["and" term]
 * factor        ::= "not" factor | "(" condition ")" | simpleCondition
 * simpleCondition ::= "exists" subselect
 *                 | expr ["not"] "between" expr "and" expr
 *                 | expr ["not"] "like" (STRING | param) ["escape" STRING]
 *                 | expr ["not"] "in" ("(" expr ("," expr)* ")" | subselect)
 *                 | expr ["not"] "member" ["of"] pathOrVar
 *                 | expr "is" ["not"] ("null" | "empty")
 *                 | expr ("=" | "&lt;&gt;" | "!=" | "&gt;" | "&gt;=" | "&lt;" | "&lt;=") (expr | ("any" | "some" | "all") subselect)
 * expr          ::= term (("+" | "-") term)*    term ::= factor (("*" | "/") factor)*
 * factor        ::= ["-" | "+"] primary
 * primary       ::= literal | ":" name [":" marker] | "?" INTEGER | function | aggregate
 *                 | "(" expr ")" | subselect | path | IDENTIFIER
 * subselect     ::= "(" selectClause from [where] [groupBy] [having] ")"
 * update        ::= "update" schemaName [["as"] IDENTIFIER] "set" pathOrVar "=" expr ("," ...)* [where]
 * delete        ::= "delete" "from" schemaName [["as"] IDENTIFIER] [where]
 * </pre>
 * AND and OR group to the right, + - * / to the left. A sign directly before a number is part of
 * the number's literal. VR_PATH mode reads just <code>step ("." step)*</code>.
 */
public class VRQLParser implements VRQLParserConstants, VRQLParserTreeConstants
{
	/** The last token consumed. */
	public Token token;

	private final String fInput;
	private boolean fTokenized;

	private static final Map KEYWORDS = new HashMap(89);

	static
	{
		for (int kind = FIRST_KEYWORD; kind <= LAST_KEYWORD; kind++)
		{
			String image = tokenImage[kind];
			KEYWORDS.put(image.substring(1, image.length() - 1), Integer.valueOf(kind));
		}
	}

	public VRQLParser(String input)
	{
		fInput = input;
		token = new Token();
	}

	// ---------------------------------------------------------------------------------------
	// entry points
	// ---------------------------------------------------------------------------------------

	/**
	 * Parses a whole statement (select, update or delete) and returns its root node.
	 */
	public SimpleNode parseStatement() throws ParseException
	{
		tokenize();
		SimpleNode root;
		if (at(SELECT))
			root = selectStatement();
		else if (at(UPDATE))
			root = updateStatement();
		else if (at(DELETE))
			root = deleteStatement();
		else
			throw error(new int[] { SELECT, UPDATE, DELETE });
		consume(EOF);
		return root;
	}

	/**
	 * Parses a bare sequence of path steps, e.g. <code>owner(pfx.Person).name</code> or
	 * <code>(pfx.Base)name</code>. The result is a PATH node whose first child is an IDENTIFIER
	 * with an empty image standing for the (absent) variable; the steps follow it.
	 */
	public SimpleNode parseVRPath() throws ParseException
	{
		tokenize();
		SimpleNode path = node(new VRQL_PATH(this, JJTPATH), null);
		path.addChild(node(new VRQL_IDENTIFIER(this, JJTIDENTIFIER), ""));
		step(path);
		while (at(DOT))
		{
			consume(DOT);
			step(path);
		}
		consume(EOF);
		return path;
	}

	// ---------------------------------------------------------------------------------------
	// statements and clauses
	// ---------------------------------------------------------------------------------------

	private SimpleNode selectStatement() throws ParseException
	{
		SimpleNode select = node(new VRQL_SELECT(this, JJTSELECT), "select");
		select.addChild(selectClause());
		select.addChild(fromClause());
		addOptionalClauses(select, true);
		return select;
	}

	private void addOptionalClauses(SimpleNode parent, boolean withOrderBy) throws ParseException
	{
		if (at(WHERE))
			parent.addChild(whereClause());
		if (at(GROUP))
			parent.addChild(groupByClause());
		if (at(HAVING))
			parent.addChild(havingClause());
		if (withOrderBy && at(ORDER))
			parent.addChild(orderByClause());
	}

	private SimpleNode selectClause() throws ParseException
	{
		SimpleNode clause = node(new VRQL_SELECTCLAUSE(this, JJTSELECTCLAUSE), "select");
		consume(SELECT);
		if (at(FETCH_FILTERED))
		{
			clause.addChild(node(new VRQL_FETCH_FILTERED(this, JJTFETCH_FILTERED), "@vr_fetch_filtered"));
			consume(FETCH_FILTERED);
		}
		if (at(DISTINCT))
		{
			clause.addChild(node(new VRQL_DISTINCT(this, JJTDISTINCT), "distinct"));
			consume(DISTINCT);
		}
		SimpleNode exprs = node(new VRQL_SELECTEXPRESSIONS(this, JJTSELECTEXPRESSIONS), null);
		do
		{
			SimpleNode expr = node(new VRQL_SELECTEXPRESSION(this, JJTSELECTEXPRESSION), null);
			expr.addChild(selectExpression());
			exprs.addChild(expr);
		}
		while (accept(COMMA));
		clause.addChild(exprs);
		return clause;
	}

	private SimpleNode selectExpression() throws ParseException
	{
		if (isAggregateStart())
		{
			SimpleNode aggregate = node(new VRQL_AGGREGATE(this, JJTAGGREGATE), null);
			aggregate.addChild(aggregateFunction());
			return aggregate;
		}
		if (at(NEW))
			return constructor();
		return arithmeticExpression();
	}

	private SimpleNode constructor() throws ParseException
	{
		SimpleNode ctor = node(new VRQL_CONSTRUCTOR(this, JJTCONSTRUCTOR), "new");
		consume(NEW);
		StringBuffer className = new StringBuffer(word().image);
		while (accept(DOT))
		{
			className.append('.').append(word().image);
		}
		ctor.addChild(node(new VRQL_CLASSNAME(this, JJTCLASSNAME), className.toString()));
		SimpleNode params = node(new VRQL_CONSTRUCTORPARAMS(this, JJTCONSTRUCTORPARAMS), null);
		consume(LPAREN);
		do
		{
			SimpleNode param = node(new VRQL_CONSTRUCTORPARAM(this, JJTCONSTRUCTORPARAM), null);
			param.addChild(isAggregateStart() ? aggregateFunction() : arithmeticExpression());
			params.addChild(param);
		}
		while (accept(COMMA));
		consume(RPAREN);
		ctor.addChild(params);
		return ctor;
	}

	private SimpleNode fromClause() throws ParseException
	{
		SimpleNode from = node(new VRQL_FROM(this, JJTFROM), "from");
		consume(FROM);
		from.addChild(fromItem());
		while (true)
		{
			if (accept(COMMA))
				from.addChild(fromItem());
			else if (at(JOIN) || at(INNER) || at(LEFT))
				from.addChild(join());
			else
				break;
		}
		return from;
	}

	/**
	 * <code>pfx.Cls a0</code> or <code>a0.p a1</code>: a schema name (or a path from a variable)
	 * and the new variable.
	 */
	private SimpleNode fromItem() throws ParseException
	{
		SimpleNode item = node(new VRQL_FROMITEM(this, JJTFROMITEM), null);
		item.addChild(abstractSchemaName(true));
		accept(AS);
		item.addChild(identifier());
		return item;
	}

	private SimpleNode join() throws ParseException
	{
		boolean outer = false;
		if (accept(LEFT))
		{
			outer = true;
			accept(OUTER);
		}
		else
		{
			accept(INNER);
		}
		consume(JOIN);
		if (accept(FETCH))
		{
			SimpleNode fetchJoin = outer ? node(new VRQL_OUTERFETCHJOIN(this, JJTOUTERFETCHJOIN), null)
			                             : node(new VRQL_INNERFETCHJOIN(this, JJTINNERFETCHJOIN), null);
			fetchJoin.addChild(path());
			return fetchJoin;
		}
		SimpleNode join = outer ? node(new VRQL_OUTERJOIN(this, JJTOUTERJOIN), null)
		                        : node(new VRQL_INNERJOIN(this, JJTINNERJOIN), null);
		join.addChild(path());
		accept(AS);
		join.addChild(identifier());
		return join;
	}

	private SimpleNode whereClause() throws ParseException
	{
		SimpleNode where = node(new VRQL_WHERE(this, JJTWHERE), "where");
		consume(WHERE);
		where.addChild(conditionalExpression());
		return where;
	}

	private SimpleNode groupByClause() throws ParseException
	{
		SimpleNode groupBy = node(new VRQL_GROUPBY(this, JJTGROUPBY), "group by");
		consume(GROUP);
		consume(BY);
		do
		{
			groupBy.addChild(pathOrVariable());
		}
		while (accept(COMMA));
		return groupBy;
	}

	private SimpleNode havingClause() throws ParseException
	{
		SimpleNode having = node(new VRQL_HAVING(this, JJTHAVING), "having");
		consume(HAVING);
		having.addChild(conditionalExpression());
		return having;
	}

	private SimpleNode orderByClause() throws ParseException
	{
		SimpleNode orderBy = node(new VRQL_ORDERBY(this, JJTORDERBY), null);
		consume(ORDER);
		consume(BY);
		do
		{
			SimpleNode item = node(new VRQL_ORDERBYITEM(this, JJTORDERBYITEM), null);
			item.addChild(arithmeticExpression());
			if (at(ASC))
			{
				item.addChild(node(new VRQL_ASCENDING(this, JJTASCENDING), null));
				consume(ASC);
			}
			else if (at(DESC))
			{
				item.addChild(node(new VRQL_DESCENDING(this, JJTDESCENDING), null));
				consume(DESC);
			}
			orderBy.addChild(item);
		}
		while (accept(COMMA));
		return orderBy;
	}

	private SimpleNode updateStatement() throws ParseException
	{
		SimpleNode update = node(new VRQL_UPDATE(this, JJTUPDATE), "update");
		consume(UPDATE);
		update.addChild(targetItem());
		consume(SET);
		do
		{
			SimpleNode item = node(new VRQL_UPDATEITEM(this, JJTUPDATEITEM), null);
			SimpleNode field = node(new VRQL_UPDATEFIELD(this, JJTUPDATEFIELD), null);
			field.addChild(pathOrVariable());
			item.addChild(field);
			consume(EQ);
			SimpleNode value = node(new VRQL_UPDATEVALUE(this, JJTUPDATEVALUE), null);
			value.addChild(arithmeticExpression());
			item.addChild(value);
			update.addChild(item);
		}
		while (accept(COMMA));
		if (at(WHERE))
			update.addChild(whereClause());
		return update;
	}

	private SimpleNode deleteStatement() throws ParseException
	{
		SimpleNode delete = node(new VRQL_DELETE(this, JJTDELETE), "delete");
		consume(DELETE);
		consume(FROM);
		delete.addChild(targetItem());
		if (at(WHERE))
			delete.addChild(whereClause());
		return delete;
	}

	/** The class an update or delete works on, with an optional variable. */
	private SimpleNode targetItem() throws ParseException
	{
		SimpleNode item = node(new VRQL_FROMITEM(this, JJTFROMITEM), null);
		item.addChild(abstractSchemaName(false));
		boolean as = accept(AS);
		if (as || at(IDENTIFIER))
			item.addChild(identifier());
		return item;
	}

	private SimpleNode subselect() throws ParseException
	{
		SimpleNode sub = node(new VRQL_SUBSELECT(this, JJTSUBSELECT), null);
		consume(LPAREN);
		sub.addChild(selectClause());
		sub.addChild(fromClause());
		addOptionalClauses(sub, false);
		consume(RPAREN);
		return sub;
	}

	// ---------------------------------------------------------------------------------------
	// names and paths
	// ---------------------------------------------------------------------------------------

	/**
	 * A dotted name whose first part is an IDENTIFICATIONVARIABLE: <code>pfx.Cls</code>, or with
	 * steps (type restrictions and containing classes allowed) <code>a0.(pfx.Base)p</code>.
	 */
	private SimpleNode abstractSchemaName(boolean withSteps) throws ParseException
	{
		SimpleNode name = node(new VRQL_ABSTRACTSCHEMANAME(this, JJTABSTRACTSCHEMANAME), null);
		name.addChild(identificationVariable(word()));
		while (accept(DOT))
		{
			if (withSteps)
				step(name);
			else
				name.addChild(identificationVariable(word()));
		}
		return name;
	}

	/** A plain dotted class name, as used inside type restrictions and containing classes. */
	private SimpleNode plainSchemaName() throws ParseException
	{
		return abstractSchemaName(false);
	}

	/**
	 * One path step: <code>[(pfx.Cls)]name[(pfx.Cls)]</code>, i.e. an optional containing class,
	 * the feature name and an optional type restriction.
	 */
	private void step(SimpleNode parent) throws ParseException
	{
		if (at(LPAREN))
		{
			SimpleNode containing = node(new VRQL_CONTAININGCLASS(this, JJTCONTAININGCLASS), null);
			consume(LPAREN);
			containing.addChild(plainSchemaName());
			consume(RPAREN);
			parent.addChild(containing);
		}
		parent.addChild(identificationVariable(word()));
		if (at(LPAREN))
		{
			SimpleNode restriction = node(new VRQL_TYPERESTRICTION(this, JJTTYPERESTRICTION), null);
			consume(LPAREN);
			restriction.addChild(plainSchemaName());
			consume(RPAREN);
			parent.addChild(restriction);
		}
	}

	/** A path from a variable: <code>a0.p.q</code>; at least one step. */
	private SimpleNode path() throws ParseException
	{
		SimpleNode path = node(new VRQL_PATH(this, JJTPATH), null);
		path.addChild(identifier());
		consume(DOT);
		step(path);
		while (accept(DOT))
		{
			step(path);
		}
		return path;
	}

	private SimpleNode pathOrVariable() throws ParseException
	{
		if (at(IDENTIFIER) && peek(2).kind == DOT)
			return path();
		return identificationVariable(consume(IDENTIFIER));
	}

	private SimpleNode identifier() throws ParseException
	{
		Token t = consume(IDENTIFIER);
		return node(new VRQL_IDENTIFIER(this, JJTIDENTIFIER), t.image, t);
	}

	private SimpleNode identificationVariable(Token t)
	{
		return node(new VRQL_IDENTIFICATIONVARIABLE(this, JJTIDENTIFICATIONVARIABLE), t.image, t);
	}

	/** Consumes a name; keywords are names as well where a name is expected. */
	private Token word() throws ParseException
	{
		int kind = next().kind;
		if (kind == IDENTIFIER || (kind >= FIRST_KEYWORD && kind <= LAST_KEYWORD))
		{
			return consume(kind);
		}
		throw error(new int[] { IDENTIFIER });
	}

	// ---------------------------------------------------------------------------------------
	// conditions
	// ---------------------------------------------------------------------------------------

	/** OR binds weakest; <code>a or b or c</code> becomes OR(a, OR(b, c)). */
	private SimpleNode conditionalExpression() throws ParseException
	{
		SimpleNode left = conditionalTerm();
		if (at(OR))
		{
			SimpleNode or = node(new VRQL_OR(this, JJTOR), "or");
			consume(OR);
			or.addChild(left);
			or.addChild(conditionalExpression());
			return or;
		}
		return left;
	}

	/** <code>a and b and c</code> becomes AND(a, AND(b, c)). */
	private SimpleNode conditionalTerm() throws ParseException
	{
		SimpleNode left = conditionalFactor();
		if (at(AND))
		{
			SimpleNode and = node(new VRQL_AND(this, JJTAND), "and");
			consume(AND);
			and.addChild(left);
			and.addChild(conditionalTerm());
			return and;
		}
		return left;
	}

	private SimpleNode conditionalFactor() throws ParseException
	{
		if (at(NOT))
		{
			SimpleNode not = node(new VRQL_NOT(this, JJTNOT), "not");
			consume(NOT);
			not.addChild(conditionalFactor());
			return not;
		}
		return conditionalPrimary();
	}

	/**
	 * A parenthesized condition or a simple condition. An opening parenthesis may also start an
	 * arithmetic operand (<code>(a0.x + 1) > 2</code>); that reading is tried when the condition
	 * reading fails or is followed by an operator.
	 */
	private SimpleNode conditionalPrimary() throws ParseException
	{
		if (at(LPAREN) && peek(2).kind != SELECT)
		{
			Token start = token;
			try
			{
				consume(LPAREN);
				SimpleNode cond = conditionalExpression();
				consume(RPAREN);
				if (!isOperandContinuation(next().kind))
					return cond;
			}
			catch (ParseException e)
			{
				// not a parenthesized condition; read it as an operand below
			}
			token = start;
		}
		return simpleConditionalExpression();
	}

	private boolean isOperandContinuation(int kind)
	{
		switch (kind)
		{
			case EQ: case NE: case NE2: case GT: case GE: case LT: case LE:
			case PLUS: case MINUS: case TIMES: case DIV:
			case NOT: case BETWEEN: case LIKE: case IN: case IS: case MEMBER:
				return true;
			default:
				return false;
		}
	}

	private SimpleNode simpleConditionalExpression() throws ParseException
	{
		if (at(EXISTS))
		{
			SimpleNode exists = node(new VRQL_EXISTS(this, JJTEXISTS), "exists");
			consume(EXISTS);
			exists.addChild(subselect());
			return exists;
		}

		SimpleNode left = arithmeticExpression();
		boolean not = accept(NOT);
		SimpleNode op;
		switch (next().kind)
		{
			case BETWEEN:
				op = node(new VRQL_BETWEEN(this, JJTBETWEEN), "between");
				consume(BETWEEN);
				op.addChild(left);
				op.addChild(arithmeticExpression());
				consume(AND);
				op.addChild(arithmeticExpression());
				break;
			case LIKE:
				op = node(new VRQL_LIKE(this, JJTLIKE), "like");
				consume(LIKE);
				op.addChild(left);
				op.addChild(patternValue());
				break;
			case IN:
				op = node(new VRQL_IN(this, JJTIN), "in");
				consume(IN);
				op.addChild(left);
				if (peek(2).kind == SELECT)
				{
					op.addChild(subselect());
				}
				else
				{
					consume(LPAREN);
					do
					{
						op.addChild(arithmeticExpression());
					}
					while (accept(COMMA));
					consume(RPAREN);
				}
				break;
			case MEMBER:
				op = node(new VRQL_MEMBEROF(this, JJTMEMBEROF), null);
				consume(MEMBER);
				accept(OF);
				op.addChild(left);
				op.addChild(pathOrVariable());
				break;
			case IS:
				if (not)
					throw error(new int[] { BETWEEN, LIKE, IN, MEMBER });
				consume(IS);
				not = accept(NOT);
				if (at(EMPTY))
				{
					op = node(new VRQL_ISEMPTY(this, JJTISEMPTY), null);
					consume(EMPTY);
				}
				else if (at(IDENTIFIER) && "null".equalsIgnoreCase(next().image))
				{
					op = node(new VRQL_ISNULL(this, JJTISNULL), null);
					consume(IDENTIFIER);
				}
				else
				{
					throw error(new int[] { EMPTY, IDENTIFIER });
				}
				op.addChild(left);
				break;
			default:
				if (not)
					throw error(new int[] { BETWEEN, LIKE, IN, MEMBER });
				op = comparison(left);
		}
		op.setNot(not);
		return op;
	}

	private SimpleNode comparison(SimpleNode left) throws ParseException
	{
		SimpleNode op;
		switch (next().kind)
		{
			case EQ:
				op = new VRQL_EQUALS(this, JJTEQUALS);
				break;
			case NE:
			case NE2:
				op = new VRQL_NOTEQUALS(this, JJTNOTEQUALS);
				break;
			case GT:
				op = new VRQL_GREATERTHAN(this, JJTGREATERTHAN);
				break;
			case GE:
				op = new VRQL_GREATEROREQUAL(this, JJTGREATEROREQUAL);
				break;
			case LT:
				op = new VRQL_LESSTHAN(this, JJTLESSTHAN);
				break;
			case LE:
				op = new VRQL_LESSOREQUAL(this, JJTLESSOREQUAL);
				break;
			default:
				throw error(new int[] { EQ, NE, GT, GE, LT, LE, BETWEEN, LIKE, IN, IS, MEMBER });
		}
		Token t = consume(next().kind);
		node(op, t.kind == NE2 ? "<>" : t.image);
		op.addChild(left);
		if (at(ANY) || at(SOME) || at(ALL))
		{
			SimpleNode quantifier = at(ALL) ? node(new VRQL_ALL(this, JJTALL), "all")
			                                : node(new VRQL_ANY(this, JJTANY), next().image.toLowerCase());
			consume(next().kind);
			quantifier.addChild(subselect());
			op.addChild(quantifier);
		}
		else
		{
			op.addChild(arithmeticExpression());
		}
		return op;
	}

	/** The pattern of a LIKE, with its ESCAPECHARACTER as second child if one is given. */
	private SimpleNode patternValue() throws ParseException
	{
		SimpleNode pattern = node(new VRQL_PATTERNVALUE(this, JJTPATTERNVALUE), null);
		if (at(STRING_LITERAL))
			pattern.addChild(literal(consume(STRING_LITERAL)));
		else if (at(COLON))
			pattern.addChild(namedParameter());
		else if (at(QUESTION))
			pattern.addChild(positionalParameter());
		else
			throw error(new int[] { STRING_LITERAL, COLON, QUESTION });
		if (accept(ESCAPE))
		{
			Token t = consume(STRING_LITERAL);
			pattern.addChild(node(new VRQL_ESCAPECHARACTER(this, JJTESCAPECHARACTER), t.image, t));
		}
		return pattern;
	}

	// ---------------------------------------------------------------------------------------
	// arithmetic and string expressions
	// ---------------------------------------------------------------------------------------

	/** + and - bind weaker than * and /; both are left-associative. */
	private SimpleNode arithmeticExpression() throws ParseException
	{
		SimpleNode left = arithmeticTerm();
		while (at(PLUS) || at(MINUS))
		{
			SimpleNode op = at(PLUS) ? node(new VRQL_ADD(this, JJTADD), "+")
			                         : node(new VRQL_SUBTRACT(this, JJTSUBTRACT), "-");
			consume(next().kind);
			op.addChild(left);
			op.addChild(arithmeticTerm());
			left = op;
		}
		return left;
	}

	private SimpleNode arithmeticTerm() throws ParseException
	{
		SimpleNode left = arithmeticFactor();
		while (at(TIMES) || at(DIV))
		{
			SimpleNode op = at(TIMES) ? node(new VRQL_MULTIPLY(this, JJTMULTIPLY), "*")
			                          : node(new VRQL_DIVIDE(this, JJTDIVIDE), "/");
			consume(next().kind);
			op.addChild(left);
			op.addChild(arithmeticFactor());
			left = op;
		}
		return left;
	}

	/**
	 * A sign directly before a number belongs to the number's literal (<code>-5</code> is one
	 * INTEGERLITERAL); before anything else a minus makes a NEGATIVE node.
	 */
	private SimpleNode arithmeticFactor() throws ParseException
	{
		if (at(MINUS) || at(PLUS))
		{
			int numberKind = peek(2).kind;
			if (numberKind == INTEGER_LITERAL || numberKind == DECIMAL_LITERAL)
			{
				String sign = consume(next().kind).image;
				Token number = consume(numberKind);
				SimpleNode lit = literal(number);
				if ("-".equals(sign))
					lit.setTokenImage("-" + number.image);
				return lit;
			}
			if (accept(PLUS))
				return arithmeticFactor();
			SimpleNode negative = node(new VRQL_NEGATIVE(this, JJTNEGATIVE), "-");
			consume(MINUS);
			negative.addChild(arithmeticFactor());
			return negative;
		}
		return arithmeticPrimary();
	}

	private SimpleNode arithmeticPrimary() throws ParseException
	{
		Token t = next();
		switch (t.kind)
		{
			case LPAREN:
				if (peek(2).kind == SELECT)
					return subselect();
				consume(LPAREN);
				SimpleNode inner = arithmeticExpression();
				consume(RPAREN);
				return inner;
			case INTEGER_LITERAL:
			case DECIMAL_LITERAL:
			case STRING_LITERAL:
			case TRUE:
			case FALSE:
				return literal(consume(t.kind));
			case COLON:
				return namedParameter();
			case QUESTION:
				return positionalParameter();
			case COUNT:
			case AVG:
			case MAX:
			case MIN:
			case SUM:
				return aggregateFunction();
			case CONCAT:
				return function(new VRQL_CONCAT(this, JJTCONCAT), 2, -1);
			case SUBSTRING:
				return function(new VRQL_SUBSTRING(this, JJTSUBSTRING), 2, 3);
			case LOWER:
				return function(new VRQL_LOWER(this, JJTLOWER), 1, 1);
			case UPPER:
				return function(new VRQL_UPPER(this, JJTUPPER), 1, 1);
			case LENGTH:
				return function(new VRQL_LENGTH(this, JJTLENGTH), 1, 1);
			case LOCATE:
				return function(new VRQL_LOCATE(this, JJTLOCATE), 2, 3);
			case ABS:
				return function(new VRQL_ABS(this, JJTABS), 1, 1);
			case SQRT:
				return function(new VRQL_SQRT(this, JJTSQRT), 1, 1);
			case MOD:
				return function(new VRQL_MOD(this, JJTMOD), 2, 2);
			case SIZE:
				return function(new VRQL_SIZE(this, JJTSIZE), 1, 1);
			case TRIM:
				return trim();
			case CURRENT_DATE:
				consume(CURRENT_DATE);
				return node(new VRQL_CURRENTDATE(this, JJTCURRENTDATE), "current_date");
			case CURRENT_TIME:
				consume(CURRENT_TIME);
				return node(new VRQL_CURRENTTIME(this, JJTCURRENTTIME), "current_time");
			case CURRENT_TIMESTAMP:
				consume(CURRENT_TIMESTAMP);
				return node(new VRQL_CURRENTTIMESTAMP(this, JJTCURRENTTIMESTAMP), "current_timestamp");
			case IDENTIFIER:
				return pathOrVariable();
			default:
				throw error(new int[] { IDENTIFIER, INTEGER_LITERAL, DECIMAL_LITERAL, STRING_LITERAL, COLON, LPAREN });
		}
	}

	private SimpleNode literal(Token t)
	{
		SimpleNode lit;
		switch (t.kind)
		{
			case INTEGER_LITERAL:
				lit = new VRQL_INTEGERLITERAL(this, JJTINTEGERLITERAL);
				break;
			case DECIMAL_LITERAL:
				lit = new VRQL_DECIMALLITERAL(this, JJTDECIMALLITERAL);
				break;
			case STRING_LITERAL:
				lit = new VRQL_STRINGLITERAL(this, JJTSTRINGLITERAL);
				break;
			default:
				lit = new VRQL_BOOLEANLITERAL(this, JJTBOOLEANLITERAL);
		}
		return node(lit, t.image, t);
	}

	/** <code>:name</code>, optionally followed by a type marker: <code>:name:su</code>. */
	private SimpleNode namedParameter() throws ParseException
	{
		consume(COLON);
		Token name = word();
		SimpleNode param = node(new VRQL_NAMEDINPUTPARAMETER(this, JJTNAMEDINPUTPARAMETER), name.image, name);
		if (at(COLON) && isWord(peek(2)))
		{
			consume(COLON);
			Token marker = word();
			param.addChild(node(new VRQL_TYPEMARKER(this, JJTTYPEMARKER), marker.image, marker));
		}
		return param;
	}

	private SimpleNode positionalParameter() throws ParseException
	{
		consume(QUESTION);
		Token number = consume(INTEGER_LITERAL);
		return node(new VRQL_POSITIONALINPUTPARAMETER(this, JJTPOSITIONALINPUTPARAMETER), number.image, number);
	}

	private SimpleNode aggregateFunction() throws ParseException
	{
		SimpleNode function;
		switch (next().kind)
		{
			case COUNT:
				function = new VRQL_COUNT(this, JJTCOUNT);
				break;
			case AVG:
				function = new VRQL_AVERAGE(this, JJTAVERAGE);
				break;
			case MAX:
				function = new VRQL_MAX(this, JJTMAX);
				break;
			case MIN:
				function = new VRQL_MIN(this, JJTMIN);
				break;
			case SUM:
				function = new VRQL_SUM(this, JJTSUM);
				break;
			default:
				throw error(new int[] { COUNT, AVG, MAX, MIN, SUM });
		}
		node(function, consume(next().kind).image.toLowerCase(Locale.ROOT));
		consume(LPAREN);
		if (at(DISTINCT))
		{
			SimpleNode distinct = node(new VRQL_DISTINCTPATH(this, JJTDISTINCTPATH), null);
			consume(DISTINCT);
			distinct.addChild(arithmeticExpression());
			function.addChild(distinct);
		}
		else
		{
			function.addChild(arithmeticExpression());
		}
		consume(RPAREN);
		return function;
	}

	/** A function call with min to max arguments (max -1: no limit). */
	private SimpleNode function(SimpleNode function, int min, int max) throws ParseException
	{
		node(function, consume(next().kind).image.toLowerCase(Locale.ROOT));
		consume(LPAREN);
		do
		{
			function.addChild(arithmeticExpression());
		}
		while ((max < 0 || function.jjtGetNumChildren() < max) && accept(COMMA));
		if (function.jjtGetNumChildren() < min)
			throw error(new int[] { COMMA });
		consume(RPAREN);
		return function;
	}

	/** <code>trim([[leading|trailing|both] [char] from] expr)</code> */
	private SimpleNode trim() throws ParseException
	{
		SimpleNode trim = node(new VRQL_TRIM(this, JJTTRIM), "trim");
		consume(TRIM);
		consume(LPAREN);
		boolean needFrom = false;
		if (at(LEADING) || at(TRAILING) || at(BOTH))
		{
			SimpleNode spec = at(LEADING) ? new VRQL_TRIMLEADING(this, JJTTRIMLEADING)
			                  : at(TRAILING) ? new VRQL_TRIMTRAILING(this, JJTTRIMTRAILING)
			                  : new VRQL_TRIMBOTH(this, JJTTRIMBOTH);
			trim.addChild(node(spec, null));
			consume(next().kind);
			needFrom = true;
		}
		// a literal or parameter followed by FROM is the trim character
		if ((at(STRING_LITERAL) || at(COLON)) && needFromAfterOperand())
		{
			SimpleNode trimChar = node(new VRQL_TRIMCHARACTER(this, JJTTRIMCHARACTER), null);
			trimChar.addChild(at(COLON) ? namedParameter() : literal(consume(STRING_LITERAL)));
			trim.addChild(trimChar);
			needFrom = true;
		}
		if (needFrom)
			consume(FROM);
		else
			accept(FROM);
		trim.addChild(arithmeticExpression());
		consume(RPAREN);
		return trim;
	}

	/** Is the literal or parameter at the current position followed by FROM? */
	private boolean needFromAfterOperand()
	{
		int k = 2;
		if (at(COLON))
		{
			k = 3;
			if (peek(3).kind == COLON)
				k = 5;
		}
		return peek(k).kind == FROM;
	}

	private boolean isAggregateStart()
	{
		int kind = next().kind;
		return (kind == COUNT || kind == AVG || kind == MAX || kind == MIN || kind == SUM) && peek(2).kind == LPAREN;
	}

	// ---------------------------------------------------------------------------------------
	// token handling
	// ---------------------------------------------------------------------------------------

	/**
	 * Sets the node's image: the given image, or (null) none, so that the node's image comes from
	 * the operator map or its name.
	 */
	private SimpleNode node(SimpleNode n, String image)
	{
		n.setTokenImage(image);
		return n;
	}

	private SimpleNode node(SimpleNode n, String image, Token t)
	{
		n.setToken(t);
		n.setTokenImage(image);
		return n;
	}

	private Token next()
	{
		return token.next;
	}

	/** The k-th token ahead (1 is the next one); the end token repeats past the end. */
	private Token peek(int k)
	{
		Token t = token;
		for (int i = 0; i < k; i++)
		{
			if (t.next == null)
				return t;
			t = t.next;
		}
		return t;
	}

	private boolean at(int kind)
	{
		return token.next.kind == kind;
	}

	private boolean isWord(Token t)
	{
		return t.kind == IDENTIFIER || (t.kind >= FIRST_KEYWORD && t.kind <= LAST_KEYWORD);
	}

	private boolean accept(int kind)
	{
		if (at(kind))
		{
			token = token.next;
			return true;
		}
		return false;
	}

	private Token consume(int kind) throws ParseException
	{
		if (!at(kind))
			throw error(new int[] { kind });
		token = token.next;
		return token;
	}

	private ParseException error(int[] expectedKinds)
	{
		int[][] expected = new int[expectedKinds.length][];
		for (int i = 0; i < expectedKinds.length; i++)
		{
			expected[i] = new int[] { expectedKinds[i] };
		}
		return new ParseException(token, expected, tokenImage);
	}

	// ---------------------------------------------------------------------------------------
	// tokenizer
	// ---------------------------------------------------------------------------------------

	private void tokenize() throws ParseException
	{
		if (fTokenized)
			return;
		fTokenized = true;
		String text = unicodeUnescape(fInput);
		Token last = token;
		int line = 1, lineStart = 0;
		int i = 0, n = text.length();
		while (true)
		{
			while (i < n && Character.isWhitespace(text.charAt(i)))
			{
				if (text.charAt(i) == '\n')
				{
					line++;
					lineStart = i + 1;
				}
				i++;
			}
			Token t = new Token();
			t.beginLine = line;
			t.beginColumn = i - lineStart + 1;
			if (i >= n)
			{
				t.kind = EOF;
				t.image = "";
				t.endLine = line;
				t.endColumn = t.beginColumn;
				last.next = t;
				break;
			}
			int start = i;
			char c = text.charAt(i);
			if (Character.isJavaIdentifierStart(c) || c == '@')
			{
				i++;
				while (i < n && Character.isJavaIdentifierPart(text.charAt(i)))
					i++;
				t.image = text.substring(start, i);
				Integer kw = (Integer) KEYWORDS.get(t.image.toLowerCase(Locale.ROOT));
				t.kind = kw != null ? kw.intValue() : IDENTIFIER;
				if (c == '@' && kw == null)
					throw lexicalError(t, start);
			}
			else if (Character.isDigit(c))
			{
				boolean decimal = false;
				while (i < n && Character.isDigit(text.charAt(i)))
					i++;
				if (i + 1 < n && text.charAt(i) == '.' && Character.isDigit(text.charAt(i + 1)))
				{
					decimal = true;
					i++;
					while (i < n && Character.isDigit(text.charAt(i)))
						i++;
				}
				if (i < n && (text.charAt(i) == 'e' || text.charAt(i) == 'E'))
				{
					int j = i + 1;
					if (j < n && (text.charAt(j) == '+' || text.charAt(j) == '-'))
						j++;
					if (j < n && Character.isDigit(text.charAt(j)))
					{
						decimal = true;
						i = j;
						while (i < n && Character.isDigit(text.charAt(i)))
							i++;
					}
				}
				if (i < n && "lL".indexOf(text.charAt(i)) >= 0 && !decimal)
					i++;
				else if (i < n && "fFdD".indexOf(text.charAt(i)) >= 0)
				{
					decimal = true;
					i++;
				}
				t.kind = decimal ? DECIMAL_LITERAL : INTEGER_LITERAL;
				t.image = text.substring(start, i);
			}
			else if (c == '\'')
			{
				i++;
				while (true)
				{
					if (i >= n)
						throw lexicalError(t, start);
					if (text.charAt(i) == '\'')
					{
						if (i + 1 < n && text.charAt(i + 1) == '\'')
						{
							i += 2;
							continue;
						}
						i++;
						break;
					}
					if (text.charAt(i) == '\n')
					{
						line++;
						lineStart = i + 1;
					}
					i++;
				}
				t.kind = STRING_LITERAL;
				t.image = text.substring(start, i);
			}
			else
			{
				String two = i + 1 < n ? text.substring(i, i + 2) : "";
				if ("<>".equals(two) || "<=".equals(two) || ">=".equals(two) || "!=".equals(two))
				{
					t.kind = "<>".equals(two) ? NE : "<=".equals(two) ? LE : ">=".equals(two) ? GE : NE2;
					i += 2;
				}
				else
				{
					int kind = ",.()=><+-*/:?".indexOf(c);
					if (kind < 0)
						throw lexicalError(t, start);
					t.kind = new int[] { COMMA, DOT, LPAREN, RPAREN, EQ, GT, LT, PLUS, MINUS, TIMES, DIV, COLON,
					                     QUESTION }[kind];
					i++;
				}
				t.image = text.substring(start, i);
			}
			t.endLine = line;
			t.endColumn = i - lineStart;
			last.next = t;
			last = t;
		}
	}

	private ParseException lexicalError(Token t, int offset)
	{
		return new ParseException("Lexical error at line " + t.beginLine + ", column " + t.beginColumn +
		                          ": unexpected character '" + unicodeUnescape(fInput).charAt(offset) + "'");
	}

	/**
	 * Reads Java unicode escapes (a backslash, one or more 'u' and four hex digits) as the
	 * character they stand for. A backslash that is itself preceded by an odd number of
	 * backslashes does not start an escape, so a doubled backslash keeps a following 'u' as it
	 * is; see VRQLUtil.escapeBackslash_u_InStringLiteral.
	 */
	private static String unicodeUnescape(String text)
	{
		if (text.indexOf('\\') < 0)
			return text;
		StringBuffer buf = new StringBuffer(text.length());
		int backslashes = 0;
		int i = 0, n = text.length();
		while (i < n)
		{
			char c = text.charAt(i);
			if (c == '\\' && backslashes % 2 == 0 && i + 1 < n && text.charAt(i + 1) == 'u')
			{
				int j = i + 1;
				while (j < n && text.charAt(j) == 'u')
					j++;
				if (j + 4 <= n && isHex(text, j, j + 4))
				{
					buf.append((char) Integer.parseInt(text.substring(j, j + 4), 16));
					i = j + 4;
					backslashes = 0;
					continue;
				}
			}
			backslashes = c == '\\' ? backslashes + 1 : 0;
			buf.append(c);
			i++;
		}
		return buf.toString();
	}

	private static boolean isHex(String s, int from, int to)
	{
		for (int i = from; i < to; i++)
		{
			if (Character.digit(s.charAt(i), 16) < 0)
				return false;
		}
		return true;
	}
}
