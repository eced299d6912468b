package com.ibm.is.vr.vrql;

import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLComparison;
import com.ibm.is.vr.vrql.gen.VRQLFunction;
import com.ibm.is.vr.vrql.gen.VRQLInfixOperation;
import com.ibm.is.vr.vrql.gen.VRQLLiteral;
import com.ibm.is.vr.vrql.gen.VRQLPostfixOperation;
import com.ibm.is.vr.vrql.gen.VRQL_ABS;
import com.ibm.is.vr.vrql.gen.VRQL_ABSTRACTSCHEMANAME;
import com.ibm.is.vr.vrql.gen.VRQL_ADD;
import com.ibm.is.vr.vrql.gen.VRQL_ALL;
import com.ibm.is.vr.vrql.gen.VRQL_AND;
import com.ibm.is.vr.vrql.gen.VRQL_ANY;
import com.ibm.is.vr.vrql.gen.VRQL_ASCENDING;
import com.ibm.is.vr.vrql.gen.VRQL_BETWEEN;
import com.ibm.is.vr.vrql.gen.VRQL_CONSTRUCTOR;
import com.ibm.is.vr.vrql.gen.VRQL_CONSTRUCTORPARAMS;
import com.ibm.is.vr.vrql.gen.VRQL_CONTAININGCLASS;
import com.ibm.is.vr.vrql.gen.VRQL_CURRENTDATE;
import com.ibm.is.vr.vrql.gen.VRQL_CURRENTTIME;
import com.ibm.is.vr.vrql.gen.VRQL_CURRENTTIMESTAMP;
import com.ibm.is.vr.vrql.gen.VRQL_DELETE;
import com.ibm.is.vr.vrql.gen.VRQL_DESCENDING;
import com.ibm.is.vr.vrql.gen.VRQL_DISTINCT;
import com.ibm.is.vr.vrql.gen.VRQL_DISTINCTPATH;
import com.ibm.is.vr.vrql.gen.VRQL_DIVIDE;
import com.ibm.is.vr.vrql.gen.VRQL_EXISTS;
import com.ibm.is.vr.vrql.gen.VRQL_FETCH_FILTERED;
import com.ibm.is.vr.vrql.gen.VRQL_FROM;
import com.ibm.is.vr.vrql.gen.VRQL_FROMITEM;
import com.ibm.is.vr.vrql.gen.VRQL_GROUPBY;
import com.ibm.is.vr.vrql.gen.VRQL_HAVING;
import com.ibm.is.vr.vrql.gen.VRQL_IN;
import com.ibm.is.vr.vrql.gen.VRQL_INNERFETCHJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_INNERJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_MEMBEROF;
import com.ibm.is.vr.vrql.gen.VRQL_MOD;
import com.ibm.is.vr.vrql.gen.VRQL_MULTIPLY;
import com.ibm.is.vr.vrql.gen.VRQL_NAMEDINPUTPARAMETER;
import com.ibm.is.vr.vrql.gen.VRQL_NEGATIVE;
import com.ibm.is.vr.vrql.gen.VRQL_NOT;
import com.ibm.is.vr.vrql.gen.VRQL_OR;
import com.ibm.is.vr.vrql.gen.VRQL_ORDERBY;
import com.ibm.is.vr.vrql.gen.VRQL_OUTERFETCHJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_OUTERJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_PATTERNVALUE;
import com.ibm.is.vr.vrql.gen.VRQL_POSITIONALINPUTPARAMETER;
import com.ibm.is.vr.vrql.gen.VRQL_SELECT;
import com.ibm.is.vr.vrql.gen.VRQL_SELECTCLAUSE;
import com.ibm.is.vr.vrql.gen.VRQL_SELECTEXPRESSIONS;
import com.ibm.is.vr.vrql.gen.VRQL_SIZE;
import com.ibm.is.vr.vrql.gen.VRQL_SQRT;
import com.ibm.is.vr.vrql.gen.VRQL_SUBSELECT;
import com.ibm.is.vr.vrql.gen.VRQL_SUBTRACT;
import com.ibm.is.vr.vrql.gen.VRQL_TRIM;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMBOTH;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMLEADING;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMTRAILING;
import com.ibm.is.vr.vrql.gen.VRQL_TYPERESTRICTION;
import com.ibm.is.vr.vrql.gen.VRQL_UPDATE;
import com.ibm.is.vr.vrql.gen.VRQL_UPDATEITEM;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Prints a VRQL tree (or a subtree) as VRQL text in one canonical layout: single blanks, keywords
 * in lower case (or upper case, see {@link #setUpperMode(boolean)}), parentheses only where the
 * tree needs them. Parsing the output again yields the same tree.
 * <p>
 * Subclasses that translate the tree into another language reuse the pieces: every child is
 * printed through {@link #printChild(Node, int)}, keywords through
 * {@link #printKeyword(String, boolean, boolean)}, and a node may be given closing parentheses that
 * are written once it is done ({@link #incrementPendingParentheses(VRQLComparison)},
 * {@link #postProcess(Node)}).
 */
public class VRQLPrettyPrinter extends VRQLSerialPrinter
{
	private boolean fUpperMode = false;

	/** Per node, the number of closing parentheses still to be written after it. */
	private Map fPendingParentheses = new IdentityHashMap(8);

	public VRQLPrettyPrinter()
	{
		super();
	}

	public VRQLPrettyPrinter(int bufferSize)
	{
		super(bufferSize);
	}

	/**
	 * @param upperMode true: keywords in upper case; false (the default): in lower case
	 * @return this printer
	 */
	public VRQLPrettyPrinter setUpperMode(boolean upperMode)
	{
		fUpperMode = upperMode;
		return this;
	}

	public boolean isUpperMode()
	{
		return fUpperMode;
	}

	// ---------------------------------------------------------------------------------------
	// helpers for subclasses
	// ---------------------------------------------------------------------------------------

	protected void printKeyword(String keyword, boolean spaceBefore, boolean spaceAfter)
	{
		if (spaceBefore)
			print(" ");
		print(fUpperMode ? keyword.toUpperCase(Locale.ROOT) : keyword.toLowerCase(Locale.ROOT));
		if (spaceAfter)
			print(" ");
	}

	/** Writes " not" if the comparison is negated. */
	protected void insertNotIfSet(VRQLComparison node)
	{
		if (node.isNot())
		{
			printKeyword("not", true, false);
		}
	}

	/**
	 * Registers one more closing parenthesis to be written when the node is done (see
	 * {@link #postProcess(Node)}).
	 */
	protected void incrementPendingParentheses(VRQLComparison node)
	{
		Integer count = (Integer) fPendingParentheses.get(node);
		fPendingParentheses.put(node, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
	}

	/**
	 * Called when a node is done: writes the closing parentheses registered for it, once.
	 */
	protected void postProcess(Node node)
	{
		Integer count = (Integer) fPendingParentheses.remove(node);
		if (count != null)
		{
			for (int i = 0; i < count.intValue(); i++)
			{
				print(")");
			}
		}
	}

	/**
	 * Prints the child at the index, in parentheses if the operator precedence asks for them.
	 */
	protected void printChild(Node parentNode, int idxOfChild)
	{
		Node child = parentNode.jjtGetChild(idxOfChild);
		boolean parens = needsParentheses(parentNode, child, idxOfChild);
		if (parens)
			print("(");
		child.jjtAccept(this, null);
		if (parens)
			print(")");
	}

	/** Prints the children from the index on, with the separator between them. */
	protected void printChildren(Node parentNode, int fromIdx, String separator)
	{
		for (int i = fromIdx; i < parentNode.jjtGetNumChildren(); i++)
		{
			if (i > fromIdx)
				print(separator);
			printChild(parentNode, i);
		}
	}

	// ---------------------------------------------------------------------------------------
	// precedence
	// ---------------------------------------------------------------------------------------

	private static final int PREC_OR = 1, PREC_AND = 2, PREC_NOT = 3, PREC_COMPARISON = 4, PREC_ADD = 5,
	                         PREC_MULTIPLY = 6, PREC_NEGATIVE = 7, PREC_PRIMARY = 8;

	/**
	 * The precedence of the node as an operator. AND and OR go by their token image, which a
	 * negating transformation may have swapped; a NOT that has passed its negation on to its
	 * operand prints as its operand.
	 */
	private int precedence(Node node)
	{
		if (node instanceof VRQL_AND || node instanceof VRQL_OR)
		{
			String op = ((SimpleNode) node).getTokenImage();
			if (op != null && op.equalsIgnoreCase("or"))
				return PREC_OR;
			if (op != null && op.equalsIgnoreCase("and"))
				return PREC_AND;
			return node instanceof VRQL_OR ? PREC_OR : PREC_AND;
		}
		if (node instanceof VRQL_NOT)
		{
			if (((SimpleNode) node).isNot() && node.jjtGetNumChildren() == 1)
				return precedence(node.jjtGetChild(0));
			return PREC_NOT;
		}
		if (node instanceof VRQLComparison || node instanceof VRQL_EXISTS)
			return PREC_COMPARISON;
		if (node instanceof VRQL_ADD || node instanceof VRQL_SUBTRACT)
			return PREC_ADD;
		if (node instanceof VRQL_MULTIPLY || node instanceof VRQL_DIVIDE)
			return PREC_MULTIPLY;
		if (node instanceof VRQL_NEGATIVE)
			return PREC_NEGATIVE;
		return PREC_PRIMARY;
	}

	private boolean needsParentheses(Node parent, Node child, int idx)
	{
		if (child instanceof VRQL_SUBSELECT)
			return false;
		int c = precedence(child);
		if (parent instanceof VRQL_AND || parent instanceof VRQL_OR)
		{
			// AND and OR group to the right, so an equal operator on the left needs parentheses
			int p = precedence(parent);
			return c < p || (c == p && idx == 0);
		}
		if (parent instanceof VRQL_NOT)
		{
			return !((SimpleNode) parent).isNot() && c < PREC_NOT;
		}
		if (parent instanceof VRQLComparison)
		{
			return c <= PREC_COMPARISON;
		}
		if (parent instanceof VRQL_ADD || parent instanceof VRQL_SUBTRACT)
		{
			// + and - group to the left
			return c < PREC_ADD || (c == PREC_ADD && idx > 0);
		}
		if (parent instanceof VRQL_MULTIPLY || parent instanceof VRQL_DIVIDE)
		{
			return c < PREC_MULTIPLY || (c == PREC_MULTIPLY && idx > 0);
		}
		if (parent instanceof VRQL_NEGATIVE)
		{
			return c < PREC_NEGATIVE;
		}
		return false;
	}

	// ---------------------------------------------------------------------------------------
	// printing by node kind
	// ---------------------------------------------------------------------------------------

	protected Object handle(VRQLLiteral node, Object data)
	{
		print(node.getTokenImage());
		postProcess(node);
		return getBuffer();
	}

	protected Object handle(VRQLInfixOperation node, Object data)
	{
		printChild(node, 0);
		if (node instanceof VRQL_LIKE)
		{
			insertNotIfSet((VRQLComparison) node);
			printKeyword("like", true, true);
		}
		else if (node instanceof VRQL_MEMBEROF)
		{
			insertNotIfSet((VRQLComparison) node);
			printKeyword("member of", true, true);
		}
		else
		{
			String op = node.getTokenImage();
			if (Character.isLetter(op.charAt(0)))
			{
				printKeyword(op, true, true);
			}
			else
			{
				print(" ").print(op).print(" ");
			}
		}
		printChild(node, 1);
		postProcess(node);
		return getBuffer();
	}

	protected Object handle(VRQLPostfixOperation node, Object data)
	{
		printChild(node, 0);
		printKeyword("is", true, false);
		if (node.isNot())
		{
			printKeyword("not", true, false);
		}
		printKeyword(node instanceof VRQL_ISEMPTY ? "empty" : "null", true, false);
		postProcess(node);
		return getBuffer();
	}

	protected Object handle(SimpleNode node, Object data)
	{
		if (node instanceof VRQL_SELECT || node instanceof VRQL_SELECTCLAUSE)
		{
			if (node instanceof VRQL_SELECTCLAUSE)
				printKeyword("select", false, node.jjtGetNumChildren() > 0);
			printChildren(node, 0, " ");
		}
		else if (node instanceof VRQL_SUBSELECT)
		{
			print("(");
			printChildren(node, 0, " ");
			print(")");
		}
		else if (node instanceof VRQL_UPDATE)
		{
			printKeyword("update", false, true);
			printChild(node, 0);
			for (int i = 1; i < node.jjtGetNumChildren(); i++)
			{
				if (node.jjtGetChild(i) instanceof VRQL_UPDATEITEM)
				{
					if (i == 1)
						printKeyword("set", true, true);
					else
						print(", ");
				}
				else
				{
					print(" ");
				}
				printChild(node, i);
			}
		}
		else if (node instanceof VRQL_DELETE)
		{
			printKeyword("delete from", false, true);
			printChildren(node, 0, " ");
		}
		else if (node instanceof VRQL_UPDATEITEM)
		{
			printChildren(node, 0, " = ");
		}
		else if (node instanceof VRQL_SELECTEXPRESSIONS || node instanceof VRQL_GROUPBY || node instanceof VRQL_ORDERBY)
		{
			if (node instanceof VRQL_GROUPBY)
				printKeyword("group by", false, true);
			else if (node instanceof VRQL_ORDERBY)
				printKeyword("order by", false, true);
			printChildren(node, 0, ", ");
		}
		else if (node instanceof VRQL_FROM)
		{
			printKeyword("from", false, true);
			for (int i = 0; i < node.jjtGetNumChildren(); i++)
			{
				if (i > 0)
					print(node.jjtGetChild(i) instanceof VRQL_FROMITEM ? ", " : " ");
				printChild(node, i);
			}
		}
		else if (node instanceof VRQL_INNERJOIN || node instanceof VRQL_OUTERJOIN ||
		         node instanceof VRQL_INNERFETCHJOIN || node instanceof VRQL_OUTERFETCHJOIN)
		{
			if (node instanceof VRQL_OUTERJOIN || node instanceof VRQL_OUTERFETCHJOIN)
				printKeyword("left", false, true);
			printKeyword("join", false, true);
			if (node instanceof VRQL_INNERFETCHJOIN || node instanceof VRQL_OUTERFETCHJOIN)
				printKeyword("fetch", false, true);
			printChildren(node, 0, " ");
		}
		else if (node instanceof VRQL_ABSTRACTSCHEMANAME || node instanceof VRQL_PATH)
		{
			printSteps(node);
		}
		else if (node instanceof VRQL_CONTAININGCLASS || node instanceof VRQL_TYPERESTRICTION ||
		         node instanceof VRQL_CONSTRUCTORPARAMS)
		{
			print("(");
			printChildren(node, 0, ", ");
			print(")");
		}
		else if (node instanceof VRQL_CONSTRUCTOR)
		{
			printKeyword("new", false, true);
			printChildren(node, 0, "");
		}
		else if (node instanceof VRQL_WHERE || node instanceof VRQL_HAVING)
		{
			printKeyword(node instanceof VRQL_WHERE ? "where" : "having", false, true);
			printChildren(node, 0, " ");
		}
		else if (node instanceof VRQL_NOT)
		{
			// a NOT whose negation has been passed on to its operand prints as the operand
			if (!node.isNot())
				printKeyword("not", false, true);
			printChild(node, 0);
		}
		else if (node instanceof VRQL_NEGATIVE)
		{
			print("-");
			printChild(node, 0);
		}
		else if (node instanceof VRQL_EXISTS || node instanceof VRQL_ANY || node instanceof VRQL_ALL)
		{
			if (node.isNot())
				printKeyword("not", false, true);
			printKeyword(node.getTokenImage(), false, true);
			printChild(node, 0);
		}
		else if (node instanceof VRQL_BETWEEN)
		{
			printChild(node, 0);
			insertNotIfSet((VRQLComparison) node);
			printKeyword("between", true, true);
			printChild(node, 1);
			printKeyword("and", true, true);
			printChild(node, 2);
		}
		else if (node instanceof VRQL_IN)
		{
			printChild(node, 0);
			insertNotIfSet((VRQLComparison) node);
			printKeyword("in", true, true);
			if (node.jjtGetNumChildren() == 2 && node.jjtGetChild(1) instanceof VRQL_SUBSELECT)
			{
				printChild(node, 1);
			}
			else
			{
				print("(");
				printChildren(node, 1, ", ");
				print(")");
			}
		}
		else if (node instanceof VRQL_PATTERNVALUE)
		{
			printChild(node, 0);
			if (node.jjtGetNumChildren() > 1)
			{
				printKeyword("escape", true, true);
				printChild(node, 1);
			}
		}
		else if (node instanceof VRQL_TRIM)
		{
			printKeyword(node.getTokenImage(), false, false);
			print("(");
			int last = node.jjtGetNumChildren() - 1;
			for (int i = 0; i < last; i++)
			{
				printChild(node, i);
				print(" ");
			}
			if (last > 0)
				printKeyword("from", false, true);
			printChild(node, last);
			print(")");
		}
		else if (node instanceof VRQLFunction || node instanceof VRQL_ABS || node instanceof VRQL_SQRT ||
		         node instanceof VRQL_MOD || node instanceof VRQL_SIZE)
		{
			printKeyword(node.getTokenImage(), false, false);
			print("(");
			printChildren(node, 0, ", ");
			print(")");
		}
		else if (node instanceof VRQL_DISTINCTPATH)
		{
			printKeyword("distinct", false, true);
			printChild(node, 0);
		}
		else if (node instanceof VRQL_TRIMLEADING || node instanceof VRQL_TRIMTRAILING || node instanceof VRQL_TRIMBOTH)
		{
			printKeyword(node.getTokenImage(), false, false);
		}
		else if (node instanceof VRQL_NAMEDINPUTPARAMETER)
		{
			print(":").print(node.getTokenImage());
			if (node.jjtGetNumChildren() > 0)
			{
				print(":");
				printChild(node, 0);
			}
		}
		else if (node instanceof VRQL_POSITIONALINPUTPARAMETER)
		{
			print("?").print(node.getTokenImage());
		}
		else if (node.jjtGetNumChildren() == 0)
		{
			// names, markers and keywords standing alone
			String image = node.getTokenImage();
			if (image != null)
			{
				boolean keyword = node instanceof VRQL_DISTINCT ||
				                  node instanceof VRQL_FETCH_FILTERED ||
				                  node instanceof VRQL_ASCENDING ||
				                  node instanceof VRQL_DESCENDING ||
				                  node instanceof VRQL_CURRENTDATE ||
				                  node instanceof VRQL_CURRENTTIME ||
				                  node instanceof VRQL_CURRENTTIMESTAMP;
				if (keyword)
					printKeyword(image, false, false);
				else
					print(image);
			}
		}
		else
		{
			// nodes that only group their children: select expressions, aggregates, order by
			// items, constructor parameters, update fields and values, trim characters
			printChildren(node, 0, " ");
		}
		postProcess(node);
		return getBuffer();
	}

	/**
	 * Writes a path or schema name: the first child, then the steps. A step is a name with a dot
	 * before it, a containing class before a name (<code>.(pfx.Base)name</code>) or a type
	 * restriction after it (<code>name(pfx.Cls)</code>).
	 */
	private void printSteps(SimpleNode node)
	{
		for (int i = 0; i < node.jjtGetNumChildren(); i++)
		{
			Node child = node.jjtGetChild(i);
			boolean afterContainingClass = i > 0 && node.jjtGetChild(i - 1) instanceof VRQL_CONTAININGCLASS;
			boolean noDot = i == 0 || child instanceof VRQL_TYPERESTRICTION || afterContainingClass;
			// a path without a variable (see VRQLParser.parseVRPath) starts with an empty name
			if (i == 1 && "".equals(((SimpleNode) node.jjtGetChild(0)).getTokenImage()))
				noDot = true;
			if (!noDot)
				print(".");
			printChild(node, i);
		}
	}
}
