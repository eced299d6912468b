/*
 * Answers GET requests for a list of custom attribute definitions, filtered by the single path
 * segment after the resource name. The segment must match one of the three collection constants.
 * The all-collection becomes a null filter, and the list from the glossary service is wrapped in
 * an AllCustomAttributesArray and written as XML. Any other segment gives a 400 ErrorResource, and
 * any exception gives a 500.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v1.model.impl.AllCustomAttributesArray;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v1.service.GlossaryService;
import com.ibm.bg.api.v1.utils.GlossaryAPIConstants;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Servlet to handle requests for the custom attribute collections: all, term, category
 */
public class CustomAttributeCollectionServlet extends BaseServlet
{

	private static final long serialVersionUID = -2915064270139377856L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		try 
		{
			String realPathInfo = RESTDispatcher.getRealPathInfo(request);
			// Drops the leading '/' of the path info, so "/term" gives "term". Missing or empty
			// path info gives null, which matches no constant and is rejected below with "null" in
			// the message.
			String appliesTo = (realPathInfo == null || realPathInfo.length() == 0) ? null : realPathInfo.substring(1);
			if (!GlossaryAPIConstants.ALL_CUSTOM_ATTRIBUTES.equals(appliesTo) && !GlossaryAPIConstants.TERM_CUSTOM_ATTRIBUTES.equals(appliesTo)
					&& !GlossaryAPIConstants.CATEGORY_CUSTOM_ATTRIBUTES.equals(appliesTo))
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal collection type: " + appliesTo + ". Allowed values: all, term, category",request, response);
				return;
			}

			// "all" means no filter on the class the attributes apply to
			if (GlossaryAPIConstants.ALL_CUSTOM_ATTRIBUTES.equals(appliesTo))
			{
				appliesTo = null;
			}

			GlossaryService svc = getGlossaryServiceImpl(request);
			List results = svc.getAllCustomAttributes(appliesTo);
			AllCustomAttributesArray result = new AllCustomAttributesArray();
			result.setObjects(results);
			// The charset and content type are set before setContent writes any body bytes.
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
