package com.ibm.is.bg.services;

import junit.framework.TestCase;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The catalog tree JSON services over the catalog flavour of the shipped decorations: the top-level
 * nodes of the category class, then the sub-categories and terms of one category.
 */
public class JsonCatalogTreeServicesTest extends TestCase {

	/** Id of the catalog flavour (GlossaryExtensions.CatalogItem). */
	private static final String CATALOG_FLAVOR = "3066941109647372070";

	/** Names of the tree nodes of a reply, in their order. */
	private static String names(Object nodes) {
		StringBuilder b = new StringBuilder();
		for (Object n : (JSONArray) nodes) {
			b.append(((JSONObject) n).getJSONObject("asset").getString("name")).append(' ');
		}
		return b.toString().trim();
	}

	public void testTopLevelNodesThenChildren() throws Exception {
		JsonServicesFixture author = JsonServicesFixture.login("author", "author");
		String finance = JsonStewardServicesTest.save(author, "GlossaryExtensions.BusinessCategory", "Finance", null, null);
		JsonStewardServicesTest.save(author, "GlossaryExtensions.BusinessCategory", "Accounting", "GlossaryExtensions.BusinessContainer.super_BusinessContainer", finance);
		JsonStewardServicesTest.save(author, "GlossaryExtensions.BusinessTerm", "Revenue", "GlossaryExtensions.BusinessTerm.of_BusinessCategory", finance);

		assertEquals("Accounting Finance", names(JsonServicesFixture.content(author.call("CatalogTreeResource", "getTopLevelNodes",
			"[\"" + CATALOG_FLAVOR + "\",\"GlossaryExtensions.BusinessCategory\",true]"))));
		assertEquals("Accounting Revenue", names(JsonServicesFixture.content(author.call("CatalogTreeResource", "getChildren",
			"[\"" + finance + "\",\"" + CATALOG_FLAVOR + "\",\"GlossaryExtensions.BusinessCategory\",true]"))));
	}
}
