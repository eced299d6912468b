/*
 * Tests workflow through the services after an administrator turns it on in the glossary settings.
 * Most calls pass the DRAFT perspective as the services context, so they act on the draft
 * glossary; searches with a null context read the published glossary. Helpers create draft assets,
 * send one asset through a workflow step, and read its current change request status. Another
 * helper lists the terms that match a single condition as "name=id" pairs. Assets are published in
 * dependency order: a category before the terms in it, and assigned terms before the term that
 * refers to them.
 */
package com.ibm.is.bg.services;

import junit.framework.TestCase;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The workflow JSON services: an administrator enables workflow in the settings; a category and a
 * term created in the draft glossary go through their workflow states and are published, and a
 * later draft edit shows as a difference to the published term.
 */
public class JsonWorkflowServicesTest extends TestCase {

	/**
	 * Passed as the call's context argument; the searches in the second test pass null instead to
	 * read the published glossary.
	 */
	private static final String DRAFT = "{\"properties\":{\"workflowPerspective\":\"DRAFT\"}}";

	private static String text(String id, String value) {
		return "{\"class\":\"com.ibm.is.bg.services.model.TextProperty\",\"id\":\"" + id + "\",\"changed\":true,"
			+ "\"value\":{\"class\":\"com.ibm.is.bg.services.model.TextValue\",\"value\":\"" + value + "\"}}";
	}

	/**
	 * Like the save helper of the steward tests, but the ChangeSet is saved in the draft
	 * perspective and the metaClass is given without its package.
	 */
	private static String create(JsonServicesFixture user, String metaClass, String properties) throws Exception {
		return (String) JsonServicesFixture.content(user.call("AssetResource", "save",
			"[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"metaClass\":{\"class\":\"com.ibm.is.bg.services.model.MetaClass\","
			+ "\"id\":\"GlossaryExtensions." + metaClass + "\"},\"properties\":[" + properties + "]}]", DRAFT, null));
	}

	/** Calls a workflow service on one asset with a change request message, in the draft perspective. */
	private static void change(JsonServicesFixture user, String method, String id) throws Exception {
		// The workflow method's name is also the change request's message.
		JsonServicesFixture.content(user.call("WorkflowResource", method, "[\"" + id + "\","
			+ "{\"class\":\"com.ibm.is.bg.services.model.ChangeRequest\",\"message\":\"" + method + "\"}]", DRAFT, null));
	}

	/**
	 * Null when the asset has no change request, which is the case once it has been published.
	 */
	private static String state(JsonServicesFixture user, String id) throws Exception {
		JSONArray requests = (JSONArray) JsonServicesFixture.content(user.call("WorkflowResource", "retrieveChangeRequestByAssetId",
			"[\"" + id + "\"]", DRAFT, null));
		return requests.isEmpty() ? null : requests.getJSONObject(0).getString("currentStatus");
	}

	/** Names (and ids) of the terms found by one condition, in the given perspective (null: published). */
	private static String terms(JsonServicesFixture user, String propertyId, String operator, String value, String context) throws Exception {
		// One InfixCondition is the root condition, and the context chooses the perspective.
		JSONObject found = (JSONObject) JsonServicesFixture.content(user.call("SearchResource", "search",
			"[{\"class\":\"com.ibm.is.bg.services.model.Search\",\"metaClassIds\":[\"GlossaryExtensions.BusinessTerm\"],\"stateless\":true,"
			+ "\"pageSize\":10,\"rootCondition\":{\"class\":\"com.ibm.is.bg.services.model.InfixCondition\",\"operator\":\"" + operator
			+ "\",\"propertyId\":\"" + propertyId + "\",\"value\":\"" + value + "\"}}]", context, null));
		StringBuilder b = new StringBuilder();
		for (Object o : found.getJSONArray("objects")) {
			// Each match adds "name=id", e.g. "Order=<id>", and the matches are separated by
			// spaces.
			b.append(((JSONObject) o).getString("name")).append('=').append(((JSONObject) o).getString("id")).append(' ');
		}
		return b.toString().trim();
	}

	public void testTermWorkflow() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JSONObject settings = (JSONObject) JsonServicesFixture.content(admin.call("AdminResource", "getCurrentSettings", "[]"));
		// The settings object is sent back with its model class named, as every object parameter
		// in these calls is.
		settings.put("class", "com.ibm.is.bg.services.model.GlossarySettings");
		settings.put("enableWorkflow", true);
		JsonServicesFixture.content(admin.call("AdminResource", "saveSetting", "[" + settings + "]"));
		assertTrue(((JSONObject) JsonServicesFixture.content(admin.call("AppConfigurationResource", "getConfiguration", "[]"))).getBoolean("workflowEnabled"));

		String category = create(admin, "BusinessCategory", text("ASCLModel.MainObject.name", "Finance"));
		String term = create(admin, "BusinessTerm", text("ASCLModel.MainObject.name", "Revenue")
			+ ",{\"class\":\"com.ibm.is.bg.services.model.SingleValueReferenceProperty\",\"id\":\"GlossaryExtensions.BusinessTerm.of_BusinessCategory\","
			+ "\"changed\":true,\"value\":{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"" + category + "\"}}");
		// A newly created draft asset starts in DRAFT.
		assertEquals("DRAFT", state(admin, term));
		// a term waiting for approval cannot be sent again
		change(admin, "sendForApproval", term);
		assertEquals("WAITING_APPROVAL", state(admin, term));
		// A second send while the term is in WAITING_APPROVAL is answered with a fault of this
		// message type, read without content().
		assertEquals("WorkflowUnauthorizedSendForApprovalException", admin.call("WorkflowResource", "sendForApproval",
			"[\"" + term + "\",{\"class\":\"com.ibm.is.bg.services.model.ChangeRequest\"}]", DRAFT, null).getJSONObject("fault").getString("messageType"));
		change(admin, "approve", term);
		assertEquals("APPROVED", state(admin, term));

