/*
 * Drives the glossary asset services as an author through JsonServicesFixture, building request
 * JSON by string concatenation. A ChangeSet naming a metaClass creates an asset, and the save
 * returns its id. One naming assetIds edits those assets, and one naming a cacheId with no
 * assetIds edits the selection held under that search cache. The term test chains these: a
 * category, a term in it, view and edit, a custom attribute set twice, a batch edit over both
 * assets, and removal, after which viewing the term gives a fault. The create-form test checks
 * each form's property ids in order.
 */
package com.ibm.is.bg.services;

import junit.framework.TestCase;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The asset JSON services a logged-in author uses on glossary objects: the create forms, and a
 * category and a term created, viewed, edited and deleted through the edit/create service.
 */
public class JsonAssetServicesTest extends TestCase {

	private static String text(String id, String value) {
		// Builds a changed TextProperty for the given property id; the value is inserted as is, so
		// it must contain no quote or backslash.
		return "{\"class\":\"com.ibm.is.bg.services.model.TextProperty\",\"id\":\"" + id + "\",\"changed\":true,"
			+ "\"value\":{\"class\":\"com.ibm.is.bg.services.model.TextValue\",\"value\":\"" + value + "\"}}";
	}

	private static String create(String metaClass, String properties) {
		// Wraps the properties into a one-element parameter array holding a ChangeSet with a
		// metaClass and no assetIds, which the save service treats as a new asset.
		return "[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"metaClass\":{\"class\":\"com.ibm.is.bg.services.model.MetaClass\","
			+ "\"id\":\"" + metaClass + "\"},\"properties\":[" + properties + "]}]";
	}

	private static String ids(Object properties) {
		// Joins each property's id with single spaces, so a form's ids can be compared as one
		// string, order included; the argument must be a JSONArray or the cast fails.
		StringBuilder b = new StringBuilder();
		for (Object p : (JSONArray) properties) {
			b.append(((JSONObject) p).getString("id")).append(' ');
		}
		// trim drops the space left after the last id; an empty form gives "".
		return b.toString().trim();
	}

	/** Returns the value of the property with the given id among the viewed ones, or null. */
	private static String viewed(JSONArray properties, String id) {
		for (Object p : properties) {
			if (id.equals(((JSONObject) p).getString("id"))) {
				// Assumes the property's value is an object holding a string "value", as text
				// properties have.
				return ((JSONObject) p).getJSONObject("value").getString("value");
			}
		}
		return null;
	}

	public void testCreateForms() throws Exception {
		JsonServicesFixture author = JsonServicesFixture.login("author", "author");
		assertEquals("ASCLModel.MainObject.name ASCLModel.MainObject.shortDescription ASCLModel.MainObject.longDescription "
			+ "GlossaryExtensions.BusinessTerm.of_BusinessCategory GlossaryExtensions.BusinessTerm.status",
			ids(JsonServicesFixture.content(author.call("GlossaryResource", "retrieveCreateTermProperties", "[]"))));
		assertEquals("ASCLModel.MainObject.name ASCLModel.MainObject.shortDescription ASCLModel.MainObject.longDescription "
			+ "GlossaryExtensions.BusinessContainer.super_BusinessContainer",
			ids(JsonServicesFixture.content(author.call("GlossaryResource", "retrieveCreateCategoryProperties", "[]"))));
		assertEquals("ASCLModel.Annotation.noteSubject ASCLModel.Annotation.noteType ASCLModel.Annotation.noteStatus "
			+ "ASCLModel.Annotation.textContent ASCLModel.Annotation.of_CommonObject",
			ids(JsonServicesFixture.content(author.call("GlossaryResource", "retrieveCreateNoteProperties", "[]"))));

		// the external asset form offers the defined external asset types as the type's values
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JsonServicesFixture.content(admin.call("AdminResource", "saveExternalAssetType",
			"[{\"class\":\"com.ibm.is.bg.services.model.ExternalAssetType\",\"typeName\":\"Report\"},"
			+ "{\"class\":\"com.ibm.is.bg.services.model.ExternalAssetType\"},true]"));
		JSONArray external = (JSONArray) JsonServicesFixture.content(author.call("GlossaryResource", "retrieveCreateExternalAssetProperties", "[]"));
		assertEquals("ASCLModel.MainObject.name ASCLModel.MainObject.shortDescription GlossaryExtensions.ExternalAssetReference.url "
			+ "ASCLModel.MainObject.editable_subtype", ids(external));
		// The fourth property, editable_subtype, has the type Report just saved as its default
		// value.
		assertEquals("Report", external.getJSONObject(3).getJSONObject("defaultValue").getString("name"));
	}

