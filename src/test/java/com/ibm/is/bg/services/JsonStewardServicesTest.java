/*
 * Tests stewardship, category permissions and creator tracking through the services, each logged
 * in through the fixture as admin, reader or author. JSON parameters are built by string
 * concatenation. Helpers save a new named asset and return its id, and turn a search reply's
 * objects into a space-separated list of names. Another helper reads the principals assigned to an
 * asset from its view properties. The permission test keeps the selection of a search that is not
 * stateless under its cacheId and hands that cacheId to the permission service.
 */
package com.ibm.is.bg.services;

import junit.framework.TestCase;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Stewards and category permissions through the JSON services, over the principals of the
 * directory: a user made steward and assigned to a term, then removed; a category restricted to one
 * user, hidden from a reader until it is opened again; and the user of a change.
 */
public class JsonStewardServicesTest extends TestCase {

	/** Saves a new asset of the class with its name and one reference (the catalog tree test uses it too). */
	static String save(JsonServicesFixture user, String metaClass, String name, String refId, String refValue) throws Exception {
		// The name goes in unescaped, so it must not contain double quotes or backslashes;
		// "changed" is set so the property is saved.
		String properties = "{\"class\":\"com.ibm.is.bg.services.model.TextProperty\",\"id\":\"ASCLModel.MainObject.name\",\"changed\":true,"
			+ "\"value\":{\"class\":\"com.ibm.is.bg.services.model.TextValue\",\"value\":\"" + name + "\"}}";
		// The optional reference is a single-valued property, e.g. a term's of_BusinessCategory
		// pointing at a category id.
		if (refId != null) {
			properties += ",{\"class\":\"com.ibm.is.bg.services.model.SingleValueReferenceProperty\",\"id\":\"" + refId + "\","
				+ "\"changed\":true,\"value\":{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"" + refValue + "\"}}";
		}
		// A ChangeSet with a metaClass and no assetIds creates an asset; the reply's content is
		// the new asset's id, cast to String.
		return (String) JsonServicesFixture.content(user.call("AssetResource", "save",
			"[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"metaClass\":{\"class\":\"com.ibm.is.bg.services.model.MetaClass\","
			+ "\"id\":\"" + metaClass + "\"},\"properties\":[" + properties + "]}]"));
	}

	/** Names of the objects of a reply's search result. */
	private static String names(Object assetList) {
		StringBuilder b = new StringBuilder();
		// Names are joined in reply order, e.g. "admin author builder reader"; an empty objects
		// list gives "".
		for (Object o : ((JSONObject) assetList).getJSONArray("objects")) {
			b.append(((JSONObject) o).getString("name")).append(' ');
		}
		return b.toString().trim();
	}

	/** Principal names on the term's view that are assigned to it. */
	private static String assigned(JsonServicesFixture user, String rid) throws Exception {
		// The view properties are searched for the one with the x_assigns_MainObject_inv id, and
		// the names in its value are returned.
		for (Object p : (JSONArray) JsonServicesFixture.content(user.call("AssetResource", "retrieveViewProperties",
				"[\"" + rid + "\",\"s1\",\"eclass:ASCLModel*MainObject\"]"))) {
			if (((JSONObject) p).getString("id").equals("ASCLModel.MainObject.x_assigns_MainObject_inv")) {
				return names(((JSONObject) p).get("value"));
			}
		}
		// An empty string when the property is absent, the same result as no assigned principals.
		return "";
	}

	public void testStewardAssignedToTermIsListedAndRemoved() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		// Arguments are the principal id and its type; a user is passed with type "ISFUser".
		JsonServicesFixture.content(admin.call("StewardResource", "assignStewardshipRole", "[\"author\",\"ISFUser\"]"));
		JSONArray stewards = (JSONArray) JsonServicesFixture.content(admin.call("StewardResource", "getAllStewards", "[]"));
		assertEquals(1, stewards.size());
		assertEquals("author", stewards.getJSONObject(0).getString("principalId"));
		assertEquals("USER", stewards.getJSONObject(0).getString("type"));
		// The steward's "id", not its principalId, is used as the Stewards reference value and for
		// revoking.
		String steward = stewards.getJSONObject(0).getString("id");

		String category = save(admin, "GlossaryExtensions.BusinessCategory", "Stewarded", null, null);
		String term = save(admin, "GlossaryExtensions.BusinessTerm", "Cost", "GlossaryExtensions.BusinessTerm.of_BusinessCategory", category);
		// A ChangeSet with assetIds and no metaClass edits the existing term instead of creating
		// one.
		JsonServicesFixture.content(admin.call("AssetResource", "save",
			"[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"assetIds\":[\"" + term + "\"],\"properties\":["
			+ "{\"class\":\"com.ibm.is.bg.services.model.SingleValueReferenceProperty\",\"id\":\"ASCLModel.CommonObject.Stewards\","
			+ "\"changed\":true,\"value\":{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"" + steward + "\"}}]}]"));
		// The steward set on the term shows in the term's view as a principal assigned to it.
		assertEquals("author", assigned(admin, term));

