/*
 * Answers autocomplete GET requests: the query parameters are checked in a fixed order,
 * GlossaryService.autocomplete is called, and the result is written as XML through the shared
 * XStream serializer. Each rejection is sent as an error resource and ends the request, and any
 * exception thrown along the way becomes an Internal error response.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.impl.AutocompleteResultImpl;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;
import com.ibm.bg.services.BGSecurityManager;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Servlet to handle autocomplete requests
 */
public class AutocompleteServlet extends BaseServlet
{
	private static final long serialVersionUID = 2077343085205184120L;
	
	// default maximum number of results returned by autocomplete
	// applied if maxResults parameter is not passed in the request
	public static final int DEFAULT_MAX_RESULTS = 50;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		try 
		{
			// An absent or empty prefix is refused before any other parameter is looked at.
			String prefix = ServletUtils.getParamDecoded(request.getQueryString(), "prefix");
			if (prefix == null || prefix.length() == 0)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Request is missing required parameter: prefix",request, response);
				return;
			}

			// for now, we assume the default value for refresh=false
			String refresh = request.getParameter("refresh");
			boolean doRefresh = false;
			// A given refresh value must pass parseBooleanParameter; text it rejects gives Bad
			// request.
			if (refresh != null)
			{
				try
				{
					doRefresh = ServletUtils.parseBooleanParameter(refresh, "refresh");
				}
				catch (IllegalArgumentException ile)
				{
					ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
					return;
				}
			}
			
			String maxResultsStr = request.getParameter("maxResults");
			int maxResults = DEFAULT_MAX_RESULTS;
			// Any value Integer.parseInt accepts is passed on as it is; text such as "ten" ends
			// the request with Bad request.
			if(maxResultsStr != null){
				try{
					maxResults = Integer.parseInt(maxResultsStr);
				}
				catch(NumberFormatException e)
				{
					ServletUtils.sendErrorResourceResponse("Bad request", "Illegal maxResults parameter value:"+maxResultsStr,request, response);
					return;
				}
			}
			
			// Runs after parsing, so only a request with refresh=true needs the administrator
			// role, while refresh=false is allowed for anyone.
			if(doRefresh && !BGSecurityManager.isGlossaryAdmin()){
				ServletUtils.sendErrorResourceResponse("Authorization failed", "Autocomplete permission error. A user without Business Glossary Admininstrator role cannot use the refresh parameter", request, response);
				return;
			}
			
			String statusString = request.getParameter("status");
			// Without status the service gets an empty list; status=A,B is split into two entries,
			// and both are validated before the service is called.
			String[] status = statusString == null ? new String[0] : statusString.split(",");
			try
			{
				ServletUtils.validateStatus(status);
			}
			catch (IllegalArgumentException ile)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal status value: " + ile.getMessage(),request, response);
				return;
			}
			
			GlossaryService svc = getGlossaryServiceImpl(request);
			AutocompleteResultImpl result = null;
			// The absent and the explicit-false cases differ: only a missing refresh parameter
			// uses the overload without the flag.
			if(refresh == null)
			{
				// refresh parameter was not passed - call autocomplete without refresh
				result = (AutocompleteResultImpl) svc.autocomplete(prefix, Arrays.asList(status), maxResults);	
			}
			else
			{
				// refresh parameter was passed - call the version of autocomplete with refresh support
				result = (AutocompleteResultImpl) svc.autocomplete(prefix, Arrays.asList(status), doRefresh, maxResults);
			}
			ServletUtils.setResponseHeaders(response);
			String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
			ServletUtils.setContent(response, xmlResponse);
		} 
		catch(Exception e)
		{ 
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(),e, request, response);
		}
	}

}
