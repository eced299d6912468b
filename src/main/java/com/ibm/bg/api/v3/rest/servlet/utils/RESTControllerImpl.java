/*
 * Routes v3 REST requests and supplies the role rules that go with them. The resource name taken
 * from the request URI selects a servlet class in resource2Class, and process creates that servlet
 * and hands it the request. getSecurityConstraints returns one of two maps, keyed
 * "resource:METHOD", that give the roles allowed for each call; which one depends on whether
 * workflow is enabled. All of these maps are static and are filled by the constructor, so the
 * lookups are empty until an instance has been created.
 */
package com.ibm.bg.api.v3.rest.servlet.utils;

import com.ibm.bg.api.rest.dispatch.RESTController;
import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v3.rest.servlet.AssetServlet;
import com.ibm.bg.api.v3.rest.servlet.AutocompleteServlet;
import com.ibm.bg.api.v3.rest.servlet.BGASearchServlet;
import com.ibm.bg.api.v3.rest.servlet.CategoryServlet;
import com.ibm.bg.api.v3.rest.servlet.CheckForUpdatesServlet;
import com.ibm.bg.api.v3.rest.servlet.CustomAttributeCollectionServlet;
import com.ibm.bg.api.v3.rest.servlet.CustomAttributeServlet;
import com.ibm.bg.api.v3.rest.servlet.ExportServlet;
import com.ibm.bg.api.v3.rest.servlet.GetUserRolesServlet;
import com.ibm.bg.api.v3.rest.servlet.GlossaryServlet;
import com.ibm.bg.api.v3.rest.servlet.LabelCollectionServlet;
import com.ibm.bg.api.v3.rest.servlet.LabelServlet;
import com.ibm.bg.api.v3.rest.servlet.LogicalModelAssetServlet;
import com.ibm.bg.api.v3.rest.servlet.LogoutServlet;
import com.ibm.bg.api.v3.rest.servlet.PhysicalModelAssetServlet;
import com.ibm.bg.api.v3.rest.servlet.SaveAssignmentsServlet;
import com.ibm.bg.api.v3.rest.servlet.SchemaAssetServlet;
import com.ibm.bg.api.v3.rest.servlet.SearchServlet;
import com.ibm.bg.api.v3.rest.servlet.StewardCollectionServlet;
import com.ibm.bg.api.v3.rest.servlet.TermServlet;
import com.ibm.bg.api.v3.rest.servlet.UploadAssignmentsServlet;
import com.ibm.bg.api.v3.rest.servlet.UserGroupServlet;
import com.ibm.bg.api.v3.rest.servlet.UserServlet;
import com.ibm.bg.api.v3.rest.servlet.XSDManager;
import com.ibm.bg.api.v3.service.impl.BGAPILogger;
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
 * General REST controller for the v3 REST API.
 */
public class RESTControllerImpl implements RESTController {
	private static final Logger LOGGER = BGAPILogger.getLogger(RESTControllerImpl.class);
	
	/**
	 * Maps the resource name parsed from the URI to the servlet class that handles it; its keys
	 * are also the resource names used in the constraint keys.
	 */
	static HashMap<String, Class> resource2Class = new HashMap<String, Class>();

	/**
	 * Every role name used here; the three narrower sets below are all subsets of this one.
	 */
	static final Set<String> ALL_ROLES = new HashSet<String>(Arrays.asList("GlossaryUser",
																													"GlossaryAuthor",
																													"GlossaryAdmin",
																													"GlossaryBasicUser",
																													"GlossaryAssigner",
																													"SorcererDataAdmin"));
	
	/**
	 * Roles allowed to change categories and terms when workflow is off.
	 */
	static final Set<String> BG_AUTHORING_ROLES = new HashSet<String>(Arrays.asList("GlossaryAuthor",
			"GlossaryAdmin",  
			"SorcererDataAdmin"));

	/**
	 * The authoring roles plus GlossaryAssigner, used for the two assignment uploads.
	 */
	static final Set<String> BG_ASSIGNING_ROLES = new HashSet<String>(Arrays.asList("GlossaryAuthor",
																													"GlossaryAdmin",
																													"GlossaryAssigner",
																													"SorcererDataAdmin"));	

	/**
	 * Holds only GlossaryAdmin, so SorcererDataAdmin, although it is in the authoring and
	 * assigning sets, is not in this one.
	 */
	static final Set<String> BG_ADMIN_ROLES = new HashSet<String>(Arrays.asList("GlossaryAdmin"));	

	
	/**
	 * Keys are a resource name, a colon and an HTTP method name, for example "term:PUT"; each
	 * value is the set of roles allowed for that call while workflow is off.
	 */
	static HashMap<String, Set<String>> securityConstraints = new HashMap<String, Set<String>>();

	/**
	 * Same key format as securityConstraints, used while workflow is on.
	 */
	static HashMap<String, Set<String>> workflowSecurityConstraints = new HashMap<String, Set<String>>();
  
