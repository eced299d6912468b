/*
 * Routes version 2 REST requests to servlets and publishes the role rules for them. The
 * constructor fills three static tables: one maps resource names to servlet classes, and two map
 * "resource:HTTPMETHOD" keys to the role names allowed, one for when workflow is on and one for
 * when it is off. process takes the first path segment of the request, creates a fresh instance of
 * the mapped servlet and hands the request to its service method. getSecurityConstraints reads the
 * workflow flag inside a read session to choose which constraint map to return, and getResourceSet
 * exposes the routable names.
 */
package com.ibm.bg.api.v2.rest.servlet.utils;

import com.ibm.bg.api.rest.dispatch.RESTController;
import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v2.rest.servlet.AssetServlet;
import com.ibm.bg.api.v2.rest.servlet.AutocompleteServlet;
import com.ibm.bg.api.v2.rest.servlet.BGASearchServlet;
import com.ibm.bg.api.v2.rest.servlet.CategoryServlet;
import com.ibm.bg.api.v2.rest.servlet.CheckForUpdatesServlet;
import com.ibm.bg.api.v2.rest.servlet.CustomAttributeCollectionServlet;
import com.ibm.bg.api.v2.rest.servlet.CustomAttributeServlet;
import com.ibm.bg.api.v2.rest.servlet.ExportServlet;
import com.ibm.bg.api.v2.rest.servlet.GetUserRolesServlet;
import com.ibm.bg.api.v2.rest.servlet.GlossaryServlet;
import com.ibm.bg.api.v2.rest.servlet.SaveAssignmentsServlet;
import com.ibm.bg.api.v2.rest.servlet.SchemaAssetServlet;
import com.ibm.bg.api.v2.rest.servlet.SearchServlet;
import com.ibm.bg.api.v2.rest.servlet.StewardCollectionServlet;
import com.ibm.bg.api.v2.rest.servlet.TermServlet;
import com.ibm.bg.api.v2.rest.servlet.UploadAssignmentsServlet;
import com.ibm.bg.api.v2.rest.servlet.UserGroupServlet;
import com.ibm.bg.api.v2.rest.servlet.UserServlet;
import com.ibm.bg.api.v2.rest.servlet.XSDManager;
import com.ibm.bg.api.v2.service.impl.BGAPILogger;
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
 * Metadata and assignment REST application controller.
 *
 */
public class RESTControllerImpl implements RESTController {

