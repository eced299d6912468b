/*
 * Tests the generated formula parser. Each check builds a ConversionParser over a StringReader,
 * calls one grammar entry, and takes the tree from getRootNode. Most checks render that tree with
 * the TreePrinter visitor and compare it as a string. Others check node classes, child counts and
 * token fields. Parse errors are checked by exception type and by the tokens the exception holds.
 */
package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.ConversionToken;
import com.evdalio.ontology.conversion.visitor.NumericalIdSerializer;
import com.evdalio.ontology.conversion.visitor.TreePrinter;
import com.evdalio.ontology.datatypes.DatatypeManager;

import java.io.StringReader;

import junit.framework.TestCase;

/**
 * Parses formulas with every kind of node and prints them back with the project's tree printer,
 * which writes each operation as its operator name followed by its operands in brackets.
 */
public class ConversionParserTest extends TestCase
{
	protected void setUp()
	{
		// Literal nodes make their values through the datatype factory, as at the program's start.
		DatatypeManager.init();
	}

	/**
	 * A new parser is built for each formula, so no parse sees the input or tree of another.
	 */
	private static SimpleNode parse(String formula) throws ParseException
	{
		ConversionParser parser = new ConversionParser(new StringReader(formula));
		parser.single_expression();
		return (SimpleNode) parser.getRootNode();
	}

	private static String printTree(Node node)
	{
		// Adding the visitor's result to "" turns any returned object, null included, into a
		// string.
		return "" + node.jjtAccept(new TreePrinter(), null);
	}

	private void assertTree(String formula, String expected) throws ParseException
	{
		// The formula is the failure message, so a failing assertion names the input that broke.
		assertEquals(formula, expected, printTree(parse(formula)));
	}

	public void testOperations() throws ParseException
	{
		// *, / and % bind tighter than + and -, and operators of one level group from the left: a
		// + b*2 is built first, then (c/3)%4 is subtracted from it.
		assertTree("a + b * 2 - c / 3 % 4", "-[+[a, *[b, 2]], %[/[c, 3], 4]]");
		// Unary minus prints as _ so it cannot be confused with binary -.
		assertTree("-x + !y", "+[_[x], ![y]]");
		assertTree("x == 1 && y != 2 || z <> 3", "||[&&[==[x, 1], !=[y, 2]], <>[z, 3]]");
		// Five comparisons joined by && give a left-nested chain four levels deep.
		assertTree("a < 1 && b <= 2.5 && c > 3 && d >= 4 && e in [1, 2]",
			"&&[&&[&&[&&[<[a, 1], <=[b, 2.5]], >[c, 3]], >=[d, 4]], in[e, [1, 2]]]");
		assertTree("(a + b) * c", "*[+[a, b], c]");
		assertTree("f(a, g(1.5e3), \"s\")", "f[a, g[1.5e3], \"s\"]");
		assertTree("now()", "now[]");
	}

	public void testLiteralsAndContainers() throws ParseException
	{
		assertTree("true && false || unknown", "||[&&[true, false], unknown]");
		assertTree("[1, 2][0]", "[1, 2][0]");
		assertTree("[]", "[]");
		assertTree("[\"a\", [1.5]]", "[\"a\", [1.5]]");
		assertTree("(x)", "(x)");

		assertTrue(parse("1") instanceof ASTIntConst);
		assertTrue(parse("1.5") instanceof ASTRealConst);
		assertTrue(parse("\"s\"") instanceof ASTStringConst);
		assertTrue(parse("true") instanceof ASTTrue);
		assertTrue(parse("false") instanceof ASTFalse);
		assertTrue(parse("unknown") instanceof ASTUnknown);
		assertTrue(parse("[]") instanceof ASTEmpty);
		assertTrue(parse("[1]") instanceof ASTList);
		assertTrue(parse("[1, 2][0]") instanceof ASTSubscript);
	}

