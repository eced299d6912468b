/*
 * Parses VRQL text into a VRQLTree, prints it back through the tree printers and compares the
 * result with the input, so each grammar form is checked in both directions. Most checks go
 * through roundtrip, which also reparses the upper-case printing. Other tests walk the node tree
 * by child index to pin the shapes the analyzers read, and check that malformed text throws
 * ParseException. The locale test changes the JVM default locale and restores it before returning.
 */
package com.ibm.is.vr.vrql;

import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.impl.ParseMode;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.ParseException;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLComparison;
import com.ibm.is.vr.vrql.gen.VRQLInfixOperation;
import com.ibm.is.vr.vrql.gen.VRQLPostfixOperation;
import com.ibm.is.vr.vrql.gen.VRQL_ABSTRACTSCHEMANAME;
import com.ibm.is.vr.vrql.gen.VRQL_AND;
import com.ibm.is.vr.vrql.gen.VRQL_CONTAININGCLASS;
import com.ibm.is.vr.vrql.gen.VRQL_FROMITEM;
import com.ibm.is.vr.vrql.gen.VRQL_IDENTIFIER;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_NAMEDINPUTPARAMETER;
import com.ibm.is.vr.vrql.gen.VRQL_OUTERFETCHJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_SELECT;
import com.ibm.is.vr.vrql.gen.VRQL_STRINGLITERAL;
import com.ibm.is.vr.vrql.gen.VRQL_TYPERESTRICTION;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;

import java.util.Locale;

import junit.framework.TestCase;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Parses and prints back queries of each form that the query serializer writes, and checks the
 * tree shapes that the query analyzers rely on.
 */
public class VRQLParserTest extends TestCase
{
	/** Parses the text and checks that the pretty printer gives it back unchanged. */
	private VRQLTree roundtrip(String vrql) throws ParseException
	{
		// The first assertEquals makes the default printer give back exactly the lower-case
		// keyword form each test writes.
		VRQLTree tree = VRQLTree.createFromVRQL(vrql, ParseMode.VRQL);
		assertEquals(vrql, tree.print(new VRQLPrettyPrinter()));
		// The upper-mode text is parsed again and printed in the default mode, and it must equal
		// the input. That holds only if upper mode changes the case of keywords alone, because
		// names such as pfx.Person and string literals must come back as written.
		String upper = tree.print(new VRQLPrettyPrinter().setUpperMode(true));
		assertEquals(vrql, VRQLTree.createFromVRQL(upper, ParseMode.VRQL).print(new VRQLPrettyPrinter()));
		return tree;
	}

	public void testSerializerForms() throws ParseException
	{
		// Java escapes hide some of the input: '\\' is a one-backslash escape character, 'O''Neil'
		// doubles the quote inside the literal, and :p:su is a named parameter with a suffix
		// (testTreeShapes shows it parsed as p with child su).
		String[] forms = {
			"select a0 from pfx.Person a0",
			"select count(a0) from pfx.Person a0",
			"select distinct a0 from pfx.Person a0",
			"select count(distinct a0) from pfx.Person a0",
			"select @vr_fetch_filtered a0 from pfx.Person a0 where a0.name = 'x'",
			"select a0 from pfx.Person a0 left join fetch a0.owner left join fetch a0.owner._vr_representation"
				+ " left join fetch a0._vr_context",
			"select a0 from pfx.Person a0, a0.owner(pfx.Company) a1, a1.(pfx.Base)name a2 where a2.x = 1",
			"select a0 from pfx.Person a0 where a0.name = 'O''Neil' and a0.age <> 3 and a0.size > 1.5"
				+ " and a0.size >= -2 and a0.size < 10 and a0.size <= 20",
			"select a0 from pfx.Person a0 where upper(a0.name) like 'AB%' escape '\\'",
			"select a0 from pfx.Person a0 where a0.name not like 'a\\_b' escape '\\'",
			"select a0 from pfx.Person a0 where a0.age between 1 and 5 or a0.age not between 7 and 9",
			"select a0 from pfx.Person a0 where a0.age in (1, 2, 3) and a0.kind not in ('A', 'B')",
			"select a0 from pfx.Person a0 where a0.owner is null or a0.name is not null",
			"select a0 from pfx.Person a0 where not a0.name = 'x' and not (a0.age = 1 or a0.age = 2)",
			"select a0 from pfx.Person a0 where (a0.age = 1 or a0.age = 2) and a0.x = 3",
			"select a0 from pfx.Person a0 where a0.name = :p:su and a0.born < :q and a0._xmeta_repos_object_id = :r:s",
			"select a0 from pfx.Person a0 where a0.born = 1000 order by a0.name, a0.born desc",
		};
		for (int i = 0; i < forms.length; i++)
		{
			// assertEquals inside roundtrip uses the query as its message, so a failure names the
			// form that did not print back.
			roundtrip(forms[i]);
		}
	}