		// revoking the role also ends the steward's assignments
		JsonServicesFixture.content(admin.call("StewardResource", "revokeStewardshipRole", "[\"" + steward + "\"]"));
		assertTrue(((JSONArray) JsonServicesFixture.content(admin.call("StewardResource", "getAllStewards", "[]"))).isEmpty());
		assertEquals("", assigned(admin, term));
	}

	/** A group can be steward too; an id the directory does not know is refused. */
	public void testStewardGroupAndUnknownPrincipal() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		// Type "ISFGroup" makes a group the steward, which getAllStewards reports with type GROUP.
		JsonServicesFixture.content(admin.call("StewardResource", "assignStewardshipRole", "[\"glossaryReaders\",\"ISFGroup\"]"));
		JSONArray stewards = (JSONArray) JsonServicesFixture.content(admin.call("StewardResource", "getAllStewards", "[]"));
		assertEquals(1, stewards.size());
		assertEquals("GROUP", stewards.getJSONObject(0).getString("type"));
		JsonServicesFixture.content(admin.call("StewardResource", "revokeStewardshipRole", "[\"" + stewards.getJSONObject(0).getString("id") + "\"]"));

		// Checked with has("fault") rather than content(), which would throw on the fault.
		assertTrue(admin.call("StewardResource", "assignStewardshipRole", "[\"nobody\",\"ISFUser\"]").has("fault"));
	}

	public void testCategoryPermissionRestrictsReader() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JsonServicesFixture reader = JsonServicesFixture.login("reader", "reader");
		String top = save(admin, "GlossaryExtensions.BusinessCategory", "Secret", null, null);
		// The super_BusinessContainer reference makes Inner a subcategory of Secret.
		String sub = save(admin, "GlossaryExtensions.BusinessCategory", "Inner", "GlossaryExtensions.BusinessContainer.super_BusinessContainer", top);

		// the permitted principals are chosen in a search of users
		JSONObject users = (JSONObject) JsonServicesFixture.content(admin.call("SearchResource", "search",
			"[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":[\"ASCLModel.User\"],\"pageSize\":10}]"));
		// In this order author is at index 1, which the line after next depends on.
		assertEquals("admin author builder reader", names(users));
		// This search has no "stateless" flag, and its reply carries a search object whose cacheId
		// the later calls use.
		String cacheId = users.getJSONObject("search").getString("cacheId");
		String author = users.getJSONArray("objects").getJSONObject(1).getString("id");
		// Puts author into the selection kept under cacheId; updatePermissions reads the permitted
		// principals from that selection.
		JsonServicesFixture.content(admin.call("SearchResource", "updateSelection", "[\"" + cacheId + "\",[\"" + author + "\"],[]]"));
		String both = "[[\"" + top + "\",\"" + sub + "\"]]";
		// One entry per asset passed in, in the same order: top first, then sub.
		assertEquals("[\"all\",\"all\"]", JsonServicesFixture.content(admin.call("PermissionAdminResource", "hasRestrictions", both)).toString());

		// After restricting only the top category, both entries become "any", so sub follows its
		// parent's restriction.
		JsonServicesFixture.content(admin.call("PermissionAdminResource", "updatePermissions", "[\"" + top + "\",\"" + cacheId + "\",\"restricted\",true]"));
		assertEquals("[\"any\",\"any\"]", JsonServicesFixture.content(admin.call("PermissionAdminResource", "hasRestrictions", both)).toString());
		String search = "[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":[\"GlossaryExtensions.BusinessCategory\"],\"stateless\":true,\"pageSize\":10}]";
		// The reader neither finds Inner in a search nor can open it, which faults with
		// AssetNotFoundException.
		assertFalse(names(JsonServicesFixture.content(reader.call("SearchResource", "search", search))).contains("Inner"));
		assertEquals("AssetNotFoundException", reader.call("AssetResource", "getViewShallowAssetWithPropertyGroups", "[\"" + sub + "\"]")
			.getJSONObject("fault").getString("messageType"));
		// Author, the selected principal, still opens Inner by id.
		JsonServicesFixture author2 = JsonServicesFixture.login("author", "author");
		assertEquals("Inner", ((JSONObject) JsonServicesFixture.content(author2.call("AssetResource", "getViewShallowAssetWithPropertyGroups", "[\"" + sub + "\"]"))).getString("name"));

		// An empty cacheId with "unRestricted" lifts the restriction, and both entries go back to
		// "all".
		JsonServicesFixture.content(admin.call("PermissionAdminResource", "updatePermissions", "[\"" + top + "\",\"\",\"unRestricted\",true]"));
		assertEquals("[\"all\",\"all\"]", JsonServicesFixture.content(admin.call("PermissionAdminResource", "hasRestrictions", both)).toString());
		assertTrue(names(JsonServicesFixture.content(reader.call("SearchResource", "search", search))).contains("Inner"));
	}

	/** Objects name the logged-in user who created them. */
	public void testChangeNamesSessionUser() throws Exception {
		JsonServicesFixture author = JsonServicesFixture.login("author", "author");
		// The author's fixture saves the category, so the repository records that user as its
		// creator.
		save(author, "GlossaryExtensions.BusinessCategory", "Authored", null, null);
		assertEquals("Authored", names(JsonServicesFixture.content(author.call("SearchResource", "search", byCreator("author")))));
		assertEquals("", names(JsonServicesFixture.content(author.call("SearchResource", "search", byCreator("reader")))));
	}

	/**
	 * A search whose one condition, inside an AND composite, requires the created-by-user property
	 * to equal the given user name.
	 */
	private static String byCreator(String user) {
		return "[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":[\"GlossaryExtensions.BusinessCategory\"],\"stateless\":true,"
			+ "\"pageSize\":10,\"rootCondition\":{\"class\":\"com.ibm.is.bg.services.model.CompositeCondition\",\"and\":true,\"conditions\":["
			+ "{\"class\":\"com.ibm.is.bg.services.model.InfixCondition\",\"operator\":\"=\",\"propertyId\":"
			+ "\"XMetaBasePackage.XMetaRepositoryObject._xmeta_created_by_user\",\"value\":\"" + user + "\"}]}}]";
	}
}