		// the term's category is new in the draft glossary too: the term is published after it
		change(admin, "sendForApproval", category);
		change(admin, "approve", category);
		change(admin, "publish", category);
		change(admin, "publish", term);
		// Publishing leaves the term with no change request, so state returns null.
		assertNull(state(admin, term));

		// Editing the published term in the draft perspective opens a new change request in DRAFT.
		JsonServicesFixture.content(admin.call("AssetResource", "save", "[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"assetIds\":[\"" + term + "\"],"
			+ "\"metaClass\":{\"class\":\"com.ibm.is.bg.services.model.MetaClass\",\"id\":\"GlossaryExtensions.BusinessTerm\"},\"properties\":[" + text("ASCLModel.MainObject.shortDescription", "Money coming in") + "]}]", DRAFT, null));
		assertEquals("DRAFT", state(admin, term));
		// Compares the draft and the published term over the two listed properties; only
		// shortDescription changed, so one difference is reported.
		JSONArray diff = (JSONArray) JsonServicesFixture.content(admin.call("WorkflowResource", "getDraftToPublishObjectDiff",
			"[\"" + term + "\",[\"ASCLModel.MainObject.name\",\"ASCLModel.MainObject.shortDescription\"]]", DRAFT, null));
		assertEquals(1, diff.size());
		assertEquals("ASCLModel.MainObject.shortDescription", diff.getJSONObject(0).getString("propertyId"));
	}

	/** Replacing a draft term's assigned terms leaves those of the published term alone until the draft is published. */
	public void testReplacedAssignedTermsReachPublishedTermWhenPublished() throws Exception {
		JsonServicesFixture admin = JsonServicesFixture.login("admin", "admin");
		JSONObject settings = (JSONObject) JsonServicesFixture.content(admin.call("AdminResource", "getCurrentSettings", "[]"));
		settings.put("class", "com.ibm.is.bg.services.model.GlossarySettings");
		settings.put("enableWorkflow", true);
		JsonServicesFixture.content(admin.call("AdminResource", "saveSetting", "[" + settings + "]"));
		String category = create(admin, "BusinessCategory", text("ASCLModel.MainObject.name", "Sales"));
		String[] ids = new String[3];
		String[] names = { "Order", "Invoice", "Receipt" };
		for (int i = 0; i < 3; i++) {
			ids[i] = create(admin, "BusinessTerm", text("ASCLModel.MainObject.name", names[i])
				+ ",{\"class\":\"com.ibm.is.bg.services.model.SingleValueReferenceProperty\",\"id\":\"GlossaryExtensions.BusinessTerm.of_BusinessCategory\","
				+ "\"changed\":true,\"value\":{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"" + category + "\"}}");
		}
		String order = ids[0];
		// A format template with two %s: the list's updateMode, then the id of the one term added
		// to Order's assigned terms.
		String assign = "[{\"class\":\"com.ibm.is.bg.services.model.ChangeSet\",\"assetIds\":[\"" + order + "\"],"
			+ "\"metaClass\":{\"class\":\"com.ibm.is.bg.services.model.MetaClass\",\"id\":\"GlossaryExtensions.BusinessTerm\"},\"properties\":["
			+ "{\"class\":\"com.ibm.is.bg.services.model.MultiValueReferenceProperty\",\"id\":\"GlossaryExtensions.BusinessTerm.assignedTerms\",\"changed\":true,"
			+ "\"value\":{\"class\":\"com.ibm.is.bg.services.model.DetachedAssetList\",\"updateMode\":\"%s\","
			+ "\"addedValues\":[{\"class\":\"com.ibm.is.bg.services.model.Asset\",\"id\":\"%s\"}]}}]}]";
		JsonServicesFixture.content(admin.call("AssetResource", "save", String.format(assign, "additive", ids[1]), DRAFT, null));
		// Each asset goes through send, approve and publish in turn: the category first, then the
		// two terms Order refers to, and Order last.
		for (String id : new String[] { category, ids[1], ids[2], order }) {
			change(admin, "sendForApproval", id);
			change(admin, "approve", id);
			change(admin, "publish", id);
		}
		// terms returns "Order=<id>", so the text after the first '=' is the id of the published
		// Order.
		String published = terms(admin, "ASCLModel.MainObject.name", "=", "Order", null);
		published = published.substring(published.indexOf('=') + 1);
		String assignedTo = "GlossaryExtensions.BusinessTerm.assignedTerms_inv";
		// ridEquals on the inverse property finds the terms whose assigned terms include Order;
		// replaceAll drops each "=id", leaving only the names.
		assertEquals("Invoice", terms(admin, assignedTo, "ridEquals", published, null).replaceAll("=\\S*", ""));

		// Replace mode swaps Invoice for Receipt, but only in the draft.
		JsonServicesFixture.content(admin.call("AssetResource", "save", String.format(assign, "replace", ids[2]), DRAFT, null));
		// The draft already shows Receipt, while the published Order still has Invoice until it is
		// published again.
		assertEquals("Receipt", terms(admin, assignedTo, "ridEquals", order, DRAFT).replaceAll("=\\S*", ""));
		assertEquals("Invoice", terms(admin, assignedTo, "ridEquals", published, null).replaceAll("=\\S*", ""));
		change(admin, "sendForApproval", order);
		change(admin, "approve", order);
		change(admin, "publish", order);
		// Once Order is published, the replacement reaches the published term.
		assertEquals("Receipt", terms(admin, assignedTo, "ridEquals", published, null).replaceAll("=\\S*", ""));
	}
}