	public void testTermLifeCycle() throws Exception {
		JsonServicesFixture author = JsonServicesFixture.login("author", "author");
		// The save service returns the new asset's id as a string.
		String category = (String) JsonServicesFixture.content(author.call("AssetResource", "save",
			create("GlossaryExtensions.BusinessCategory", text("ASCLModel.MainObject.name", "Finance"))));
		String term = (String) JsonServicesFixture.content(author.call("AssetResource", "save",
			create("GlossaryExtensions.BusinessTerm", text("ASCLModel.MainObject.name", "Revenue")
				+ ",{\"class\":\"com.ibm.is.bg.services.model.SingleValueReferenceProperty\",\"id\":\"GlossaryExtensions.BusinessTerm.of_BusinessCategory\","
				+ "\"changed\":true,\"value\":{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"" + category + "\"}}")));
		// Distinct ids show the term is a new asset, not an edit of the category.
		assertFalse(term.equals(category));

		JSONObject asset = (JSONObject) JsonServicesFixture.content(author.call("AssetResource", "getViewShallowAssetWithPropertyGroups", "[\"" + term + "\"]"));
		assertEquals("Revenue", asset.getString("name"));
		// The author's view of the term reports editor permission.
		assertTrue(asset.getJSONObject("permissions").getBoolean("editor"));
		assertFalse(asset.getJSONArray("propertyGroups").isEmpty());

		// A ChangeSet with assetIds and no metaClass edits the listed asset, and save returns that
		// same id.
		assertEquals(term, JsonServicesFixture.content(author.call("AssetResource", "save",
			"[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"assetIds\":[\"" + term + "\"],\"properties\":["
			+ text("ASCLModel.MainObject.shortDescription", "Money coming in") + "]}]")));
		JSONArray viewed = (JSONArray) JsonServicesFixture.content(author.call("AssetResource", "retrieveViewProperties",
			"[\"" + term + "\",\"s1\",\"eclass:ASCLModel*MainObject\"]"));
		assertEquals("Revenue", viewed(viewed, "ASCLModel.MainObject.name"));
		assertEquals("Money coming in", viewed(viewed, "ASCLModel.MainObject.shortDescription"));
		assertEquals("Revenue", ((JSONObject) JsonServicesFixture.content(author.call("AssetResource", "getEditShallowAssetWithPropertyGroups",
			"[\"" + term + "\"]"))).getString("name"));

		// a custom attribute value set through the edit form, then changed
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		// The save returns an array of ids; the first is kept so the attribute can be deleted at
		// the end.
		String attribute = ((JSONArray) JsonServicesFixture.content(admin.call("CustomAttributeResource", "saveCustomAttribute",
			"[{\"class\":\"com.ibm.is.bg.services.model.CustomAttribute\",\"name\":\"Owner\",\"attributeType\":\"STRING\",\"appliesTo\":[\"BusinessTerm\"]}]"))).getString(0);
		// The owner value is saved twice, and the read below must show the second value, so each
		// save replaces the last.
		for (String owner : new String[] { "Alice", "Bob" }) {
			JsonServicesFixture.content(author.call("AssetResource", "save", "[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"assetIds\":[\"" + term
				+ "\"],\"properties\":[" + text("GlossaryExtensions.BusinessTerm.custom_Owner", owner) + "]}]"));
		}
		assertEquals("Bob", viewed((JSONArray) JsonServicesFixture.content(author.call("AssetResource", "retrieveViewProperties",
			"[\"" + term + "\",\"s1\",\"eclass:GlossaryExtensions*BusinessTerm\"]")), "GlossaryExtensions.BusinessTerm.custom_Owner"));
		JsonServicesFixture.content(admin.call("CustomAttributeResource", "deleteCustomAttributes", "[[\"" + attribute + "\"]]"));

		// batch edit of the category and the term: the form's first property, saved on both
		JsonServicesFixture.content(author.call("SearchResource", "search", "[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":"
			+ "[\"GlossaryExtensions.BusinessTerm\",\"GlossaryExtensions.BusinessCategory\"],\"cacheId\":\"batch\",\"pageSize\":10}]"));
		// Selects the category and the term in the "batch" cache; the last parameter is an empty
		// list.
		JsonServicesFixture.content(author.call("SearchResource", "updateSelection", "[\"batch\",[\"" + category + "\",\"" + term + "\"],[]]"));
		// The property is taken from the batch form as its first editable property rather than
		// named in the test.
		String property = ((JSONObject) JsonServicesFixture.content(author.call("AssetResource", "retrieveBatchEditProperties", "[\"batch\"]")))
			.getJSONArray("editableProperties").getJSONObject(0).getString("id");
		// A cacheId with an empty assetIds list makes the save apply to the selection held in the
		// "batch" cache.
		JsonServicesFixture.content(author.call("AssetResource", "save", "[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"cacheId\":\"batch\","
			+ "\"assetIds\":[],\"properties\":[" + text(property, "Reviewed") + "]}]"));
		// Both selected assets must now show the batch value.
		for (String id : new String[] { category, term }) {
			assertEquals("Reviewed", viewed((JSONArray) JsonServicesFixture.content(author.call("AssetResource", "retrieveViewProperties",
				"[\"" + id + "\",\"s1\",\"eclass:ASCLModel*MainObject\"]")), property));
		}

		// remove takes the list of ids and an AssetDeleteOptions object with no fields set.
		JSONObject removed = (JSONObject) JsonServicesFixture.content(author.call("AssetResource", "remove",
			"[[\"" + term + "\"],{\"class\":\"com.ibm.is.bg.services.model.delete.AssetDeleteOptions\"}]"));
		assertEquals("SUCCESS", removed.getString("status"));
		JSONObject reply = author.call("AssetResource", "getViewShallowAssetWithPropertyGroups", "[\"" + term + "\"]");
		// After removal the term can no longer be viewed, and the call yields a fault rather than
		// content.
		assertEquals("AssetNotFoundException", reply.getJSONObject("fault").getString("messageType"));
	}
}