  /**
   * Writes into the static maps, so every instance shares the same tables; building a second
   * controller puts the same keys and values again and leaves the maps unchanged. The static
   * fields declared below are initialized when the class loads, before this constructor runs.
   */
  public RESTControllerImpl() {
    resource2Class.put("asset", AssetServlet.class);
    resource2Class.put("autocomplete",AutocompleteServlet.class);
    resource2Class.put("bgasearch", BGASearchServlet.class);
    resource2Class.put("category", CategoryServlet.class);
    resource2Class.put("checkForUpdates", CheckForUpdatesServlet.class);
    resource2Class.put("customAttribute", CustomAttributeServlet.class);
    resource2Class.put("customAttributeCollection", CustomAttributeCollectionServlet.class);
    resource2Class.put("export", ExportServlet.class);
    resource2Class.put("glossary", GlossaryServlet.class);
    resource2Class.put("saveAssignments", SaveAssignmentsServlet.class);
    resource2Class.put("schemaAsset",SchemaAssetServlet.class);
    resource2Class.put("search", SearchServlet.class);
    resource2Class.put("stewardCollection", StewardCollectionServlet.class);
    resource2Class.put("term", TermServlet.class);
    resource2Class.put("uploadAssignments", UploadAssignmentsServlet.class);
    resource2Class.put("user", UserServlet.class);
    resource2Class.put("userGroup", UserGroupServlet.class);
    resource2Class.put("userRoles", GetUserRolesServlet.class);
    resource2Class.put("xsd",XSDManager.class);
    
    // Each key joins a resource name from the table above and an HTTP method with a colon, e.g.
    // "term:PUT"; read-only GET access is granted to every role in ALL_ROLES.
    securityConstraints.put("asset:GET", ALL_ROLES);
    securityConstraints.put("autocomplete:GET", ALL_ROLES);
    securityConstraints.put("bgasearch:GET", ALL_ROLES);
    securityConstraints.put("category:GET", ALL_ROLES);
    securityConstraints.put("checkForUpdates:GET", ALL_ROLES);
    securityConstraints.put("customAttribute:GET", ALL_ROLES);
    securityConstraints.put("customAttributeCollection:GET", ALL_ROLES);
    securityConstraints.put("export:GET", ALL_ROLES);
    securityConstraints.put("glossary:GET", ALL_ROLES);
    securityConstraints.put("schemaAsset:GET", ALL_ROLES);
    securityConstraints.put("search:GET", ALL_ROLES);
    securityConstraints.put("stewardCollection:GET", ALL_ROLES);
    securityConstraints.put("term:GET", ALL_ROLES);
    securityConstraints.put("user:GET", ALL_ROLES);
    securityConstraints.put("userGroup:GET", ALL_ROLES);
    securityConstraints.put("userRoles:GET", ALL_ROLES); 
    securityConstraints.put("xsd:GET", ALL_ROLES);   

    // Assignment uploads and saves are POST-only commands, limited to the roles that may assign.
    securityConstraints.put("uploadAssignments:POST", BG_ASSIGNING_ROLES);
    securityConstraints.put("saveAssignments:POST", BG_ASSIGNING_ROLES);

    securityConstraints.put("category:DELETE", BG_AUTHORING_ROLES);
    securityConstraints.put("category:POST", BG_AUTHORING_ROLES);
    securityConstraints.put("category:PUT", BG_AUTHORING_ROLES);
    securityConstraints.put("term:DELETE", BG_AUTHORING_ROLES);
    securityConstraints.put("term:POST", BG_AUTHORING_ROLES);
    securityConstraints.put("term:PUT", BG_AUTHORING_ROLES);

    // Changes to custom attributes are limited to GlossaryAdmin alone.
    securityConstraints.put("customAttribute:DELETE", BG_ADMIN_ROLES);
    securityConstraints.put("customAttribute:POST", BG_ADMIN_ROLES);
    securityConstraints.put("customAttribute:PUT", BG_ADMIN_ROLES);
    
    // With workflow enabled, the GET and assignment entries match the map above, but category and
    // term have no DELETE, POST or PUT entries and customAttribute has no DELETE entry.
    workflowSecurityConstraints.put("asset:GET", ALL_ROLES);
    workflowSecurityConstraints.put("autocomplete:GET", ALL_ROLES);
    workflowSecurityConstraints.put("bgasearch:GET", ALL_ROLES);
    workflowSecurityConstraints.put("category:GET", ALL_ROLES);
    workflowSecurityConstraints.put("checkForUpdates:GET", ALL_ROLES);
    workflowSecurityConstraints.put("customAttribute:GET", ALL_ROLES);
    workflowSecurityConstraints.put("customAttributeCollection:GET", ALL_ROLES);
    workflowSecurityConstraints.put("export:GET", ALL_ROLES);
    workflowSecurityConstraints.put("glossary:GET", ALL_ROLES);
    workflowSecurityConstraints.put("schemaAsset:GET", ALL_ROLES);
    workflowSecurityConstraints.put("search:GET", ALL_ROLES);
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
  }
  
  /** Logger */
  private static final Logger LOGGER = BGAPILogger.getLogger(RESTControllerImpl.class);

  /** A map of resources to servlet class. */
  static HashMap<String, Class> resource2Class = new HashMap<String, Class>();

