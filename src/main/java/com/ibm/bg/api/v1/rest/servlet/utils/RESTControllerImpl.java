/*
 * Routes v1 REST requests to a servlet and supplies the role tables used to authorize them. The
 * constructor fills three static maps: one from resource name to servlet class, and two from
 * "resource:METHOD" to role set, one for workflow off and one for workflow on. process takes the
 * first path segment as the resource name, builds a fresh servlet of the mapped class and lets it
 * handle the request. getSecurityConstraints picks a table by reading the workflow setting inside
 * a read session.
 */
package com.ibm.bg.api.v1.rest.servlet.utils;

import com.ibm.bg.api.rest.dispatch.RESTController;
import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v1.rest.servlet.AssetServlet;
import com.ibm.bg.api.v1.rest.servlet.AutocompleteServlet;
import com.ibm.bg.api.v1.rest.servlet.BGASearchServlet;
import com.ibm.bg.api.v1.rest.servlet.CategoryServlet;
import com.ibm.bg.api.v1.rest.servlet.CustomAttributeCollectionServlet;
import com.ibm.bg.api.v1.rest.servlet.CustomAttributeServlet;
import com.ibm.bg.api.v1.rest.servlet.GlossaryServlet;
import com.ibm.bg.api.v1.rest.servlet.SearchServlet;
import com.ibm.bg.api.v1.rest.servlet.StewardCollectionServlet;
import com.ibm.bg.api.v1.rest.servlet.TermServlet;
import com.ibm.bg.api.v1.rest.servlet.UserGroupServlet;
import com.ibm.bg.api.v1.rest.servlet.UserServlet;
import com.ibm.bg.api.v1.rest.servlet.XSDManager;
import com.ibm.bg.api.v1.service.impl.BGAPILogger;
import com.ibm.bg.api.v1.utils.GlossaryAPIConstants;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.session.VRSessionsTL;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * REST controller of the un-versioned (v1) REST API: maps each resource to its servlet and holds
 * the roles allowed per resource and method.
 */
public class RESTControllerImpl implements RESTController {

	/** Logger */
	private static final Logger LOGGER = BGAPILogger.getLogger(RESTControllerImpl.class);

	/** A map of resources to servlet class. */
	static HashMap<String, Class> resource2Class = new HashMap<String, Class>();

	/**
	 * Role sets are shared by reference across many map entries, so changing one set changes every
	 * entry that points to it.
	 */
	static final Set<String> ALL_ROLES = new HashSet<String>(Arrays.asList("GlossaryUser", "GlossaryAuthor", "GlossaryAdmin", "GlossaryBasicUser", "GlossaryAssigner", "SorcererDataAdmin"));
	/**
	 * Authoring roles may write terms and categories, but only in the workflow-off table.
	 */
	static final Set<String> BG_AUTHORING_ROLES = new HashSet<String>(Arrays.asList("GlossaryAuthor", "GlossaryAdmin", "SorcererDataAdmin"));
	/**
	 * Only GlossaryAdmin may write custom attributes, with workflow on or off.
	 */
	static final Set<String> BG_ADMIN_ROLES = new HashSet<String>(Arrays.asList("GlossaryAdmin"));

	/** Security constraints ("resource:METHOD" to allowed roles) when workflow is off. */
	static HashMap<String, Set<String>> securityConstraints = new HashMap<String, Set<String>>();

	/** Security constraints when workflow is on: no deletes, and terms and categories are read-only. */
	static HashMap<String, Set<String>> workflowSecurityConstraints = new HashMap<String, Set<String>>();

