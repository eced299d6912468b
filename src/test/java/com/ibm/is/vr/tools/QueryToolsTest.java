package com.ibm.is.vr.tools;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;

import junit.framework.TestCase;

import com.evdalio.gui.components.UTextField;
import com.evdalio.ontology.genapi.bg.OMBG_GlossaryExtensions;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.decorations.InstallDecorations;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.publicapiimpl.MDRObjectQueryImpl;
import com.evdalio.query.Queries;
import com.evdalio.query.Query;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.ibm.is.vr.server.customproviders.UnionFeatureProvider;
import com.ibm.istools.cli.framework.CommandLineHost;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The query windows' Run button: the text the user types goes to the tool's own submit, which runs
 * it against the repository and returns the text the result area shows. The repository holds the
 * model decorations the installer puts there. Without a display, the two fields submit reads
 * (Max shown, Random Paging) are set as the window would hold them.
 */
public class QueryToolsTest extends TestCase {

	static {
		File repo = new File(System.getProperty("java.io.tmpdir"), "querytools-" + System.nanoTime());
		repo.mkdirs();
		System.setProperty("xmeta.repository.dir", repo.getAbsolutePath());
		System.setProperty("user.home", repo.getAbsolutePath());
		System.setProperty("loggerPrefix", "BG");
		System.setProperty("decorationsKey", "BG_");
		System.setProperty("mockUsername", "admin");
		System.setProperty("mockPassword", "admin");
	}

	private static boolean sStarted;

	protected void setUp() throws Exception {
		if (!sStarted) {
			// a glossary imported with the command line
			String glossary = QueryToolsTest.class.getResource("/samples/glossary.xml").getPath();
			new CommandLineHost(System.out, System.err).run(new String[] { "import", "-u", "admin", "-p", "admin", "-f", glossary });
			InstallDecorations.main(new String[] { "-full" });
			// the tool starts in its own JVM after the installer: drop the installer's model
			PersistenceUtil.resetProjectContext();
			// as VRQueryTool.main starts
			EnvUtil.setRuntimeMme();
			VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
			PersistenceUtil.getProjectModel();
			sStarted = true;
		}
	}

	public void testXMQueryToolListsRowsUpToMaxShown() throws Exception {
		String all = submit(new XMQueryTool(), "50", "select x.modelUri from x in ModelDecoration");
		int total = total(all);
		assertTrue(all, total >= 5);
		assertTrue(all, all.indexOf("[BG_common_decorations.oml]") > 0);
		assertEquals(all, total, count(all, "\n\t["));

		String two = submit(new XMQueryTool(), "2", "select x.modelUri from x in ModelDecoration");
		assertEquals(two, total, total(two));
		assertEquals(two, 2, count(two, "\n\t["));
	}

	public void testVRQueryToolShowsEveryRowOfTheSheet() throws Exception {
		String result = submit(new VRQueryTool(), "50",
				"select x from Decorations.ModelDecoration x left join fetch x.modelUri");
		int total = total(result);
		assertTrue(result, total >= 5);
		assertTrue(result, result.indexOf("ModelDecoration | Model Uri") > 0);
		// one line per object, the first one too (random paging counts rows from 1)
		assertEquals(result, total, count(result, " | BG_"));
		assertTrue(result, result.indexOf(" | BG_common_decorations.oml") > 0);
	}

	public void testVRQueryToolRunsTheFirstGlossaryQueryOfAWindow() throws Exception {
		// the window's own thread, where nobody has logged in yet
		FutureTask<String> query = new FutureTask<String>(new Callable<String>() {
			public String call() throws Exception {
				return submit(new VRQueryTool(), "5", "select x from GlossaryExtensions.BusinessTerm x");
			}
		});
		new Thread(query).start();
		String result = query.get();
		assertEquals(result, 3, total(result)); // the sample glossary's terms
		assertTrue(result, result.indexOf("\nRevenue") > 0);
	}

	public void testVRQueryToolComparesACategoryWithItsParentCategory() throws Exception {
		// p is one step below c, which is one step below x: the comparison runs in memory
		String result = submit(new VRQueryTool(), "5", "select x from GlossaryExtensions.BusinessTerm x,"
				+ " x.of_BusinessCategory c, c.super_BusinessContainer p where c.name = 'Accounts' and p.name <> c.name");
		assertEquals(result, 1, total(result)); // Balance: its category Accounts is under Finance
		assertTrue(result, result.indexOf("Balance") > 0);
	}

	public void testBadQueriesShowTheirError() throws Exception {
		String xm = submit(new XMQueryTool(), "50", "selec x frm ModelDecoration");
		assertTrue(xm, xm.startsWith("Error:") && xm.indexOf("selec") > 0);
		String vr = submit(new VRQueryTool(), "5", "select x from Nope.Thing x");
		assertTrue(vr, vr.startsWith("Error:") && vr.indexOf("Nope") > 0);
	}

	/** Calls the Run button's submit of the tool's window. */
	private static String submit(Object tool, String maxShown, String query) throws Exception {
		Field f = tool.getClass().getDeclaredField("fScriptTool");
		f.setAccessible(true);
		Object scriptTool = f.get(tool);
		Field max = ScriptTool.class.getDeclaredField("fMaxShownResultsField");
		max.setAccessible(true);
		max.set(scriptTool, new UTextField(maxShown));
		if (tool instanceof VRQueryTool) {
			Field paging = scriptTool.getClass().getDeclaredField("fRandomPagingToggle");
			paging.setAccessible(true);
			paging.set(scriptTool, new JCheckBox("Random Paging", true));
		}
		Method submit = scriptTool.getClass().getDeclaredMethod("submit", String.class);
		submit.setAccessible(true);
		try {
			return (String) submit.invoke(scriptTool, query);
		}
		catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}

