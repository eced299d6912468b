/*
 * Drives the glossary services for custom attributes, principals and labels as a logged-in
 * administrator through JsonServicesFixture. It also checks that a request cannot make the service
 * construct an arbitrary class. A custom attribute is saved, read alone and in the full list, then
 * deleted, and users and groups are found by search. A label is saved, refused a second time under
 * a name differing only in case, and attached to a category. It is then found by a cached search
 * and removed through that search's selection.
 */
package com.ibm.is.bg.services;

import junit.framework.TestCase;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The glossary JSON services for custom attributes and principals, as the services servlet
 * runs them for a logged-in administrator.
 */
public class JsonGlossaryServicesTest extends TestCase {

	public void testCustomAttributes() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JSONArray ids = (JSONArray) JsonServicesFixture.content(admin.call("CustomAttributeResource", "saveCustomAttribute",
			"[{\"class\":\"com.ibm.is.bg.services.model.CustomAttribute\",\"name\":\"Data owner\","
			+ "\"description\":\"Who owns the data\",\"attributeType\":\"STRING\",\"appliesTo\":[\"BusinessTerm\"]}]"));
		// saveCustomAttribute returns an array with one id per saved attribute, and one was sent.
		assertEquals(1, ids.size());
		String id = ids.getString(0);

		JSONObject attribute = (JSONObject) JsonServicesFixture.content(admin.call("CustomAttributeResource", "getCustomAttribute", "[\"" + id + "\"]"));
		assertEquals("Who owns the data", attribute.getString("description"));
		assertEquals(JSONArray.fromObject("[\"BusinessTerm\"]"), attribute.getJSONArray("appliesTo"));
		JSONArray all = (JSONArray) JsonServicesFixture.content(admin.call("CustomAttributeResource", "getAllCustomAttributes", "[]"));
		assertEquals(1, all.size());
		// The full list must hold only this attribute, so no other custom attribute may exist when
		// the test runs.
		assertEquals(id, all.getJSONObject(0).getString("id"));

