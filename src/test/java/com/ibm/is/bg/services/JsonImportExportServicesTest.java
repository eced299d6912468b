package com.ibm.is.bg.services;

import junit.framework.TestCase;

import net.sf.json.JSONObject;

/**
 * Import of a glossary XML document uploaded to the import wizard service, a search for what it
 * created, then its export through the export service's download, as the services servlet runs them for an administrator.
 */
public class JsonImportExportServicesTest extends TestCase {

	private static final String GLOSSARY = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<bg:glossary xmlns:bg=\"http://www.ibm.com/is/bg/importexport\" version=\"1.3\">"
		+ "<categories><category name=\"Finance\"/></categories>"
		+ "<terms><term name=\"Revenue\" status=\"CANDIDATE\"><parentCategory identity=\"Finance\"/></term></terms>"
		+ "</bg:glossary>";

	public void testImportXmlThenExportXml() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JSONObject result = (JSONObject) JsonServicesFixture.content(admin.call("ImportWizardResource", "importXML",
			"[\"overwrite\"]", null, new String[] { "xmlUploadField", "glossary.xml", GLOSSARY }));
		assertTrue(admin.lastBody.startsWith("<html><body><textarea>"));
		assertEquals(1, result.getInt("createdCategoriesCount"));
		assertEquals(1, result.getInt("createdTermsCount"));

		JSONObject found = (JSONObject) JsonServicesFixture.content(admin.call("SearchResource", "search",
			"[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":[\"GlossaryExtensions.BusinessCategory\"],"
			+ "\"stateless\":true,\"pageSize\":10}]"));
		assertEquals(1, found.getJSONObject("pagingInfo").getInt("numTotal"));
		String categoryRid = found.getJSONArray("objects").getJSONObject(0).getString("id");

		assertNull(admin.call("ExportResource", "exportXML", "[\"out.xml\",[\"" + categoryRid + "\"],false,false]"));
		assertEquals("text/xml", admin.lastContentType);
		String xml = admin.lastBody;
		assertTrue(xml, xml.contains("name=\"Finance\""));
		assertTrue(xml, xml.contains("name=\"Revenue\""));
	}

	/** An export that fails, here of a category deleted in the meantime, is answered with a fault, not an empty file. */
	public void testFailedExportReportedAsFault() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		String category = JsonStewardServicesTest.save(admin, "GlossaryExtensions.BusinessCategory", "Obsolete", null, null);
		assertEquals("SUCCESS", ((JSONObject) JsonServicesFixture.content(admin.call("AssetResource", "remove",
			"[[\"" + category + "\"],{\"class\":\"com.ibm.is.bg.services.model.delete.CategoryDeleteOptions\"}]"))).getString("status"));
		JSONObject reply = admin.call("ExportResource", "exportCSV", "[\"out.csv\",[\"" + category + "\"],\"UTF-8\"]");
		assertNotNull(admin.lastBody, reply);
		assertTrue(reply.has("fault"));
	}

	/** A document that is not glossary XML is refused with an import fault, in the upload's frame. */
	public void testImportOfBadXmlReportedAsFault() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JSONObject reply = admin.call("ImportWizardResource", "importXML", "[\"overwrite\"]", null,
			new String[] { "xmlUploadField", "bad.xml", "<notAGlossary/>" });
		assertTrue(admin.lastBody.startsWith("<html><body><textarea>"));
		assertFalse(reply.has("content"));
		assertTrue(reply.getJSONObject("fault").getString("messageKey").startsWith("import"));
	}
}
