/*
 * Runs a BGA search for a required pattern parameter, optionally narrowed by a comma-separated
 * status list that is validated first, and writes the service's result as XML. A missing pattern
 * or an invalid status stops the request with a bad-request error, and any other exception becomes
 * an internal-error resource.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.BGASearchResultImpl;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Servlet to handle BGASearch
 */
public class BGASearchServlet extends BaseServlet
{

	private static final long serialVersionUID = 6856758209448440596L;

	public static final String DEFAULT_STATUS = "ACCEPTED,STANDARD";

	
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		try 
		{
			String pattern = ServletUtils.getParamDecoded(request.getQueryString(), "pattern");
			if (pattern == null || pattern.length() == 0)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Request is missing required parameter: pattern",request, response);
				return;
			}
			
			String statusString = request.getParameter("status");
			// An absent status gives an empty array, and the service is called with an empty list.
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
			// The cast expects the service to return this implementation class, which toXML needs
			// as a Resource.
			BGASearchResultImpl result = (BGASearchResultImpl) svc.bgasearch(pattern, Arrays.asList(status));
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
