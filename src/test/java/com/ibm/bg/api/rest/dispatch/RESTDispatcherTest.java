/*
 * Exercises the REST dispatcher end to end against one repository shared by every test in the
 * class. The static block creates that repository once and starts the application through a
 * proxied ServletContext, so data created by one test stays visible to the others. The call
 * helpers log a user in, run a single dispatch and capture the status and the UTF-8 body. id pulls
 * resource ids out of reply XML, and term builds term bodies. Most tests create a resource, take
 * its id from the reply, and then read, change or delete it through various API versions and
 * users.
 */
package com.ibm.bg.api.rest.dispatch;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;

import junit.framework.TestCase;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ClientType;
import com.ibm.bg.web.startup.BootstrapContextListener;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.session.VRSessionsTL;

/**
 * Drives the REST resources through RESTDispatcher.process(method, uri, body), as the glossary
 * service bean's invokeREST does. The application is started by the web listener, and each
 * request runs as BGServiceFilter runs it: the user's backbone session made current, the
 * session's user as the current user, and the dispatch inside a read session. The users are those
 * of the stand-in registry: admin (GlossaryAdmin), author (GlossaryAuthor), reader (GlossaryUser).
 */
public class RESTDispatcherTest extends TestCase {

	/**
	 * The leading space lets this default-namespace attribute be appended straight after an
	 * element name.
	 */
	private static final String NS = " xmlns=\"http://www.ibm.com/is/bg/rest\"";

	static {
		File repo = new File(System.getProperty("java.io.tmpdir"), "rest-test-" + System.nanoTime());
		repo.mkdirs();
		System.setProperty("xmeta.repository.dir", repo.getAbsolutePath());
		// The proxy answers only getInitParameter("loggerPrefix"), with "BG"; every other call
		// returns null.
		ServletContext context = (ServletContext) Proxy.newProxyInstance(RESTDispatcherTest.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> "getInitParameter".equals(method.getName())
						&& "loggerPrefix".equals(args[0]) ? "BG" : null);
		// The listener runs once per class load, before any test, and starts the application
		// against the repository folder set above.
		new BootstrapContextListener().init(context);
	}

	/** Status, headers and body of one request. */
	private static class Reply {
		BasicServletResponse response;
		String body;

		/**
		 * The status code comes from the captured response.
		 */
		int status() {
			return response.getStatusCode();
		}

		/**
		 * Used as the assertion message, so a failure shows the status followed by the body.
		 */
		public String toString() {
			return status() + " " + body;
		}
	}

	/** Logs the user in (password = user name) and runs one request as that user. */
	private static Reply call(String user, String method, String uri, String body) throws Exception {
		// Each call logs in anew, so each request runs in a fresh backbone session.
		AuthenticationService auth = new AuthenticationService();
		ASBSession session = auth.doLogin(user, user.toCharArray(), new ClientInfo(ClientType.WEB));
		return call(session, method, uri, body);
	}