  /**
   * Each role set is a subset of ALL_ROLES; BG_ADMIN_ROLES holds only GlossaryAdmin, which also
   * appears in every other set.
   */
  final static Set<String> ALL_ROLES = new HashSet<String>(Arrays.asList("GlossaryUser","GlossaryAuthor","GlossaryAdmin","GlossaryBasicUser","GlossaryAssigner","SorcererDataAdmin"));
  final static Set<String> BG_AUTHORING_ROLES = new HashSet<String>(Arrays.asList("GlossaryAuthor","GlossaryAdmin","SorcererDataAdmin"));
  final static Set<String> BG_ASSIGNING_ROLES = new HashSet<String>(Arrays.asList("GlossaryAuthor","GlossaryAdmin", "GlossaryAssigner","SorcererDataAdmin"));
  final static Set<String> BG_ADMIN_ROLES = new HashSet<String>(Arrays.asList("GlossaryAdmin"));
  // Holds security constraints
  static HashMap<String, Set<String>> securityConstraints = new HashMap<String, Set<String>>();
  
  //Holds security constraints when workflow is enabled
  static HashMap<String, Set<String>> workflowSecurityConstraints = new HashMap<String, Set<String>>();
  
  /**
   * Processes the REST request by invoking the corresponding servlet.
   *
   */
  public void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    String uri = request.getRequestURI();
    // For a relative path such as "/term/abc/xyz", substring(1) removes the leading slash, and the
    // first split segment, "term", names the resource; the later segments are left for the servlet
    // to read.
    String resourceName = RESTDispatcher.parseResourceRelativePath(uri).substring(1).split("/")[0];

    Class clazz = resource2Class.get(resourceName);
    HttpServlet servlet = null;
    try {
      // A new servlet object is created for each request, and its init method is not called here.
      // A resource name absent from resource2Class gives a null class, and the resulting
      // NullPointerException is caught below like any instantiation failure.
      servlet = (HttpServlet)clazz.newInstance();
    }
    catch (Exception e) {
      reportInternalError("RESTController.v2 failed to process request: "+e.getMessage(), e, request,response);
      return;
    }
    // HttpServlet.service dispatches on the request method to doGet, doPost and so on, so a method
    // the servlet does not override gets the default HttpServlet response.
    servlet.service(request, response);
  }

  /**
   * Sends an internal error resource response.
   *
   */
  public void reportInternalError(String errorMessage, Exception exp,
      HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
      throws IOException {
    // Wraps the message in an "Internal error" resource response, the same form the servlets use
    // for their own failures.
    ServletUtils.sendErrorResourceResponse("Internal error", errorMessage, exp,
        httpServletRequest, httpServletResponse);
  }

  /**
   * Get host api version
   * 
   * @return api version
   * 
   **/
  public int getVersion() {
  	return 2;
  }
  
  /**
   * Get security constraints.
   * 
   * @return security constraints.
   **/
  public Map<String, Set<String>> getSecurityConstraints() {
    // A one-element array lets the anonymous Runnable store its result, since it can only capture
    // final locals.
    final Boolean[] isWorkflowEnabled = new Boolean[1];

    // The workflow setting is looked up inside a read session, and the flag is read from the array
    // right after runReadSession returns.
    VRSessionsTL.runReadSession(new Runnable() {
      public void run() {
        isWorkflowEnabled[0] = WorkflowUtil.isWorkflowEnabled();
      }
    });

    // The returned map is the shared static instance, not a copy, so any change a caller makes
    // affects every later lookup.
    if (isWorkflowEnabled[0]) {
      LOGGER.debug("RESTControllerImpl.v2:getSecurityConstraints workflow ON");
      return workflowSecurityConstraints;
    } else {
      LOGGER.debug("RESTControllerImpl.v2:getSecurityConstraints workflow OFF");
      return securityConstraints;
    }
  }
 
  /**
   * Get resources.
   * 
   * @return resources.
   **/
  public Set<String> getResourceSet() {
  	// The key set is a live view of the static map, so removing an entry from it removes that
  	// route.
  	return resource2Class.keySet();
  }
   
}
