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

	private static String save(JsonServicesFixture user, String metaClass, String name, String refId, String refValue) throws Exception {
		String properties = "{\"class\":\"com.ibm.is.bg.services.model.TextProperty\",\"id\":\"ASCLModel.MainObject.name\",\"changed\":true,"
			+ "\"value\":{\"class\":\"com.ibm.is.bg.services.model.TextValue\",\"value\":\"" + name + "\"}}";
		if (refId != null) {
			properties += ",{\"class\":\"com.ibm.is.bg.services.model.SingleValueReferenceProperty\",\"id\":\"" + refId + "\","
				+ "\"changed\":true,\"value\":{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"" + refValue + "\"}}";
		}
		return (String) JsonServicesFixture.content(user.call("AssetResource", "save",
			"[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"metaClass\":{\"class\":\"com.ibm.is.bg.services.model.MetaClass\","
			+ "\"id\":\"GlossaryExtensions." + metaClass + "\"},\"properties\":[" + properties + "]}]"));
	}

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
		String finance = save(author, "BusinessCategory", "Finance", null, null);
		save(author, "BusinessCategory", "Accounting", "GlossaryExtensions.BusinessContainer.super_BusinessContainer", finance);
		save(author, "BusinessTerm", "Revenue", "GlossaryExtensions.BusinessTerm.of_BusinessCategory", finance);

		assertEquals("Accounting Finance", names(JsonServicesFixture.content(author.call("CatalogTreeResource", "getTopLevelNodes",
			"[\"" + CATALOG_FLAVOR + "\",\"GlossaryExtensions.BusinessCategory\",true]"))));
		assertEquals("Accounting Revenue", names(JsonServicesFixture.content(author.call("CatalogTreeResource", "getChildren",
			"[\"" + finance + "\",\"" + CATALOG_FLAVOR + "\",\"GlossaryExtensions.BusinessCategory\",true]"))));
	}
}