	public void testProperties() throws ParseException
	{
		assertTree("@a.b[1].c", "@a.b[1].c");
		assertTree("name{Person<pkg>}[-1].x[:]", "name{Person<pkg>}[-1].x[:]");

		ASTProperty property = (ASTProperty) parse("@owner{Person<pkg>}.name[2]");
		assertEquals(ConversionParserConstants.AT, property.getFirstToken().kind);
		assertEquals(2, property.jjtGetNumChildren());
		ASTDirectProperty owner = (ASTDirectProperty) property.jjtGetChild(0);
		assertEquals("owner", owner.getPropertyName());
		assertEquals("Person", owner.getClassName());
		assertEquals("pkg", owner.getPackageName());
		ASTDirectProperty name = (ASTDirectProperty) property.jjtGetChild(1);
		assertEquals("name", name.getPropertyName());
		assertTrue(name.jjtGetChild(0) instanceof ASTPropertyIndex);
		assertTrue(name.jjtGetChild(0).jjtGetChild(0) instanceof ASTIntConst);

		ConversionParser parser = new ConversionParser(new StringReader("$\"odd name\".x[0]"));
		parser.property();
		property = (ASTProperty) parser.getRootNode();
		assertEquals("odd name", ((ASTDirectProperty) property.jjtGetChild(0)).getPropertyName());
	}

	public void testFunctionCallToken() throws ParseException
	{
		ASTFunctionCall call = (ASTFunctionCall) parse("  concat(a, \"b\")");
		assertEquals("concat", call.getOperatorName());
		assertEquals(ConversionParserConstants.FUNCTION_NAME, call.getToken().kind);
		// Position 2 counts the two leading spaces. The length of 14 spans concat(a, "b") from its
		// first letter to the closing parenthesis.
		assertEquals(2, call.getPosition());
		assertEquals(14, call.length());
		ASTAdd add = (ASTAdd) parse("a +\n  b");
		assertEquals("+", add.getOperatorName());
		ConversionToken b = add.jjtGetChild(1).getToken();
		assertEquals(2, b.beginLine);
		// The position is an offset from the start of the input across line breaks: "a +\n" takes
		// offsets 0 to 3 and the two spaces take 4 and 5, so b is at 6, while beginLine counts
		// lines from 1.
		assertEquals(6, b.getPosition());
	}

	public void testListsAndExpressionLists() throws ParseException
	{
		ConversionParser parser = new ConversionParser(new StringReader("[1, -2, 3.5, \"x\", true]"));
		parser.list();
		ASTList list = (ASTList) parser.getRootNode();
		assertEquals(5, list.jjtGetNumChildren());
		// Inside a list, -2 stays a single integer constant token rather than a negation node.
		assertEquals("-2", list.jjtGetChild(1).getToken().image);
		assertTrue(list.jjtGetChild(1) instanceof ASTIntConst);

		// reset lets the same parser read new input.
		parser.reset(new StringReader("[]"));
		parser.list();
		assertEquals(0, parser.getRootNode().jjtGetNumChildren());

		parser.reset(new StringReader("a, b; c"));
		parser.single_expression_list();
		// Both the comma and the semicolon separate expressions, and the printer joins them with
		// bare commas.
		assertEquals("a,b,c", printTree(parser.getRootNode()));
	}

	public void testErrors()
	{
		try
		{
			parse("a b");
			fail();
		}
		catch (ParseException e)
		{
			// Two operands with no operator between them: the error's currentToken is the last
			// token accepted.
			assertEquals("a", e.currentToken.image);
		}
		try
		{
			parse("a +");
			fail();
		}
		catch (ParseException e)
		{
			// A missing right operand leaves end of input as the next token.
			assertEquals(ConversionParserConstants.EOF, e.currentToken.next.kind);
		}
		try
		{
			// ? is no token at all, so the token manager throws TokenMgrError rather than
			// ParseException.
			parse("a ? b");
			fail();
		}
		catch (TokenMgrError e)
		{
			assertEquals(2, e.getIllegalToken().getPosition());
		}
		catch (ParseException e)
		{
			fail(e.getMessage());
		}
	}

	public void testNumericalIdSerializerKeepsGrouping() throws ParseException
	{
		NumericalIdSerializer serializer = new NumericalIdSerializer();
		// Each name becomes its index in order of first appearance, the parentheses are kept, and
		// the serializer collects the names.
		assertEquals("({0}+{1})*({2})", "" + parse("(a + b) * (c)").jjtAccept(serializer, null));
		assertEquals("[a, b, c]", serializer.getNames().toString());
	}
}
