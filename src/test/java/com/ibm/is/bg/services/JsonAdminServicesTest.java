/*
 * Drives the administration services through JsonServicesFixture. A user logs in, then each call
 * names a resource, a method and its parameters as a JSON array, and the reply holds either
 * content or a fault. Settings are saved and read back, refused with a validation fault for a user
 * name template lacking both names, accepted with the joined placeholder spelling, and refused to
 * a reader. A malformed parameter array surfaces as an HTTP 500 raised as IllegalStateException.
 * External asset types are saved, listed and deleted, and deleting an unnamed type leaves named
 * ones in place.
 */
package com.ibm.is.bg.services;

import junit.framework.TestCase;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The administration JSON services (settings, external asset types) as the services servlet runs
 * them for a logged-in user, with the role check of the authorizer and validation errors reported
 * as faults.
 */
public class JsonAdminServicesTest extends TestCase {

	/**
	 * A settings object whose userNamePattern is left as %s, so each test fills in only the
	 * template it checks through String.format.
	 */
	private static final String SETTINGS = "{\"class\":\"com.ibm.is.bg.services.model.GlossarySettings\","
		+ "\"header\":\"Finance glossary\",\"welcomeText\":\"Welcome\",\"feedbackEmail\":\"glossary@example.com\","
		+ "\"showTermHistory\":true,\"visibleStatus\":[\"ACCEPTED\",\"STANDARD\"],\"userNamePattern\":\"%s\"}";

	public void testSaveAndReadSettings() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		// The settings object is the single element of the parameter array, hence the surrounding
		// brackets.
		JSONObject saved = (JSONObject) JsonServicesFixture.content(admin.call("AdminResource", "saveSetting",
			"[" + String.format(SETTINGS, "<GIVEN NAME> <FAMILY NAME>") + "]"));
		assertEquals("Finance glossary", saved.getString("header"));

