package com.ibm.bg.api.rest.dispatch;

import com.ibm.is.user.ISUser;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * 
 * This is the service that provides support bgrestapi activities
 * 
 * 
 */
public class RESTDispatcher {
	private Logger LOGGER = ULog.getLogger(this.getClass());

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";

	public static final String RESOURCE_CONTEXT_PATH_ATTR = "resourceContextPath";

	/**
	 * Runs a request built from the given method, uri and post data against an
	 * in-memory response.
	 */
	public BasicServletResponse process(String httpMethod, String uri, byte[] postData) {
		// Never throws. Any failure, including an invalid uri or a missing controller, ends as
		// status 500 on the returned response.
		BasicServletResponse response = createHttpResponse();

		try {
			HttpServletRequest request = createHttpRequest(httpMethod, uri, postData);
			process(request, response);
		} catch (Exception exp) {
			LOGGER.debug("Exception in RESTDispatcher.process()", exp);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}

		return response;
	}

	private BasicServletResponse createHttpResponse() {
		return new BasicServletResponse();
	}

	/**
	 * Helper method to create a mock HTTP servlet request.
	 */
	private HttpServletRequest createHttpRequest(String httpMethod, String uri, byte[] postData) {
		try {
			// uri is appended to a fixed base, so it must start with "/". To be dispatched it must
			// start with "/bgrestapi/".
			BasicServletRequest basicRequest = new BasicServletRequest(httpMethod,
					new URL("http://localhost:9080" + uri), "/", "/", null);

			if (postData != null) {
				basicRequest.setInputStreamBytes(postData);
			}

			return basicRequest;

		} catch (MalformedURLException e) {
			LOGGER.debug("Exception in RESTDispatcher.createHttpRequest()", e);
			throw new IllegalArgumentException("uri is invalid: " + e.getMessage());
		}
	}

	/**
	 * Dispatches incoming request to the respective API Controller.
	 */
	public void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		LOGGER.debug("Executing RESTDispatcher.process(request,response)");

		RESTController controller = null;

		// Any failure to load the controller, including an unknown version, sets 500 and rethrows
		// with the uri.
		try {

			LOGGER.debug("request uri: " + request.getRequestURI());
			controller = createRESTController(request);

			LOGGER.debug("controller version: " + controller.getVersion());

		} catch (Exception exp) {
			LOGGER.debug("Exception in RESTDispatcher.process()", exp);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			throw new RuntimeException(
					"Failed to create the RESTController for the given request uri: " + request.getRequestURI());
		}

		SessionExpiredFilter sef = new SessionExpiredFilter();