	/** The serializer's order-by clause parses and prints back unchanged. */
	public void testSerializerOrderBy() throws ParseException
	{
		// A minimal EPackage with one class and one string attribute is enough for the query
		// builder. Name and nsPrefix are both pfx, so the expected text does not depend on which
		// of the two the builder writes.
		EPackage pkg = EcoreFactory.eINSTANCE.createEPackage();
		pkg.setName("pfx");
		pkg.setNsPrefix("pfx");
		EClass person = EcoreFactory.eINSTANCE.createEClass();
		person.setName("Person");
		EAttribute name = EcoreFactory.eINSTANCE.createEAttribute();
		name.setName("name");
		name.setEType(EcorePackage.Literals.ESTRING);
		person.getEStructuralFeatures().add(name);
		pkg.getEClassifiers().add(person);
		// setDistinct(false) is why the expected text has no distinct; a0 is the alias the builder
		// writes.
		String vrql = VRQueries.createQuery(person).setDistinct(false).addOrderBy(name).toVRQL();
		assertEquals("select a0 from pfx.Person a0 order by a0.name", vrql);
		roundtrip(vrql);
	}

	/** Keywords with the letter i keep their case mapping under a locale with special casing of i. */
	public void testTurkishLocale() throws ParseException
	{
		Locale saved = Locale.getDefault();
		Locale.setDefault(Locale.forLanguageTag("tr-TR"));
		try
		{
			roundtrip("select distinct a0.name, min(a0.age) from pfx.Person a0 join a0.owner a1"
				+ " where a0.name like 'x%' and a0.age in (1, 2) and size(a0.c) > 0 group by a0.name");
		}
		finally
		{
			// Restored in finally so the tests after this one do not run under the Turkish locale,
			// even when the round trip fails.
			Locale.setDefault(saved);
		}
	}

	public void testOtherForms() throws ParseException
	{
		// Forms beyond what the serializer writes: grouping with having, a correlated exists
		// subquery, empty and member-of tests, parenthesised arithmetic with unary minus, string
		// and number functions, a positional ?1 parameter, and update and delete statements.
		roundtrip("select a0.name, max(a0.age) from pfx.Person a0 join a0.owner a1 left join a0.boss a2"
			+ " group by a0.name having count(a0) > 1");
		roundtrip("select a0 from pfx.Person a0 where exists (select a1 from pfx.Pet a1 where a1.owner = a0)"
			+ " and a0.pets is not empty and a0 not member of a0.boss.staff");
		roundtrip("select a0 from pfx.Person a0 where (a0.x + 1) * 2 - a0.y / -3 > -a0.z"
			+ " and concat(lower(a0.a), trim(leading 'x' from a0.b)) = substring(a0.c, 1, 2)"
			+ " and length(a0.a) + locate('x', a0.a) + abs(a0.n) + sqrt(a0.n) + mod(a0.n, 2) + size(a0.c) > 0"
			+ " and a0.d < current_timestamp and a0.e = true and a0.f = ?1 and a0.g = null");
		roundtrip("update pfx.Person a0 set a0.name = 'x', a0.age = 2 where a0.age = 1");
		roundtrip("delete from pfx.Person a0 where a0.age = 1");
	}