	private static Reply call(ASBSession session, String method, String uri, String body) throws Exception {
		// The session is made current first, then its user, and only then does the dispatch run;
		// the user is cleared in finally, so a failing request does not leave it set for the next
		// one.
		new AuthenticationService().setCurrentSession(session);
		ISUser.setCurrentUser(session.getUser());
		final Reply reply = new Reply();
		try {
			// A lambda can only assign to fields, not local variables, so the response is stored
			// on reply. A null body, as for GET and DELETE, is passed as null bytes; otherwise the
			// body is encoded as UTF-8.
			VRSessionsTL.runReadSession(() -> reply.response = new RESTDispatcher().process(method, uri,
					body == null ? null : body.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
		} finally {
			ISUser.clearCurrentUser();
		}
		// The body is decoded after the read session ends, from the bytes the response collected.
		reply.body = new String(reply.response.getOutputBytes(), "UTF-8");
		return reply;
	}

	/** The id at the end of the first uri of that kind, e.g. bgrestapi/v2/category/<id>. */
	private static String id(String xml, String kind) {
		// The version segment is optional and a single digit. For example,
		// "<uri>bgrestapi/v3/term/ABC</uri>" with kind "term" yields "ABC", and
		// "<uri>bgrestapi/category/X</uri>" also matches. find takes the first match, and no match
		// fails the test.
		Matcher m = Pattern.compile("<uri>bgrestapi(?:/v\\d)?/" + kind + "/([^<]+)</uri>").matcher(xml);
		assertTrue(kind + " uri in " + xml, m.find());
		return m.group(1);
	}

	private static String term(String id, String description, String categoryId) {
		// A null id gives a create body without a uri, while an id adds the uri that an update
		// needs. Callers rename the term by replacing "Revenue", which replaces every occurrence
		// in the body.
		return "<termResource" + NS + "><term><name>Revenue</name>" + (id == null ? "" : "<uri>bgrestapi/v2/term/" + id + "</uri>")
				+ "<shortDescription>" + description + "</shortDescription><parentCategory><uri>bgrestapi/v3/category/"
				+ categoryId + "</uri></parentCategory><status>CANDIDATE</status><type>NONE</type></term></termResource>";
	}

	/** A category and a term made by POST are read by every version under their names, changed, found and deleted. */
	public void testCategoryAndTermLifecycle() throws Exception {
		// Only author-level users may create; the reply echoes the new category's uri, from which
		// its id is taken.
		Reply r = call("author", "POST", "/bgrestapi/v2/category", "<categoryResource" + NS
				+ "><category><name>Finance</name><shortDescription>Money matters</shortDescription></category></categoryResource>");
		assertEquals(r.toString(), 200, r.status());
		String category = id(r.body, "category");
		// The parent category is named through a v3 uri even though it was created through v2, so
		// ids are expected to be the same across versions.
		r = call("author", "POST", "/bgrestapi/v3/term", term(null, "Money earned", category));
		assertEquals(r.toString(), 200, r.status());
		String term = id(r.body, "term");
		// The empty string stands for the unversioned path.
		for (String version : new String[] { "", "/v2", "/v3" }) {
			r = call("reader", "GET", "/bgrestapi" + version + "/term/" + term, null);
			assertEquals(version + ": " + r, 200, r.status());
			assertTrue(version + ": " + r, r.body.contains("<name>Revenue</name>") && r.body.contains("Money earned")
					&& r.body.contains("<parentCategory><name>Finance</name>"));
		}
		r = call("reader", "GET", "/bgrestapi/v3/category/" + category, null);
		assertEquals(r.toString(), 200, r.status());
		assertTrue(r.toString(), r.body.contains("<name>Finance</name>") && r.body.contains("/term/" + term));

		r = call("author", "PUT", "/bgrestapi/v2/term/" + term, term(term, "Income", category));
		assertEquals(r.toString(), 200, r.status());
		assertTrue(call("reader", "GET", "/bgrestapi/v3/term/" + term, null).body.contains("<shortDescription>Income<"));
		r = call("reader", "GET", "/bgrestapi/v3/search?pattern=Reven*", null);
		assertTrue(r.toString(), r.body.contains("/term/" + term));

		// The term is deleted before its category, and each deletion is confirmed by a 404 through
		// a different version.
		assertEquals(200, call("author", "DELETE", "/bgrestapi/v3/term/" + term, null).status());
		assertEquals(404, call("reader", "GET", "/bgrestapi/v2/term/" + term, null).status());
		assertEquals(200, call("author", "DELETE", "/bgrestapi/category/" + category, null).status());
		assertEquals(404, call("reader", "GET", "/bgrestapi/v3/category/" + category, null).status());
	}

	/** allChildCategories is transitive: a top category's full subcategory tree reaches its sub-sub-category. */
	public void testFullSubcategoryTree() throws Exception {
		// Both hold the latest created id: parent links each new category under the previous one,
		// and after the loop low is Leaf, reachable only through Branch.
		String parent = null, low = null;
		for (String name : new String[] { "Tree", "Branch", "Leaf" }) {
			Reply r = call("author", "POST", "/bgrestapi/v2/category", "<categoryResource" + NS + "><category><name>" + name + "</name>"
					+ (parent == null ? "" : "<parentCategory><uri>bgrestapi/v2/category/" + parent + "</uri></parentCategory>") + "</category></categoryResource>");
			assertEquals(r.toString(), 200, r.status());
			parent = low = id(r.body, "category");
		}
		final java.util.List<String> tree = new java.util.ArrayList<String>();
		// This logs in directly and sets the current user without making a session current, then
		// calls the service in a read session instead of going through the dispatcher.
		ISUser.setCurrentUser(new AuthenticationService().doLogin("reader", "reader".toCharArray(), new ClientInfo(ClientType.WEB)).getUser());
		try {
			VRSessionsTL.runReadSession(() -> {
				// The RID of every member of each top-level category's allChildCategories is
				// collected, so Leaf appears only if that feature reaches past direct children.
				for (Object top : new com.ibm.bg.services.BGServices().getTopLevelCategories(true))
					for (Object sub : (java.util.List<?>) ((org.eclipse.emf.ecore.EObject) top).eGet(
							com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_allChildCategories()))
						tree.add(com.ibm.is.vr.server.OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER.map((org.eclipse.emf.ecore.EObject) sub));
			});
		} finally {
			ISUser.clearCurrentUser();
		}
		assertTrue(tree.toString(), tree.contains(low));
	}

	/** Glossary, collections, the user's roles and the schemas answer every user in each version. */
	public void testReadOnlyResources() throws Exception {
		for (String version : new String[] { "", "/v2", "/v3" }) {
			Reply r = call("reader", "GET", "/bgrestapi" + version + "/glossary", null);
			assertEquals(version + ": " + r, 200, r.status());
			assertTrue(version + ": " + r, r.body.contains("<glossaryResource"));
		}
		Reply r = call("reader", "GET", "/bgrestapi/v2/glossary/version", null);
		assertEquals(r.toString(), 200, r.status());
		// The version resource answers with plain text, so the body is non-empty and contains no
		// '<'.
		assertTrue(r.toString(), r.body.length() > 0 && !r.body.contains("<"));
		r = call("reader", "GET", "/bgrestapi/v3/customAttributeCollection/all", null);
		assertEquals(r.toString(), 200, r.status());
		assertTrue(r.toString(), r.body.contains("<allCustomAttributesResource"));
		r = call("reader", "GET", "/bgrestapi/v2/stewardCollection/all", null);
		assertEquals(r.toString(), 200, r.status());
		assertTrue(r.toString(), r.body.contains("<allStewardsResource"));
		r = call("reader", "GET", "/bgrestapi/v3/labelCollection", null);
		assertEquals(r.toString(), 200, r.status());
		r = call("reader", "GET", "/bgrestapi/v2/userRoles", null);
		assertEquals(r.toString(), 200, r.status());
		assertTrue(r.toString(), r.body.contains("<userId>reader</userId>") && r.body.contains("GlossaryUser"));
		r = call("reader", "GET", "/bgrestapi/v3/xsd/termResource.xsd", null);
		assertEquals(r.toString(), 200, r.status());
		assertTrue(r.toString(), r.body.contains("<xs:element name=\"termResource\">"));
		// export answers only its one fixed key
		r = call("reader", "GET", "/bgrestapi/v3/export?key=7", null);
		assertEquals(r.toString(), 200, r.status());
		// Key 7 still gets a 200, but with an empty body.
		assertEquals(0, r.body.length());
	}

	/** Unknown resources, unsupported methods and missing roles are refused before any servlet runs. */
	public void testAccessRules() throws Exception {
		assertEquals(404, call("reader", "GET", "/bgrestapi/v2/nosuchresource", null).status());
		// The request is made as admin, so the 405 comes from the method, not from a missing role.
		assertEquals(405, call("admin", "PUT", "/bgrestapi/v3/glossary", "<x/>").status());
		// A reader lacks the role to create a category, an author lacks the role to create a
		// custom attribute, and a reader lacks the role to save assignments.
		assertEquals(403, call("reader", "POST", "/bgrestapi/v2/category", "<x/>").status());
		assertEquals(403, call("author", "POST", "/bgrestapi/v2/customAttribute", "<x/>").status());
		assertEquals(403, call("reader", "POST", "/bgrestapi/v2/saveAssignments", "<x/>").status());
	}

	/** A body that breaks the schema, an update without id and a create with an id are refused with 400. */
	public void testBadRequests() throws Exception {
		// An unknown element inside term fails schema validation, and the reply is an error
		// resource.
		Reply r = call("author", "POST", "/bgrestapi/v3/term", "<termResource" + NS + "><term><noSuchField/></term></termResource>");
		assertEquals(r.toString(), 400, r.status());
		assertTrue(r.toString(), r.body.contains("<errorResource") && r.body.contains("Failed to validate schema"));

		// The PUT has no id in its path and no uri in its body, so it is refused as a bad ID.
		r = call("author", "PUT", "/bgrestapi/v2/term", "<termResource" + NS + "><term><name>Sales</name></term></termResource>");
		assertEquals(r.toString(), 400, r.status());
		assertTrue(r.toString(), r.body.contains("Bad ID"));

		// A create whose body carries a uri is refused, because a new object must have an empty
		// RID.
		r = call("author", "POST", "/bgrestapi/category", "<categoryResource" + NS + "><category><name>Sales</name><uri>x1</uri></category></categoryResource>");
		assertEquals(r.toString(), 400, r.status());
		assertTrue(r.toString(), r.body.contains("requires empty RID"));
	}

	/** After the logout resource the session is gone: the next request gets 401 with a Basic challenge. */
	public void testLogout() throws Exception {
		// One explicit session is kept, and the session overload of call is used, so the second
		// request reuses the logged-out session instead of logging in again.
		AuthenticationService auth = new AuthenticationService();
		ASBSession session = auth.doLogin("reader", "reader".toCharArray(), new ClientInfo(ClientType.WEB));
		assertEquals(200, call(session, "GET", "/bgrestapi/v3/logout", null).status());
		Reply r = call(session, "GET", "/bgrestapi/v2/glossary", null);
		assertEquals(r.toString(), 401, r.status());
		// The 401 must carry a WWW-Authenticate header and an empty body.
		assertTrue(r.response.getHeaderMap().toString(), r.response.containsHeader("WWW-Authenticate"));
		assertEquals("", r.body);
	}

	/** A label made by POST (administrators only) is read, listed, changed and deleted through v3. */
	public void testLabels() throws Exception {
		String body = "<labelResource" + NS + "><label><name>Sensitive</name><description>Handle with care</description></label></labelResource>";
		// The author is refused and the admin succeeds with the same body.
		assertEquals(403, call("author", "POST", "/bgrestapi/v3/label", body).status());
		Reply r = call("admin", "POST", "/bgrestapi/v3/label", body);
		assertEquals(r.toString(), 200, r.status());
		String label = id(r.body, "label");
		r = call("reader", "GET", "/bgrestapi/v3/label/" + label, null);
		assertEquals(r.toString(), 200, r.status());
		assertTrue(r.toString(), r.body.contains("<name>Sensitive</name>") && r.body.contains("<description>Handle with care</description>"));
		r = call("reader", "GET", "/bgrestapi/v3/labelCollection", null);
		assertTrue(r.toString(), r.body.contains("/label/" + label));
		// The description is changed, and a uri is inserted before the name so the body names the
		// same label as the path.
		r = call("admin", "PUT", "/bgrestapi/v3/label/" + label, body.replace("Handle with care", "Private")
				.replace("<name>", "<uri>bgrestapi/v3/label/" + label + "</uri><name>"));
		assertEquals(r.toString(), 200, r.status());
		assertTrue(call("reader", "GET", "/bgrestapi/v3/label/" + label, null).body.contains("<description>Private</description>"));
		assertEquals(200, call("admin", "DELETE", "/bgrestapi/v3/label/" + label, null).status());
		assertEquals(404, call("reader", "GET", "/bgrestapi/v3/label/" + label, null).status());
	}

	/**
	 * Autocomplete, ranked search and the update check find a new term; saveAssignments assigns a
	 * label to it (v3) and another term as its asset (v2).
	 */
	public void testSearchesAndAssignments() throws Exception {
		Reply r = call("author", "POST", "/bgrestapi/v2/category", "<categoryResource" + NS + "><category><name>Sales</name></category></categoryResource>");
		String category = id(r.body, "category");
		r = call("author", "POST", "/bgrestapi/v3/term", term(null, "Money earned", category));
		assertEquals(r.toString(), 200, r.status());
		String term = id(r.body, "term");
		r = call("reader", "GET", "/bgrestapi/v3/autocomplete?prefix=Rev&status=CANDIDATE", null);
		// Exactly one match is expected for this prefix and status, and it must be the new term.
		assertTrue(r.toString(), r.body.contains("<numberOfResults>1<") && r.body.contains("/term/" + term));
		r = call("reader", "GET", "/bgrestapi/v3/bgasearch?pattern=Revenue&status=CANDIDATE", null);
		assertTrue(r.toString(), r.body.contains("<numberOfResults>1<") && r.body.contains("/term/" + term));
		// An unknown status value is refused with 400.
		assertEquals(400, call("reader", "GET", "/bgrestapi/v3/bgasearch?pattern=Revenue&status=NOSUCH", null).status());
		// With updateTime=1 and every count at 0, anything in the repository counts as changed;
		// getRids=true makes the reply list changed ids, so the new term's id must appear among
		// the modified terms.
		r = call("reader", "GET", "/bgrestapi/v3/checkForUpdates?updateTime=1&toplevelNum=0&catNum=0&termNum=0&noteNum=0"
				+ "&customAttributeNum=0&externalAssetNum=0&labelNum=0&getRids=true", null);
		assertTrue(r.toString(), r.body.contains("<updateAvailable>true<") && r.body.contains("<modifiedTerms><value>" + term + "<"));
		r = call("admin", "POST", "/bgrestapi/v3/label", "<labelResource" + NS + "><label><name>Public</name><description>x</description></label></labelResource>");
		String label = id(r.body, "label");
		// In a label assignment, rid is the label and objectsRids lists the objects it is put on;
		// the label's labeledAssets checks this below.
		r = call("author", "POST", "/bgrestapi/v3/saveAssignments", "<saveAssignmentsRequest" + NS + "><uploadMode>ADDITIVE</uploadMode><labelAssignments><labelAssignment><rid>"
				+ label + "</rid><objectsRids><value>" + term + "</value></objectsRids></labelAssignment></labelAssignments></saveAssignmentsRequest>");
		assertEquals(r.toString(), 200, r.status());
		r = call("author", "POST", "/bgrestapi/v3/term", term(null, "Turnover", category).replace("Revenue", "Turnover"));
		String other = id(r.body, "term");
		// In a term assignment, rid is the term and objectsRids become its assigned assets, so
		// Turnover should show under Revenue's assignedAssets.
		r = call("author", "POST", "/bgrestapi/v2/saveAssignments", "<saveAssignmentsRequest" + NS + "><uploadMode>ADDITIVE</uploadMode><termAssignments><termAssignment><rid>"
				+ term + "</rid><objectsRids><value>" + other + "</value></objectsRids></termAssignment></termAssignments></saveAssignmentsRequest>");
		assertEquals(r.toString(), 200, r.status());
		r = call("reader", "GET", "/bgrestapi/v3/term/" + term, null);
		assertTrue(r.toString(), r.body.contains("<assignedAssets><asset><name>Turnover</name><uri>bgrestapi/v3/term/" + other + "<"));
		r = call("reader", "GET", "/bgrestapi/v3/label/" + label, null);
		assertTrue(r.toString(), r.body.contains("<labeledAssets><asset><name>Revenue</name><uri>bgrestapi/v3/term/" + term + "<"));
	}

	/**
	 * A logical model imported as XMI by the command line in another JVM is found by name and type,
	 * and uploadAssignments assigns its attribute (named in its entity's context) to a term, and a
	 * column under a database root (named in its schema's and table's context) to it too.
	 */
	public void testAssetsOfImportedModel() throws Exception {
		File dir = new File(System.getProperty("xmeta.repository.dir"));
		File xmi = new File(dir, "model.xmi");
		java.nio.file.Files.write(xmi.toPath(), ("<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xmlns:L=\"http:///ASCLModel/2.0/ASCLLogicalModel.ecore\" xmlns:A=\"http:///4.0/ASCLModel.ecore\"><A:HostSystem xmi:id=\"h\" name=\"DBHOST\""
				+ " hosts_DataStore=\"d\"/><A:Database xmi:id=\"d\" name=\"SALESDB\" has_DataSchema=\"s\"/><A:DataSchema xmi:id=\"s\" name=\"SALES\"><contains_DataCollection"
				+ " name=\"CUSTOMERS\"><contains_DataField name=\"CUST_ID\"/></contains_DataCollection></A:DataSchema><L:LogicalModel name=\"Stock\" namespace=\"inv\"><contains_LogicalConstruct"
				+ " xsi:type=\"L:Entity\" name=\"Warehouse\"><contains_Attribute name=\"Location\"/></contains_LogicalConstruct></L:LogicalModel></xmi:XMI>").getBytes("UTF-8"));
		// The child JVM gets the same classpath and repository folder, logs into that folder and
		// shows its output here; its exit code must be 0, and it must finish before the queries
		// below can find the model.
		Process cli = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Dxmeta.repository.dir=" + dir, "-Distools.cli.log=" + new File(dir, "cli.log"), "com.ibm.istools.cli.framework.CommandLineHost",
				"import", "-u", "admin", "-p", "admin", "-f", xmi.getPath(), "-fm", "xmi").inheritIO().start();
		assertEquals(0, cli.waitFor());
		// The space in the type name is URL-encoded as %20.
		Reply r = call("reader", "GET", "/bgrestapi/v3/asset?name=Warehouse&type=Logical%20Entity", null);
		assertTrue(r.toString(), r.body.contains("<name>Warehouse</name>") && r.body.contains("<logicalModelNamespace>inv<"));
		// The logical model's asset id becomes the root asset for the upload.
		String model = id(call("reader", "GET", "/bgrestapi/v3/asset?name=Stock", null).body, "asset");

		r = call("author", "POST", "/bgrestapi/v2/category", "<categoryResource" + NS + "><category><name>Stores</name></category></categoryResource>");
		r = call("author", "POST", "/bgrestapi/v3/term", term(null, "Site", id(r.body, "category")).replace("Revenue", "Site"));
		String term = id(r.body, "term");
		// The attribute Location is named through its Warehouse entity context, under the model as
		// root asset.
		r = call("author", "POST", "/bgrestapi/v3/uploadAssignments", "<uploadAssignmentsRequest" + NS + "><uploadMode>2</uploadMode><rootAsset><uri>bgrestapi/v3/asset/"
				+ model + "</uri></rootAsset><assignments><asset><name>Location</name><assetType>Entity Attribute</assetType><context><asset><name>Warehouse</name>"
				+ "<assetType>Logical Entity</assetType></asset></context><assignedTerms><term><uri>bgrestapi/v3/term/" + term + "</uri></term></assignedTerms></asset>"
				+ "</assignments></uploadAssignmentsRequest>");
		assertEquals(r.toString(), 200, r.status());
		for (String version : new String[] { "", "/v2", "/v3" }) {
			r = call("reader", "GET", "/bgrestapi" + version + "/term/" + term, null);
			assertTrue(version + ": " + r, r.body.contains("<assignedAssets><asset><name>Location</name>"));
		}
		// Location's own asset resource, read through the unversioned path, must list the term.
		r = call("reader", "GET", "/bgrestapi/asset/" + id(call("reader", "GET", "/bgrestapi/v3/asset?name=Location", null).body, "asset"), null);
		assertTrue(r.toString(), r.body.contains("<assignedTerms><term><name>Site</name>"));
		String db = id(call("reader", "GET", "/bgrestapi/v3/asset?name=SALESDB&type=Database", null).body, "asset");
		// The column is named through two context levels, schema SALES then table CUSTOMERS, under
		// the database as root asset; here assetType follows the context.
		r = call("author", "POST", "/bgrestapi/v2/uploadAssignments", "<uploadAssignmentsRequest" + NS + "><uploadMode>2</uploadMode><rootAsset><uri>bgrestapi/v2/asset/"
				+ db + "</uri></rootAsset><assignments><asset><name>CUST_ID</name><context><asset><name>SALES</name><assetType>Schema</assetType></asset><asset><name>CUSTOMERS</name>"
				+ "<assetType>Database Table</assetType></asset></context><assetType>Database Column</assetType><assignedTerms><term><uri>bgrestapi/v2/term/" + term
				+ "</uri></term></assignedTerms></asset></assignments></uploadAssignmentsRequest>");
		assertEquals(r.toString(), 200, r.status());
		r = call("reader", "GET", "/bgrestapi/v3/term/" + term, null);
		assertTrue(r.toString(), r.body.contains("<name>CUST_ID</name>"));

		// Replace mode (1) leaves the term on the listed assets only: the column and the attribute lose it.
		r = call("author", "POST", "/bgrestapi/v2/uploadAssignments", "<uploadAssignmentsRequest" + NS + "><uploadMode>1</uploadMode><rootAsset><uri>bgrestapi/v2/asset/"
				+ db + "</uri></rootAsset><assignments><asset><name>CUSTOMERS</name><context><asset><name>SALES</name><assetType>Schema</assetType></asset></context>"
				+ "<assetType>Database Table</assetType><assignedTerms><term><uri>bgrestapi/v2/term/" + term + "</uri></term></assignedTerms></asset></assignments></uploadAssignmentsRequest>");
		assertEquals(r.toString(), 200, r.status());
		// After both replace uploads, the term keeps only the table and the entity listed here.
		r = call("author", "POST", "/bgrestapi/v3/uploadAssignments", "<uploadAssignmentsRequest" + NS + "><uploadMode>1</uploadMode><rootAsset><uri>bgrestapi/v3/asset/"
				+ model + "</uri></rootAsset><assignments><asset><name>Warehouse</name><assetType>Logical Entity</assetType><assignedTerms><term><uri>bgrestapi/v3/term/"
				+ term + "</uri></term></assignedTerms></asset></assignments></uploadAssignmentsRequest>");
		assertEquals(r.toString(), 200, r.status());
		r = call("reader", "GET", "/bgrestapi/v3/term/" + term, null);
		assertTrue(r.toString(), r.body.contains("<name>CUSTOMERS</name>") && r.body.contains("<name>Warehouse</name>"));
		assertFalse(r.toString(), r.body.contains("<name>CUST_ID</name>") || r.body.contains("<name>Location</name>"));
	}

	/** A steward given to two new terms stays on the second when the first one gets a group as steward, read back by its group name. */
	public void testStewards() throws Exception {
		// The stewardship roles are given to the user "author" and the group "glossaryAuthors" as
		// admin before any term names them as stewards.
		ASBSession admin = new AuthenticationService().doLogin("admin", "admin".toCharArray(), new ClientInfo(ClientType.WEB));
		new AuthenticationService().setCurrentSession(admin);
		ISUser.setCurrentUser(admin.getUser());
		try {
			VRSessionsTL.runReadSession(() -> {
				try {
					new com.ibm.is.bg.services.StewardResource().assignStewardshipRole("author", "ISFUser");
					new com.ibm.is.bg.services.StewardResource().assignStewardshipRole("glossaryAuthors", "ISFGroup");
				} catch (Exception e) {
					// Checked exceptions are rewrapped, so the lambda body throws none.
					throw new RuntimeException(e);
				}
			});
		} finally {
			ISUser.clearCurrentUser();
		}
		String category = id(call("author", "POST", "/bgrestapi/v2/category", "<categoryResource" + NS
				+ "><category><name>Costs</name></category></categoryResource>").body, "category");
		String[] terms = new String[2];
		for (int i = 0; i < 2; i++) {
			Reply r = call("author", "POST", "/bgrestapi/v3/term", term(null, "Cost", category).replace("Revenue", "Cost" + i)
					.replace("</type>", "</type><steward class=\"user\"><uri>bgrestapi/v3/user/author</uri></steward>"));
			assertEquals(r.toString(), 200, r.status());
			terms[i] = id(r.body, "term");
		}
		// Updating the first term without a steward element must leave the second term's steward
		// untouched.
		assertEquals(200, call("author", "PUT", "/bgrestapi/v3/term/" + terms[0], term(terms[0], "Cost", category).replace("Revenue", "Cost0")).status());
		Reply r = call("reader", "GET", "/bgrestapi/v3/term/" + terms[1], null);
		assertTrue(r.toString(), r.body.contains("<steward class=\"user\"><name>author</name>"));
		r = call("author", "PUT", "/bgrestapi/v3/term/" + terms[0], term(terms[0], "Cost", category).replace("Revenue", "Cost0")
				.replace("</type>", "</type><steward class=\"userGroup\"><uri>bgrestapi/v3/userGroup/glossaryAuthors</uri></steward>"));
		assertEquals(r.toString(), 200, r.status());
		r = call("reader", "GET", "/bgrestapi/v3/term/" + terms[0], null);
		// The group is written by its id but read back under its display name.
		assertTrue(r.toString(), r.body.contains("<steward class=\"userGroup\"><name>Glossary authors</name>"));
	}

	/** A save of assignments without the optional upload mode adds them, as ADDITIVE does. */
	public void testSaveAssignmentsWithoutUploadMode() throws Exception {
		String category = id(call("author", "POST", "/bgrestapi/v2/category", "<categoryResource" + NS + "><category><name>Modes</name></category></categoryResource>").body, "category");
		String term = id(call("author", "POST", "/bgrestapi/v3/term", term(null, "x", category).replace("Revenue", "Margin")).body, "term");
		String other = id(call("author", "POST", "/bgrestapi/v3/term", term(null, "y", category).replace("Revenue", "Markup")).body, "term");
		// The request has no uploadMode element at all.
		Reply r = call("author", "POST", "/bgrestapi/v2/saveAssignments", "<saveAssignmentsRequest" + NS + "><termAssignments><termAssignment><rid>"
				+ term + "</rid><objectsRids><value>" + other + "</value></objectsRids></termAssignment></termAssignments></saveAssignmentsRequest>");
		assertEquals(r.toString(), 200, r.status());
		r = call("reader", "GET", "/bgrestapi/v2/term/" + term, null);
		assertTrue(r.toString(), r.body.contains("<assignedAssets><asset><name>Markup</name>"));
	}

	/** An update that marks a term preferred in its synonym group, without naming a preferred synonym, makes it the preferred one in each version. */
	public void testPreferredSynonymOnUpdate() throws Exception {
		String category = id(call("author", "POST", "/bgrestapi/v2/category", "<categoryResource" + NS + "><category><name>Synonyms</name></category></categoryResource>").body, "category");
		for (String version : new String[] { "", "/v2", "/v3" }) {
			// Each version gets its own pair of terms: a, named Sales plus the version suffix, and
			// b, named Proceeds plus the suffix, created through v2 with a as both synonym and
			// preferred synonym.
			String a = id(call("author", "POST", "/bgrestapi/v3/term", term(null, "x", category).replace("Revenue", "Sales" + version)).body, "term");
			String body = "<termResource" + NS + "><term><name>Proceeds" + version + "</name><parentCategory><uri>bgrestapi/v2/category/" + category
					+ "</uri></parentCategory><status>CANDIDATE</status><type>NONE</type><synonyms><term><uri>bgrestapi/v2/term/" + a + "</uri></term></synonyms>";
			Reply r = call("author", "POST", "/bgrestapi/v2/term", body + "<preferredSynonym><uri>bgrestapi/v2/term/" + a + "</uri></preferredSynonym></term></termResource>");
			assertEquals(version + ": " + r, 200, r.status());
			String b = id(r.body, "term");
			// The update goes through the version under test; it adds b's uri after the name's
			// closing tag, the only one in the body, and claims the preferred flag without a
			// preferredSynonym element.
			r = call("author", "PUT", "/bgrestapi" + version + "/term/" + b, body.replace("</name>", "</name><uri>bgrestapi/v2/term/" + b + "</uri>")
					+ "<isPreferredSynonymInGroup>true</isPreferredSynonymInGroup></term></termResource>");
			assertEquals(version + ": " + r, 200, r.status());
			r = call("reader", "GET", "/bgrestapi/v3/term/" + b, null);
			// The result is always read through v3, whichever version did the update.
			assertTrue(version + ": " + r, r.body.contains("<isPreferredSynonymInGroup>true<"));
		}
	}
}