		// The session is touched before any access check. On expiry the filter has already set the
		// status.
		if (!sef.isSessionExpired(controller, request, response)) {

			LOGGER.debug("session is not expired -> processing...");

			// On denial validateAccess has already set the status, and the controller never runs.
			if (!validateAccess(request, response, controller.getResourceSet(), controller.getSecurityConstraints())) {
				return;
			}

			invokeControllerProcess(controller, request, response);
		} else {
			LOGGER.debug("session is EXPIRED -> return");
		}
	}

	/**
	 * Checks if the requested resource exists, and if the current request has
	 * access to it.
	 */
	public boolean validateAccess(HttpServletRequest request, HttpServletResponse response, Set<String> resourceSet,
			Map<String, Set<String>> securityConstraints) {

		// verify that the resource exists
		String resourceName = parseResourceName(request.getRequestURI());

		LOGGER.debug("validateAccess -> resourceName=" + resourceName);

		// Checks run in the order 404, 405, 403, so an unknown resource is 404 whatever the
		// method.
		if (!resourceSet.contains(resourceName)) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return false;
		}

		// verify that the resource supports the requested http method
		String securityKey = resourceName + ":" + request.getMethod();

		LOGGER.debug("validateAccess -> securityKey=" + securityKey);

		if (!securityConstraints.containsKey(securityKey)) {
			response.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
			return false;
		}

		// verify that the current user has access
		LOGGER.debug("validateAccess -> ISUser.getCurrentUser().getUserId(): " + ISUser.getCurrentUser().getUserId());
		String[] roles = ISUser.getCurrentUser().getRoles();
		Set<String> rolesWithAccess = securityConstraints.get(securityKey);
		LOGGER.debug("validateAccess -> rolesWithAccess=" + rolesWithAccess);

		boolean hasAccess = false;
		// Any one shared role grants access. A user with no roles gets 403.
		for (String role : roles) {
			if (rolesWithAccess.contains(role)) {
				hasAccess = true;
				break;
			}
		}

		if (!hasAccess) {
			response.setStatus(HttpServletResponse.SC_FORBIDDEN);
			return false;
		}

		// success
		return true;
	}

	/**
	 * Creates the controller for the specified version.
	 */
	private RESTController createRESTController(HttpServletRequest request) throws Exception {
		String uri = request.getRequestURI();
		int version = parseVersion(uri);
		// E.g. /bgrestapi/v2/terms loads com.ibm.bg.api.v2.rest.servlet.utils.RESTControllerImpl.
		// A path without a version element loads the v1 class.
		String controllerClass = "com.ibm.bg.api.v" + version + ".rest.servlet.utils.RESTControllerImpl";

		LOGGER.debug("createRESTController: loading class " + controllerClass);

		return (RESTController) createController(controllerClass);
	}

	private Object createController(String controllerClass) throws Exception {
		// The class is loaded through the thread's context class loader and needs a public
		// no-argument constructor.
		Class clazz = Thread.currentThread().getContextClassLoader().loadClass(controllerClass);
		return clazz.newInstance();
	}

	private void invokeControllerProcess(RESTController controller, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		String requestURI = request.getRequestURI();

		LOGGER.debug("requestURI=" + requestURI);
		LOGGER.debug("version-context=" + parseVersionContextPath(requestURI));
		LOGGER.debug("resource name=" + parseResourceName(requestURI));
		LOGGER.debug("RESOURCE_CONTEXT_PATH_ATTR=" + parseVersionContextPath(requestURI) + "/"
				+ parseResourceName(requestURI));

		// Holds e.g. "/bgrestapi/v2/terms"; getRealPathInfo relies on it.
		request.setAttribute(RESOURCE_CONTEXT_PATH_ATTR,
				parseVersionContextPath(requestURI) + "/" + parseResourceName(requestURI));

		controller.process(request, response);
	}

	/**
	 * 
	 * Returns the base context path for the version, typically
	 * /bgrestapi/vX, or /bgrestapi
	 * 
	 * /bgrestapi/v2/terms -> /bgrestapi/v2 <br/>
	 * /bgrestapi/terms -> /bgrestapi <br/>
	 */
	public static String parseVersionContextPath(String requestURI) {
		String[] pathElements = parsePathElements(requestURI);
		// Only v2 to v9 count as a version element, matched as the whole element, so "v1" or "v10"
		// is taken as a resource name.
		Pattern pattern = Pattern.compile("v[2-9]");
		Matcher m = pattern.matcher(pathElements[1]);
		if (m.matches()) {
			return "/bgrestapi/" + pathElements[1];
		}
		return "/bgrestapi";

	}

	static String[] parsePathElements(String requestURI) {

		if (!requestURI.startsWith("/bgrestapi/")) {
			throw new IllegalArgumentException("request path is expected to start with /bgrestapi");
		}
		// The leading "/" is dropped and split discards trailing empty elements. E.g.
		// "/bgrestapi/v2/terms" gives [bgrestapi, v2, terms], and "/bgrestapi/" gives [bgrestapi],
		// which is rejected.
		String[] pathElements = requestURI.substring(1).split("/");
		if (pathElements.length < 2) {
			throw new IllegalArgumentException("url is expected to include resource path");
		}
		return pathElements;
	}

	/**
	 * 
	 * Returns the resource relative path for the given version.
	 * 
	 * typically a resource name as in /bgrestapi/vX/terms or
	 * /bgrestapi/terms would return /terms
	 * 
	 * /bgrestapi/v2/terms -> /terms <br/>
	 * /bgrestapi/terms -> /terms <br/>
	 * 
	 * /bgrestapi/v2/terms/activities -> /terms/activities <br/>
	 * /bgrestapi/terms/activities -> /terms/activities
	 * 
	 */
	public static String parseResourceRelativePath(String requestURI) {
		String[] pathElements = parsePathElements(requestURI);
		Pattern pattern = Pattern.compile("v[2-9]");
		Matcher m = pattern.matcher(pathElements[1]);
		StringBuffer buf = null;
		if (m.matches()) {
			// Rejects e.g. "/bgrestapi/v2", which has a version but no resource.
			if (pathElements.length < 3) {
				throw new IllegalArgumentException("url is expected to include resource path");
			}
			buf = new StringBuffer("/" + pathElements[2]);
			for (int i = 3; i < pathElements.length; i++) {
				buf.append("/" + pathElements[i]);
			}
		} else {
			buf = new StringBuffer("/" + pathElements[1]);
			for (int i = 2; i < pathElements.length; i++) {
				buf.append("/" + pathElements[i]);
			}
		}
		String ret = buf.toString();

		// strip off query parameters
		int paramIdx = ret.indexOf("?");
		// A "?" cuts off everything from it onward: "/terms/x?a=b" gives "/terms/x".
		if (paramIdx != -1) {
			ret = ret.substring(0, paramIdx);
		}
		return ret;
	}

	/**
	 * 
	 * Returns the resource name for the given resource.
	 * 
	 * /bgrestapi/v2/terms -> terms <br/>
	 * /bgrestapi/terms -> terms <br/>
	 * /bgrestapi/v2/terms/activities -> terms <br/>
	 * /bgrestapi/terms/activities -> terms
	 */
	public static String parseResourceName(String requestURI) {
		// Drops the leading "/" and keeps the first element: "/terms/activities" gives "terms".
		String resourceName = parseResourceRelativePath(requestURI).substring(1).split("/")[0];

		return resourceName;
	}

	/**
	 * 
	 * parseVersion examples: <br/>
	 * /bgrestapi/v2/terms -> parseVersion returns 2 <br/>
	 * /bgrestapi/terms -> parseVersion returns 1 <br/>
	 * 
	 */
	static int parseVersion(String requestURI) {
		String contextPath = parseVersionContextPath(requestURI);

		String[] pathElements = contextPath.substring(1).split("/");
		// "/bgrestapi" has one element, which is the unversioned v1 path.
		if (pathElements.length == 1) {
			return 1;
		}

		Pattern pattern = Pattern.compile("v([2-9])");
		Matcher m = pattern.matcher(pathElements[1]);
		if (m.matches()) {
			String versionString = m.group(1);
			return Integer.parseInt(versionString);
		}

		throw new IllegalArgumentException("Failed to parse version from given url");
	}

	/**
	 * 
	 * This method computes the webcontainers PathInfo part of the request URI.
	 */
	public static String getRealPathInfo(HttpServletRequest request) {
		// This attribute is set only by invokeControllerProcess, so this method must be called
		// during controller processing; without it contextPath is null and the length check throws
		// NullPointerException. E.g. uri "/bgrestapi/v2/terms/activities" with context
		// "/bgrestapi/v2/terms" gives "/activities", while the bare resource path gives null.
		String contextPath = (String) request.getAttribute(RESOURCE_CONTEXT_PATH_ATTR);

		if (request.getRequestURI().length() <= contextPath.length()) {
			return null;
		}

		String realPathInfo = request.getRequestURI().substring(contextPath.length());

		return realPathInfo;
	}
}