	/**
	 * Each new instance puts the same keys with the same values into the shared static maps, so
	 * creating more instances overwrites entries but does not add new ones.
	 */
	public RESTControllerImpl() {
    resource2Class.put("asset", AssetServlet.class);
    resource2Class.put("autocomplete", AutocompleteServlet.class);
    resource2Class.put("bgasearch", BGASearchServlet.class);
    resource2Class.put("category", CategoryServlet.class);
    resource2Class.put("checkForUpdates", CheckForUpdatesServlet.class);    
    resource2Class.put("customAttribute", CustomAttributeServlet.class);
    resource2Class.put("customAttributeCollection", CustomAttributeCollectionServlet.class);
    resource2Class.put("export", ExportServlet.class);
    resource2Class.put("glossary", GlossaryServlet.class);
    resource2Class.put("label", LabelServlet.class);
    resource2Class.put("labelCollection", LabelCollectionServlet.class);
    resource2Class.put("logicalModelAsset", LogicalModelAssetServlet.class);
    resource2Class.put("logout", LogoutServlet.class);
    resource2Class.put("physicalModelAsset", PhysicalModelAssetServlet.class);
    resource2Class.put("saveAssignments", SaveAssignmentsServlet.class);
    resource2Class.put("schemaAsset", SchemaAssetServlet.class);
    resource2Class.put("search", SearchServlet.class);
    resource2Class.put("stewardCollection", StewardCollectionServlet.class);
    resource2Class.put("term", TermServlet.class);
    resource2Class.put("uploadAssignments", UploadAssignmentsServlet.class);
    resource2Class.put("user", UserServlet.class);
    resource2Class.put("userGroup", UserGroupServlet.class);
    resource2Class.put("userRoles", GetUserRolesServlet.class);
    resource2Class.put("xsd", XSDManager.class);

		// Every GET, plus search POST, is open to all roles. Assignment POSTs need an assigning
		// role, category and term changes need an authoring role, and custom attribute and label
		// changes need GlossaryAdmin.
		securityConstraints.put("asset:GET", ALL_ROLES);
	  securityConstraints.put("autocomplete:GET", ALL_ROLES);
	  securityConstraints.put("bgasearch:GET", ALL_ROLES);
	  securityConstraints.put("category:GET", ALL_ROLES); 
	  securityConstraints.put("checkForUpdates:GET", ALL_ROLES); 
	  securityConstraints.put("customAttribute:GET", ALL_ROLES);
	  securityConstraints.put("customAttributeCollection:GET", ALL_ROLES);		
	  securityConstraints.put("export:GET", ALL_ROLES);
	  securityConstraints.put("glossary:GET", ALL_ROLES);
	  securityConstraints.put("label:GET", ALL_ROLES);		
	  securityConstraints.put("labelCollection:GET", ALL_ROLES);	
	  securityConstraints.put("logicalModelAsset:GET", ALL_ROLES);		
	  securityConstraints.put("logout:GET", ALL_ROLES);		
	  securityConstraints.put("physicalModelAsset:GET", ALL_ROLES);		
	  securityConstraints.put("schemaAsset:GET", ALL_ROLES);		
	  securityConstraints.put("search:GET", ALL_ROLES);
	  securityConstraints.put("search:POST", ALL_ROLES);  	 
	  securityConstraints.put("stewardCollection:GET", ALL_ROLES);		
	  securityConstraints.put("term:GET", ALL_ROLES);
	  securityConstraints.put("user:GET", ALL_ROLES);		
	  securityConstraints.put("userGroup:GET", ALL_ROLES);		
	  securityConstraints.put("userRoles:GET", ALL_ROLES);		
	  securityConstraints.put("xsd:GET", ALL_ROLES);		
	  securityConstraints.put("uploadAssignments:POST", BG_ASSIGNING_ROLES);		
	  securityConstraints.put("saveAssignments:POST", BG_ASSIGNING_ROLES);		
	  securityConstraints.put("category:DELETE", BG_AUTHORING_ROLES);		
	  securityConstraints.put("category:POST", BG_AUTHORING_ROLES);		
	  securityConstraints.put("category:PUT", BG_AUTHORING_ROLES);		
	  securityConstraints.put("term:DELETE", BG_AUTHORING_ROLES);		
	  securityConstraints.put("term:POST", BG_AUTHORING_ROLES);		
	  securityConstraints.put("term:PUT", BG_AUTHORING_ROLES);	
	  securityConstraints.put("customAttribute:DELETE", BG_ADMIN_ROLES);		
	  securityConstraints.put("customAttribute:POST", BG_ADMIN_ROLES);		
	  securityConstraints.put("customAttribute:PUT", BG_ADMIN_ROLES);	
	  securityConstraints.put("label:DELETE", BG_ADMIN_ROLES);		
	  securityConstraints.put("label:POST", BG_ADMIN_ROLES);		
	  securityConstraints.put("label:PUT", BG_ADMIN_ROLES);	    

		// Matches securityConstraints except for the changes to categories and terms. It has no
		// DELETE, POST or PUT entries for category and term, and no DELETE entries for
		// customAttribute and label; all read entries are the same.
		workflowSecurityConstraints.put("asset:GET", ALL_ROLES);
		workflowSecurityConstraints.put("autocomplete:GET", ALL_ROLES);
		workflowSecurityConstraints.put("bgasearch:GET", ALL_ROLES);
		workflowSecurityConstraints.put("category:GET", ALL_ROLES); 
		workflowSecurityConstraints.put("checkForUpdates:GET", ALL_ROLES); 
		workflowSecurityConstraints.put("customAttribute:GET", ALL_ROLES);
		workflowSecurityConstraints.put("customAttributeCollection:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("export:GET", ALL_ROLES);
		workflowSecurityConstraints.put("glossary:GET", ALL_ROLES);
		workflowSecurityConstraints.put("label:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("labelCollection:GET", ALL_ROLES);	
		workflowSecurityConstraints.put("logicalModelAsset:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("logout:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("physicalModelAsset:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("schemaAsset:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("search:GET", ALL_ROLES);
		workflowSecurityConstraints.put("search:POST", ALL_ROLES);  	 
		workflowSecurityConstraints.put("stewardCollection:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("term:GET", ALL_ROLES);
		workflowSecurityConstraints.put("user:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("userGroup:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("userRoles:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("xsd:GET", ALL_ROLES);		
		workflowSecurityConstraints.put("uploadAssignments:POST", BG_ASSIGNING_ROLES);		
		workflowSecurityConstraints.put("saveAssignments:POST", BG_ASSIGNING_ROLES);		
		workflowSecurityConstraints.put("customAttribute:POST", BG_ADMIN_ROLES);
		workflowSecurityConstraints.put("customAttribute:PUT", BG_ADMIN_ROLES);	
		workflowSecurityConstraints.put("label:POST", BG_ADMIN_ROLES);		
		workflowSecurityConstraints.put("label:PUT", BG_ADMIN_ROLES);	    
  }
  
	/**
	 * @see com.ibm.bg.api.rest.dispatch.RESTController#process(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    String uri = request.getRequestURI();
    String resourceName = RESTDispatcher.parseResourceName(uri);
    // An unknown resource name gives a null class here.
    Class clazz = resource2Class.get(resourceName);

    HttpServlet servlet = null;
    try {
      // A null class makes this line throw NullPointerException, which the catch reports as an
      // internal error; a class that cannot be instantiated is reported the same way. No servlet
      // instance is kept between requests.
      servlet = (HttpServlet)clazz.newInstance();
    }
    catch (Exception e) {
      reportInternalError("RESTController.v3 failed to process request: " + e.getMessage(), e, request, response);
      return;
    }
    // The HTTP method is dispatched by the servlet's own service method, so doGet, doPost and the
    // others of the chosen class answer the request.
    servlet.service(request, response);
  }
	
	/**
	 * Reports an internal error
	 * 
	 * @param details
	 *          the details about the internal error that has occured
	 * @param cause
	 *          the exception causing the internal error
	 * @param request
	 *          the HTTP request sent by the client
	 * @param response
	 *          the HTTP output to send to the client
	 * 
	 * @throws IOException
	 *           if an IO exception is thrown during the execution of the operation
	 */
	public void reportInternalError(String details, Exception cause, HttpServletRequest request, HttpServletResponse response)
		throws IOException {
		// Sends an error resource titled "Internal error" that carries the given details and
		// cause.
		ServletUtils.sendErrorResourceResponse("Internal error", details, cause, request, response);
	}

	/**
	 * @see com.ibm.bg.api.rest.dispatch.RESTController#getVersion()
	 */
	public int getVersion() {
    // The API version handled by this controller, matching the v3 package.
    return 3;
  }
	
	/**
	 * Return the security constraints, depending on whether workflow is enabled.
	 * 
	 * @return the security constraints to apply.
	 */
	public Map<String, Set<String>> getSecurityConstraints(){
		// A one-element array serves as a mutable holder, because the anonymous Runnable can only
		// capture final locals and cannot return a value.
		final Boolean[] isWorkflowEnabled = new Boolean[1];
		// The workflow setting is read inside a VR read session, and the value is copied out
		// through the holder.
		VRSessionsTL.runReadSession(new Runnable() {

			@Override
			public void run() {
				isWorkflowEnabled[0] = WorkflowUtil.isWorkflowEnabled();
			}
		});

		
		// Auto-unboxing the holder means a null value there throws NullPointerException instead of
		// choosing a map.
		if(isWorkflowEnabled[0]){
			LOGGER.debug("RESTControllerImpl.v3:getSecurityConstraints workflow ON");
	    // The map itself is returned, not a copy, so a caller's changes would affect every later
	    // lookup.
	    return workflowSecurityConstraints;
		}
		else{
			LOGGER.debug("RESTControllerImpl.v3:getSecurityConstraints workflow OFF");
	    return securityConstraints;
		}
	};
	
	/**
	 * Return the set of REST resources.
	 * 
	 * @return the set of REST resources.
	 */
	public Set<String> getResourceSet(){
    // keySet is a live view of resource2Class, so later puts show up in it and removals through it
    // remove the mapping.
    Set<String> availableResources = resource2Class.keySet();
    return availableResources;
	};
		
}