	public void testTreeShapes() throws ParseException
	{
		VRQLTree tree = VRQLTree.createFromVRQL("select a0 from pfx.Person a0 left join fetch a0.f,"
			+ " a0.owner(pfx.Company) a1 where a1.(pfx.Base)name like 'x%' escape '\\' and a0.n is not null"
			+ " and a0.s = :p:su", ParseMode.VRQL);
		SimpleNode root = tree.getRootNode();
		assertTrue(root instanceof VRQL_SELECT);
		// Child 0 of the select node is the select list, so the from clause is child 1.
		Node from = root.jjtGetChild(1);
		VRQL_FROMITEM rootItem = (VRQL_FROMITEM) from.jjtGetChild(0);
		VRQL_ABSTRACTSCHEMANAME schema = (VRQL_ABSTRACTSCHEMANAME) rootItem.jjtGetChild(0);
		// The schema name keeps prefix and class name as two children: pfx is child 0 and Person
		// is child 1.
		assertEquals(2, schema.jjtGetNumChildren());
		assertEquals("Person", ((SimpleNode) schema.jjtGetChild(1)).getTokenImage());
		assertEquals("a0", ((VRQL_IDENTIFIER) rootItem.jjtGetChild(1)).getTokenImage());
		// The fetch join is a sibling of the from items rather than a child of a0's item, and its
		// only child is the fetched path.
		VRQL_OUTERFETCHJOIN fetch = (VRQL_OUTERFETCHJOIN) from.jjtGetChild(1);
		assertEquals(1, fetch.jjtGetNumChildren());
		assertEquals("left join fetch", fetch.getTokenImage());
		VRQL_FROMITEM joinItem = (VRQL_FROMITEM) from.jjtGetChild(2);
		// In a0.owner(pfx.Company) the path's children are a0, owner and then the type
		// restriction.
		assertTrue(joinItem.jjtGetChild(0).jjtGetChild(2) instanceof VRQL_TYPERESTRICTION);

		VRQL_WHERE where = tree.getWhereNode();
		assertSame(root.jjtGetChild(2), where);
		VRQL_AND and = (VRQL_AND) where.jjtGetChild(0);
		// Pins the node id, so a change to the grammar's node numbering fails here.
		assertEquals(35, and.getId());
		VRQL_LIKE like = (VRQL_LIKE) and.jjtGetChild(0);
		assertTrue(like instanceof VRQLInfixOperation && like instanceof VRQLComparison);
		assertEquals("like", like.getTokenImage());
		assertEquals(2, like.jjtGetNumChildren());
		VRQL_PATH path = (VRQL_PATH) like.jjtGetChild(0);
		// The containing class (pfx.Base) comes between a1 and name as child 1 of the path.
		assertTrue(path.jjtGetChild(1) instanceof VRQL_CONTAININGCLASS);
		// The right side of like wraps the pattern literal as its first child, and the token image
		// keeps the quotes.
		assertTrue(like.jjtGetChild(1).jjtGetChild(0) instanceof VRQL_STRINGLITERAL);
		assertEquals("'x%'", ((SimpleNode) like.jjtGetChild(1).jjtGetChild(0)).getTokenImage());
		// The AND has two children, the like and a node holding the two remaining conditions, so a
		// chain of three ands nests rather than forming one flat list.
		VRQLPostfixOperation isNull = (VRQLPostfixOperation) and.jjtGetChild(1).jjtGetChild(0);
		assertEquals("is null", isNull.getTokenImage());
		// "is not null" gives the token image "is null" with isNot set: negation is a flag, not
		// part of the image.
		assertTrue(isNull.isNot());
		VRQL_NAMEDINPUTPARAMETER param = (VRQL_NAMEDINPUTPARAMETER) and.jjtGetChild(1).jjtGetChild(1).jjtGetChild(1);
		assertEquals("p", param.getTokenImage());
		assertEquals("su", ((SimpleNode) param.jjtGetChild(0)).getTokenImage());
	}

	public void testPathMode() throws ParseException
	{
		String[] paths = { "owner(pfx.Company).name", "(pfx.Base)name.x", "a.b.c" };
		for (int i = 0; i < paths.length; i++)
		{
			// VR_PATH mode parses a bare property path with no select around it; the three cases
			// put the type restriction after a segment, before a segment, and nowhere.
			VRQLTree tree = VRQLTree.createFromVRQL(paths[i], ParseMode.VR_PATH);
			assertTrue(tree.getRootNode() instanceof VRQL_PATH);
			assertEquals(paths[i], tree.print(new VRQLPrettyPrinter()));
		}
	}

	public void testBadInput()
	{
		// Missing select item, where with no condition, unterminated string literal and an unknown
		// operator.
		String[] bad = { "select from pfx.Person a0", "select a0 from pfx.Person a0 where", "select a0 from pfx.Person a0 where a0.x = 'open",
			"select a0 from pfx.Person a0 where a0.x # 1" };
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				VRQLTree.createFromVRQL(bad[i], ParseMode.VRQL);
				// fail throws AssertionFailedError, which the catch below does not take, so input
				// that parses fails the test and names itself.
				fail(bad[i]);
			}
			catch (ParseException e)
			{
				// expected
			}
		}
	}

	public void testEscapeBackslashU() throws ParseException
	{
		// The Java literal is x, one backslash, u0041; the escape doubles that backslash.
		String escaped = VRQLUtil.escapeBackslash_u_InStringLiteral("x\\u0041", 1);
		assertEquals("x\\\\u0041", escaped);
		VRQLTree tree = VRQLTree.createFromVRQL("select a0 from pfx.P a0 where a0.x = '" + escaped + "'", ParseMode.VRQL);
		Node literal = tree.getWhereNode().jjtGetChild(0).jjtGetChild(1);
		// With the backslash doubled, the literal keeps the text unchanged, as two backslashes
		// followed by u0041.
		assertEquals("'x\\\\u0041'", ((SimpleNode) literal).getTokenImage());
		tree = VRQLTree.createFromVRQL("select a0 from pfx.P a0 where a0.x = 'x\\u0041'", ParseMode.VRQL);
		literal = tree.getWhereNode().jjtGetChild(0).jjtGetChild(1);
		assertEquals("'xA'", ((SimpleNode) literal).getTokenImage());
	}

	public void testTabbedPrinter() throws ParseException
	{
		VRQLTree tree = VRQLTree.createFromVRQL("select a0 from pfx.P a0 where a0.x = 1", ParseMode.VRQL);
		String dump = tree.print(new VRQLTabbedTreePrinter());
		assertTrue(dump, dump.startsWith("SELECT"));
		// The tabbed dump puts each node's upper-case name and token image on a line indented one
		// tab per depth; EQUALS sits two levels under SELECT.
		assertTrue(dump, dump.indexOf("\n\t\tEQUALS =\n") > 0);
		assertTrue(tree.print(new VRQLBracketTreePrinter()).startsWith("[select"));
	}
}
