/*
 * Contract for a version-specific REST controller. It handles a request, reports internal errors
 * into a response, and exposes its version number, the resource names it serves and the roles
 * allowed for each resource-and-method key.
 */
package com.ibm.bg.api.rest.dispatch;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface RESTController {
	public void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException;

	public void reportInternalError(String message, Exception exp, HttpServletRequest request, HttpServletResponse response)
			throws IOException;

	public int getVersion();

	public Map<String, Set<String>> getSecurityConstraints();

	public Set<String> getResourceSet();

}
