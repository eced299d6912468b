/*
 * Answers GET requests for a list of stewards, filtered by the path segment after the resource
 * name. Only the three steward collection constants are accepted, and the all-collection becomes a
 * null type. The glossary service's list is wrapped in an AllStewardsArray and written as XML.
 * Other segments get a 400 and any exception a 500.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v1.model.impl.AllStewardsArray;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v1.service.GlossaryService;
import com.ibm.bg.api.v1.utils.GlossaryAPIConstants;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Servlet to handle requests for the steward collections: all, user, userGroup
 */
public class StewardCollectionServlet extends BaseServlet
{

	private static final long serialVersionUID = 7405193824413651298L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		try 
		{
			String realPathInfo = RESTDispatcher.getRealPathInfo(request);
			// Strips the leading '/', so "/user" gives "user". Missing path info gives null, which
			// fails the check below.
			String type = (realPathInfo == null || realPathInfo.length() == 0) ? null : realPathInfo.substring(1);
			if (!GlossaryAPIConstants.ALL_STEWARDS.equals(type) && !GlossaryAPIConstants.USER_STEWARDS.equals(type)
					&& !GlossaryAPIConstants.USERGROPU_STEWARDS.equals(type))
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal collection type: " + type + ". Allowed values: all, user, userGroup",request, response);
				return;
			}

			// "all" means no steward type filter
			if (GlossaryAPIConstants.ALL_STEWARDS.equals(type))
			{
				type = null;
			}

			GlossaryService svc = getGlossaryServiceImpl(request);
			// The list is handed to the array as the service returned it, with no copying or
			// filtering here.
			List results = svc.getAllStewards(type);
			AllStewardsArray result = new AllStewardsArray();
			result.setObjects(results);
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