		JSONObject read = (JSONObject) JsonServicesFixture.content(admin.call("AdminResource", "getCurrentSettings", "[]"));
		assertEquals("Finance glossary", read.getString("header"));
		assertEquals("<GIVEN NAME> <FAMILY NAME>", read.getString("userNamePattern"));
		assertEquals(JSONArray.fromObject("[\"ACCEPTED\",\"STANDARD\"]"), read.getJSONArray("visibleStatus"));
		// historyEnabledTime is not in the request, so the saved settings carry a time the request
		// never gave.
		assertTrue(read.getLong("historyEnabledTime") > 0);
	}

	/** A user name template without both names is refused with a validation fault; nothing is saved. */
	public void testInvalidSettingsReportedAsValidationFault() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		// "<GIVEN NAME>" alone lacks the family-name placeholder.
		JSONObject reply = admin.call("AdminResource", "saveSetting", "[" + String.format(SETTINGS, "<GIVEN NAME>") + "]");
		// A refused call carries a fault and no content member.
		assertFalse(reply.has("content"));
		JSONObject fault = reply.getJSONObject("fault");
		assertEquals("ValidationException", fault.getString("messageType"));
		assertEquals("missingGivenNameAndFamilyNameUserNameTemplate", fault.getString("messageKey"));
		JSONObject read = (JSONObject) JsonServicesFixture.content(admin.call("AdminResource", "getCurrentSettings", "[]"));
		// The check compares against the refused template rather than a known earlier value, since
		// any earlier save may have left its pattern stored.
		assertFalse("<GIVEN NAME>".equals(read.getString("userNamePattern")));
	}

	/** The joined spelling FAMILYNAME is a family-name placeholder, like GIVENNAME for the given name. */
	public void testJoinedFamilyNamePlaceholderAccepted() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		// No fault here shows that "<GIVENNAME> <FAMILYNAME>" counts as having both names.
		JSONObject reply = admin.call("AdminResource", "saveSetting", "[" + String.format(SETTINGS, "<GIVENNAME> <FAMILYNAME>") + "]");
		assertFalse(reply.toString(), reply.has("fault"));
		JSONObject read = (JSONObject) JsonServicesFixture.content(admin.call("AdminResource", "getCurrentSettings", "[]"));
		assertEquals("<GIVENNAME> <FAMILYNAME>", read.getString("userNamePattern"));
	}

	/** Saving settings is for glossary administrators: the authorizer refuses a reader. */
	public void testAuthorizerRefusesSettingsToReader() throws Exception {
		JsonServicesFixture reader = JsonServicesFixture.login("reader", "reader");
		// This template holds both names, so the fault must come from the role check rather than
		// from validation.
		JSONObject reply = reader.call("AdminResource", "saveSetting", "[" + String.format(SETTINGS, "<FAMILY NAME> <GIVEN NAME>") + "]");
		assertTrue(reply.has("fault"));
		assertFalse(reply.has("content"));
		JSONObject read = (JSONObject) JsonServicesFixture.content(reader.call("AdminResource", "getCurrentSettings", "[]"));
		// The reader may still read the settings, and the refused template is not among them.
		assertFalse("<FAMILY NAME> <GIVEN NAME>".equals(read.getString("userNamePattern")));
	}

	/** A call whose parameters cannot be read is answered with a server error, not an empty reply. */
	public void testUnreadableParamsAnsweredWithServerError() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		try {
			// "[" is not a complete JSON array; the fixture raises the server's 500 status as an
			// IllegalStateException.
			admin.call("AdminResource", "getCurrentSettings", "[");
			// lastBody holds the reply text, shown only if no error was raised.
			fail("reply: " + admin.lastBody);
		} catch (IllegalStateException e) {
			assertEquals("HTTP error 500", e.getMessage());
		}
	}

	public void testAppConfiguration() throws Exception {
		JsonServicesFixture reader = JsonServicesFixture.login("reader", "reader");
		JSONObject configuration = (JSONObject) JsonServicesFixture.content(reader.call("AppConfigurationResource", "getConfiguration", "[]"));
		assertEquals("reader", configuration.getString("userId"));
		assertFalse(configuration.getBoolean("workflowEnabled"));
		// The reader's roles lack GlossaryAdmin, which matches the refusal of settings to a
		// reader.
		assertFalse(configuration.getJSONArray("roles").contains("GlossaryAdmin"));
		JSONArray glossaryClasses = configuration.getJSONArray("glossaryClasses");
		// glossaryClasses keeps an order: the category class first and the steward class third.
		assertEquals("GlossaryExtensions.BusinessCategory", glossaryClasses.getJSONObject(0).getString("id"));
		assertEquals("ASCLModel.Steward", glossaryClasses.getJSONObject(2).getString("id"));
	}

	public void testExternalAssetTypes() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		String report = "{\"class\":\"com.ibm.is.bg.services.model.ExternalAssetType\",\"typeName\":\"Report\","
			+ "\"typeDescription\":\"A business report\",\"iconUrl\":\"report.gif\"}";
		String empty = "{\"class\":\"com.ibm.is.bg.services.model.ExternalAssetType\"}";
		// The parameters are the named type, an empty type and true; only the named type appears
		// in the search that follows.
		JsonServicesFixture.content(admin.call("AdminResource", "saveExternalAssetType", "[" + report + "," + empty + ",true]"));
		JSONArray types = (JSONArray) JsonServicesFixture.content(admin.call("AdminResource", "searchExternalAssetType", "[]"));
		assertEquals(1, types.size());
		assertEquals("Report", types.getJSONObject(0).getString("typeName"));
		assertEquals("A business report", types.getJSONObject(0).getString("typeDescription"));

		// The same type object is passed back to delete it, after which no type is listed.
		JsonServicesFixture.content(admin.call("AdminResource", "deleteExternalAssetType", "[" + report + "]"));
		types = (JSONArray) JsonServicesFixture.content(admin.call("AdminResource", "searchExternalAssetType", "[]"));
		assertEquals(0, types.size());
	}

	/** Deleting a type without a name removes no named type. */
	public void testDeletingUnnamedExternalAssetTypeKeepsNamedTypes() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		String dashboard = "{\"class\":\"com.ibm.is.bg.services.model.ExternalAssetType\",\"typeName\":\"Dashboard\"}";
		String empty = "{\"class\":\"com.ibm.is.bg.services.model.ExternalAssetType\"}";
		JsonServicesFixture.content(admin.call("AdminResource", "saveExternalAssetType", "[" + dashboard + "," + empty + ",true]"));
		// Deleting the empty type must not match the named Dashboard type.
		JsonServicesFixture.content(admin.call("AdminResource", "deleteExternalAssetType", "[" + empty + "]"));
		JSONArray types = (JSONArray) JsonServicesFixture.content(admin.call("AdminResource", "searchExternalAssetType", "[]"));
		assertEquals(1, types.size());
		assertEquals("Dashboard", types.getJSONObject(0).getString("typeName"));
		// The named type is removed at the end so later searches start without it.
		JsonServicesFixture.content(admin.call("AdminResource", "deleteExternalAssetType", "[" + dashboard + "]"));
	}
}