	private static int total(String result) {
		Matcher m = Pattern.compile("Results \\(total: (\\d+)").matcher(result);
		assertTrue(result, m.find());
		return Integer.parseInt(m.group(1));
	}

	private static int count(String text, String part) {
		int n = 0;
		for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
			n++;
		return n;
	}

	/** A union feature is filled again after its only member lost its values: it is empty then. */
	public void testUnionFeatureEmptiesWhenItsMemberHoldsNoValues() {
		EClass term = EcoreFactory.eINSTANCE.createEClass();
		EcoreFactory.eINSTANCE.createEPackage().getEClassifiers().add(term);
		final EAttribute abbreviations = EcoreFactory.eINSTANCE.createEAttribute();
		final EAttribute allNames = EcoreFactory.eINSTANCE.createEAttribute();
		for (EAttribute attribute : new EAttribute[] { abbreviations, allNames }) {
			attribute.setEType(EcorePackage.Literals.ESTRING);
			attribute.setUpperBound(-1);
			term.getEStructuralFeatures().add(attribute);
		}
		final EObject revenue = new DynamicEObjectImpl(term);
		revenue.eSet(abbreviations, Collections.singletonList("REV"));
		var union = new UnionFeatureProvider() {
			void fill() {
				fillFromFetchedPathValues(Collections.singletonList(revenue), Collections.singletonList(allNames),
						Collections.singletonList(Collections.singletonList(VRPaths.asPath(abbreviations))));
			}
		};
		union.fill();
		assertEquals(Collections.singletonList("REV"), revenue.eGet(allNames));
		revenue.eSet(abbreviations, Collections.EMPTY_LIST);
		union.fill();
		assertEquals(Collections.EMPTY_LIST, revenue.eGet(allNames));
	}

	/**
	 * Conditions chained on an object query: the candidate terms without an abbreviation; a status
	 * that is none of the term statuses, chained with a condition that Income meets, finds no term.
	 */
	public void testObjectQueryChainsItsConditions() throws Exception {
		OMSimpleClass term = OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm();
		final MDRObjectQueryImpl query = new MDRObjectQueryImpl(term);
		query.addEquals(PropertyPath.parsePropertyPathString(term, "status"), "CANDIDATE")
				.addIsNull(PropertyPath.parsePropertyPathString(term, "abbreviation"));
		final int[] count = new int[1];
		VRSessionsTL.runReadSession(() -> count[0] = query.getCount());
		assertEquals(query.toString(), 1, count[0]); // Income; Balance has one
		final MDRObjectQueryImpl unknown = new MDRObjectQueryImpl(term);
		unknown.addEquals(PropertyPath.parsePropertyPathString(term, "status"), "RETIRED")
				.addIsNull(PropertyPath.parsePropertyPathString(term, "abbreviation"));
		VRSessionsTL.runReadSession(() -> count[0] = unknown.getCount());
		assertEquals(unknown.toString(), 0, count[0]);
	}

	/** The Owner of the terms, a single-valued custom attribute: Revenue's row holds its value. */
	public void testSingleValuedIndirectPropertyGivesItsValue() {
		final OMSimpleClass term = OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm();
		final List<Object> owners = new ArrayList<Object>();
		VRSessionsTL.runReadSession(() -> {
			for (Object row : MDSFinder.INSTANCE.getInstanceAttributes(term,
					Collections.singletonList(term.getPropertyDirectOrInherited("custom_Owner")), true))
				owners.add(((Object[]) row)[1]);
		});
		assertTrue(owners.toString(), owners.contains("Controlling"));
	}

	/** A user query saved with a comma in a column name reads back with the same column names. */
	public void testSavedQueryKeepsACommaInAColumnName() throws Exception {
		saveQuery("admin", "Terms by name", "");
		final Query[] read = new Query[1];
		VRSessionsTL.runReadSession(() -> read[0] = Queries.getUserQueryByName("admin", "Terms by name"));
		assertEquals(Arrays.asList("Name, first", "Owner"), read[0].getColumnNameOverrides());
	}

	/** Saved queries sorted by their lock number, which counts their saves: 9 comes before 10. */
	public void testSortingByANumberOrdersByItsValue() throws Exception {
		for (int i = 0; i < 19; i++)
			saveQuery("sorting", i < 9 ? "nine" : "ten", "save " + i);
		final List<Object> names = new ArrayList<Object>();
		VRSessionsTL.runReadSession(() -> {
			VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread()
					.getQueryResult("select x from UserData.Query x where x.userId = 'sorting'").getCachedResult();
			result.sortBy(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("UserData.Query._xmeta_optimistic_lock_id"), true);
			EStructuralFeature name = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("UserData.Query.name");
			for (Object query : result.getAll())
				names.add(((EObject) query).eGet(name));
		});
		assertEquals(Arrays.asList("nine", "ten"), names);
	}

	private static void saveQuery(String userId, String name, String description) throws Exception {
		Query query = new Query();
		query.setUserId(userId);
		query.setDisplayName(name);
		query.setDescription(description);
		query.setVrql("select x from GlossaryExtensions.BusinessTerm x");
		query.setColumnNameOverrides(Arrays.asList("Name, first", "Owner"));
		Queries.saveQuery(query);
	}
}
