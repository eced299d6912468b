/*
 * Tests the remote glossary service through the same login and factory path a command-line client
 * uses. The first setUp call creates an empty repository in a fresh temporary path, logs in
 * through the command set, obtains the service from the factory and imports a small glossary. The
 * service is kept in a static field, so every later test reuses the same repository and login. The
 * tests then check category lookups by name and requests passed to the REST API.
 */
package com.ibm.bg.server.impl;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import junit.framework.TestCase;

import com.ibm.bg.GlossaryService;
import com.ibm.bg.GlossaryServiceFactory;
import com.ibm.bg.RESTResponse;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.istools.cli.commands.BIGlossaryBuilderCommandSet;

/**
 * The remote glossary service's calls as a client makes them: logged in as the command-line
 * client logs in, through the service factory, the EJB cover and the session bean.
 */
public class GlossaryServiceCallsTest extends TestCase {

	/**
	 * Two top categories, Finance and Sales. Finance holds the sub-category Ledger and the
	 * accepted term Revenue, which gives the three created categories checked in setUp and the
	 * counts checked against the REST answer.
	 */
	private static final String GLOSSARY = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
			+ " xmlns:GlossaryExtensions=\"http:///2.0/GlossaryExtensions.ecore\">"
			+ "<GlossaryExtensions:BusinessCategory xmi:id=\"c1\" name=\"Finance\">"
			+ "<sub_BusinessContainer xsi:type=\"GlossaryExtensions:BusinessCategory\" xmi:id=\"c2\" name=\"Ledger\"/>"
			+ "<contains_BusinessTerm xmi:id=\"t1\" name=\"Revenue\" status=\"ACCEPTED\"/>"
			+ "</GlossaryExtensions:BusinessCategory>"
			+ "<GlossaryExtensions:BusinessCategory xmi:id=\"c3\" name=\"Sales\"/>"
			+ "</xmi:XMI>";

	/**
	 * setUp runs before every test but builds this only while it is null, so the import runs once
	 * per JVM.
	 */
	private static GlossaryService sService;

	protected void setUp() throws Exception {
		if (sService == null) {
			// Creating a temporary file and deleting it leaves a unique path that does not exist
			// yet; it becomes the repository folder.
			File dir = File.createTempFile("glossary-service", "");
			dir.delete();
			System.setProperty("xmeta.repository.dir", dir.getPath());
			BIGlossaryBuilderCommandSet commandSet = new BIGlossaryBuilderCommandSet();
			commandSet.buildOptions();
			commandSet.parseArguments(new String[] { "-u", "admin", "-p", "admin" });
			commandSet.getServerConnection();
			sService = new GlossaryServiceFactory().getImplementation();
			GlossaryInterchangeImportResult result = sService.importXMI(GLOSSARY.getBytes("UTF-8"), null, 2);
			// A result of 0 means the import succeeded; the validation messages become the failure
			// text.
			assertEquals(String.valueOf(result.getValidationMessages()), 0, result.getResult());
			assertEquals(3, result.getCreatedCategoriesCount());
		}
	}

	public void testGetCategoryRids() throws Exception {
		Map<String, String> all = sService.getCategoryRids(null);
		// Passing null lists only top categories, keyed by RID with the name as value, so Ledger
		// is not included.
		assertEquals(2, all.size());
		assertTrue(all.containsValue("Finance"));
		assertTrue(all.containsValue("Sales"));

		// Ledger is a sub-category and Nothing does not exist, so of the three names only Sales
		// matches.
		Map<String, String> some = sService.getCategoryRids(Arrays.asList("Sales", "Ledger", "Nothing"));
		assertEquals(1, some.size());
		assertEquals("Sales", some.values().iterator().next());
		// When no name matches, the result is null, not an empty map.
		assertNull(sService.getCategoryRids(Arrays.asList("Nothing")));
	}

	public void testInvokeREST() throws Exception {
		Map<String, String> rids = sService.getCategoryRids(null);
		RESTResponse response = sService.invokeREST("GET", "/bgrestapi/v3/glossary", null);
		String body = new String(response.getBytes(), "UTF-8");
		assertEquals(body, 200, response.getStatusCode());
		for (String rid : rids.keySet()) {
			assertTrue(body, body.contains("<uri>bgrestapi/v3/category/" + rid + "</uri>"));
		}
		assertTrue(body, body.contains("<numberOfTerms>1</numberOfTerms><numberOfCategories>3</numberOfCategories>"));

		// An unknown path answers 404, and a method the resource does not support answers 405.
		assertEquals(404, sService.invokeREST("GET", "/bgrestapi/v3/nothing", null).getStatusCode());
		assertEquals(405, sService.invokeREST("DELETE", "/bgrestapi/v3/glossary", null).getStatusCode());
	}
}
