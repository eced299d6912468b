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
		assertEquals(1, ids.size());
		String id = ids.getString(0);

		JSONObject attribute = (JSONObject) JsonServicesFixture.content(admin.call("CustomAttributeResource", "getCustomAttribute", "[\"" + id + "\"]"));
		assertEquals("Who owns the data", attribute.getString("description"));
		assertEquals(JSONArray.fromObject("[\"BusinessTerm\"]"), attribute.getJSONArray("appliesTo"));
		JSONArray all = (JSONArray) JsonServicesFixture.content(admin.call("CustomAttributeResource", "getAllCustomAttributes", "[]"));
		assertEquals(1, all.size());
		assertEquals(id, all.getJSONObject(0).getString("id"));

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
}