		// The delete parameter is a list of ids, hence the nested brackets.
		JsonServicesFixture.content(admin.call("CustomAttributeResource", "deleteCustomAttributes", "[[\"" + id + "\"]]"));
		all = (JSONArray) JsonServicesFixture.content(admin.call("CustomAttributeResource", "getAllCustomAttributes", "[]"));
		assertEquals(0, all.size());
	}

	public void testPrincipalSearch() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JSONArray users = (JSONArray) JsonServicesFixture.content(admin.call("PrincipalResource", "searchUsers",
			"[{\"class\":\"com.ibm.is.bg.services.model.ISFUser\",\"lastName\":\"Author\"},[],false,false,10]"));
		assertEquals(1, users.size());
		assertEquals("author", users.getJSONObject(0).getString("principalId"));
		JSONArray groups = (JSONArray) JsonServicesFixture.content(admin.call("PrincipalResource", "searchGroups",
			"[{\"class\":\"com.ibm.is.bg.services.model.ISFGroup\"},[\"GlossaryUser\"],false,false,10]"));
		assertEquals(1, groups.size());
		assertEquals("glossaryReaders", groups.getJSONObject(0).getString("principalId"));
	}

	/** A label is saved, read back, assigned to a term through the edit service, listed and deleted. */
	public void testLabels() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		String label = (String) JsonServicesFixture.content(admin.call("LabelResource", "save",
			"[{\"class\":\"com.ibm.is.bg.services.model.Label\",\"name\":\"Sensitive\",\"description\":\"Handle with care\"}]"));
		JSONObject read = (JSONObject) JsonServicesFixture.content(admin.call("LabelResource", "getLabel", "[\"" + label + "\"]"));
		assertEquals("Sensitive", read.getString("name"));
		assertEquals("Handle with care", read.getString("description"));
		// "sensitive" differs from the saved name only in case, and this save is refused with a
		// fault.
		JSONObject reply = admin.call("LabelResource", "save", "[{\"class\":\"com.ibm.is.bg.services.model.Label\",\"name\":\"sensitive\",\"description\":\"\"}]");
		assertTrue(reply.toString(), reply.has("fault"));

		String category = (String) JsonServicesFixture.content(admin.call("AssetResource", "save",
			"[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"metaClass\":{\"class\":\"com.ibm.is.bg.services.model.MetaClass\","
			+ "\"id\":\"GlossaryExtensions.BusinessCategory\"},\"properties\":[{\"class\":\"com.ibm.is.bg.services.model.TextProperty\","
			+ "\"id\":\"ASCLModel.MainObject.name\",\"changed\":true,\"value\":{\"class\":\"com.ibm.is.bg.services.model.TextValue\",\"value\":\"Finance\"}}]}]"));
		// The label is attached through the category's labels reference, with updateMode additive
		// and the label as the one added value.
		JsonServicesFixture.content(admin.call("AssetResource", "save", "[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"assetIds\":[\"" + category + "\"],"
			+ "\"properties\":[{\"class\":\"com.ibm.is.bg.services.model.MultiValueReferenceProperty\",\"id\":\"ASCLModel.CommonObject.labels\",\"changed\":true,"
			+ "\"value\":{\"class\":\"com.ibm.is.bg.services.model.DetachedAssetList\",\"updateMode\":\"additive\","
			+ "\"addedValues\":[{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"" + label + "\"}]}}]}]"));
		// Labels are searched as GlossaryExtensions.BusinessDomain, with preselectAll and the
		// cache "labels" that removeSelected uses later.
		JSONObject found = (JSONObject) JsonServicesFixture.content(admin.call("SearchResource", "search",
			"[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":[\"GlossaryExtensions.BusinessDomain\"],\"cacheId\":\"labels\",\"preselectAll\":true,\"pageSize\":10}]"));
		assertEquals(1, found.getJSONObject("pagingInfo").getInt("numTotal"));
		JSONArray viewed = (JSONArray) JsonServicesFixture.content(admin.call("AssetResource", "retrieveViewProperties",
			"[\"" + category + "\",\"s1\",\"eclass:ASCLModel*CommonObject\"]"));
		// The first viewed property of the CommonObject group is labels, and its value lists the
		// label by name.
		assertEquals("ASCLModel.CommonObject.labels", viewed.getJSONObject(0).getString("id"));
		assertEquals("Sensitive", viewed.getJSONObject(0).getJSONObject("value").getJSONArray("objects").getJSONObject(0).getString("name"));

		// Removes what the "labels" cache has selected, the single label found above.
		JsonServicesFixture.content(admin.call("LabelResource", "removeSelected", "[\"labels\"]"));
		// A stateless search needs no cache, and zero hits show the label is gone.
		reply = admin.call("SearchResource", "search",
			"[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":[\"GlossaryExtensions.BusinessDomain\"],\"stateless\":true,\"pageSize\":10}]");
		assertEquals(0, ((JSONObject) JsonServicesFixture.content(reply)).getJSONObject("pagingInfo").getInt("numTotal"));
	}

	/** A plain class with no value object mark: a request naming it gets no instance of it. */
	public static class NoValueObject {
		/**
		 * Static, so the test can see whether any instance was ever made, even one the service
		 * then discarded.
		 */
		static boolean sMade;

		public NoValueObject() {
			// Construction is the only thing that sets the flag.
			sMade = true;
		}
	}

	public void testRequestCreatesOnlyValueObjects() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		// The request's class member names NoValueObject instead of a model class.
		JSONObject reply = admin.call("LabelResource", "save", "[{\"class\":\"" + NoValueObject.class.getName() + "\",\"name\":\"Public\"}]");
		assertTrue(reply.toString(), reply.has("fault"));
		// The flag still being false shows the constructor never ran, not just that the object was
		// refused afterwards.
		assertFalse(NoValueObject.sMade);
	}
}