	/**
	 * The maps are static and start empty, so routing and constraints depend on a controller
	 * having been built. Building another controller puts the same keys and values again, which
	 * leaves the contents unchanged.
	 */
	public RESTControllerImpl() {
		resource2Class.put(GlossaryAPIConstants.ASSET_RESOURCE_NAME, AssetServlet.class);
		resource2Class.put(GlossaryAPIConstants.AUTOCOMPLETE_RESOURCE_NAME, AutocompleteServlet.class);
		resource2Class.put(GlossaryAPIConstants.BGA_SEARCH_RESOURCE_NAME, BGASearchServlet.class);
		resource2Class.put(GlossaryAPIConstants.CATEGORY_RESOURCE_NAME, CategoryServlet.class);
		resource2Class.put(GlossaryAPIConstants.CUSTOM_ATTRIBUTE_RESOURCE_NAME, CustomAttributeServlet.class);
		resource2Class.put(GlossaryAPIConstants.CUSTOM_ATTRIBUTE_COLLECTION_RESOURCE_NAME, CustomAttributeCollectionServlet.class);
		resource2Class.put(GlossaryAPIConstants.GLOSSARY_RESOURCE_NAME, GlossaryServlet.class);
		resource2Class.put(GlossaryAPIConstants.SEARCH_RESOURCE_NAME, SearchServlet.class);
		resource2Class.put(GlossaryAPIConstants.STEWARD_COLLECTION_RESOURCE_NAME, StewardCollectionServlet.class);
		resource2Class.put(GlossaryAPIConstants.TERM_RESOURCE_NAME, TermServlet.class);
		resource2Class.put(GlossaryAPIConstants.USER_RESOURCE_NAME, UserServlet.class);
		resource2Class.put(GlossaryAPIConstants.USERGROUP_RESOURCE_NAME, UserGroupServlet.class);
		resource2Class.put("xsd", XSDManager.class);

		// Every role may read every resource, with workflow on or off.
		for (String resource : resource2Class.keySet()) {
			securityConstraints.put(resource + ":GET", ALL_ROLES);
			workflowSecurityConstraints.put(resource + ":GET", ALL_ROLES);
		}

		securityConstraints.put("category:DELETE", BG_AUTHORING_ROLES);
		securityConstraints.put("category:POST", BG_AUTHORING_ROLES);
		securityConstraints.put("category:PUT", BG_AUTHORING_ROLES);
		securityConstraints.put("term:DELETE", BG_AUTHORING_ROLES);
		securityConstraints.put("term:POST", BG_AUTHORING_ROLES);
		securityConstraints.put("term:PUT", BG_AUTHORING_ROLES);

		securityConstraints.put("customAttribute:DELETE", BG_ADMIN_ROLES);
		securityConstraints.put("customAttribute:POST", BG_ADMIN_ROLES);
		securityConstraints.put("customAttribute:PUT", BG_ADMIN_ROLES);

		// With workflow on, these two are the only entries beyond the GET ones: there is no
		// customAttribute:DELETE and no term or category write entry.
		workflowSecurityConstraints.put("customAttribute:POST", BG_ADMIN_ROLES);
		workflowSecurityConstraints.put("customAttribute:PUT", BG_ADMIN_ROLES);
	}

	/**
	 * Processes the REST request by invoking the servlet of the requested resource.
	 */
	public void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		String uri = request.getRequestURI();
		// Assuming the relative path starts with '/', a path of "/term/abc" gives "term": the
		// slash is dropped and only the text before the next '/' is kept.
		String resourceName = RESTDispatcher.parseResourceRelativePath(uri).substring(1).split("/")[0];

		// An unknown name gives a null class, so newInstance below throws NullPointerException and
		// the request ends as an internal error.
		Class clazz = resource2Class.get(resourceName);
		HttpServlet servlet = null;
		try {
			// Each request gets a new servlet built by its no-argument constructor, and no
			// instance is kept between requests.
			servlet = (HttpServlet) clazz.newInstance();
		}
		catch (Exception e) {
			reportInternalError("RESTController.v1 failed to process request: " + e.getMessage(), e, request, response);
			return;
		}
		// service dispatches on the HTTP method, for example GET to doGet and PUT to doPut.
		servlet.service(request, response);
	}

	/**
	 * Sends an internal error resource response.
	 */
	public void reportInternalError(String errorMessage, Exception exp, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws IOException {
		// This always answers with status 500, since "Internal error" is not one of the error
		// types that ServletUtils maps to another code.
		ServletUtils.sendErrorResourceResponse("Internal error", errorMessage, exp, httpServletRequest, httpServletResponse);
	}

	/**
	 * @return the API version of this controller
	 */
	public int getVersion() {
		return 1;
	}

	/**
	 * @return the security constraints that apply with the current workflow setting
	 */
	public Map<String, Set<String>> getSecurityConstraints() {
		// A one-element array lets the anonymous Runnable hand its result back, since it cannot
		// assign a local variable.
		final Boolean[] isWorkflowEnabled = new Boolean[1];

		VRSessionsTL.runReadSession(new Runnable() {
			public void run() {
				isWorkflowEnabled[0] = WorkflowUtil.isWorkflowEnabled();
			}
		});

		// The flag is read right after runReadSession returns, so this relies on the Runnable
		// having run by then.
		if (isWorkflowEnabled[0]) {
			LOGGER.debug("RESTControllerImpl.v1:getSecurityConstraints workflow ON");
			return workflowSecurityConstraints;
		}
		else {
			LOGGER.debug("RESTControllerImpl.v1:getSecurityConstraints workflow OFF");
			return securityConstraints;
		}
	}

	/**
	 * @return the names of the resources this controller serves
	 */
	public Set<String> getResourceSet() {
		// The key set is the map's live view, so later puts show through it.
		return resource2Class.keySet();
	}

}
