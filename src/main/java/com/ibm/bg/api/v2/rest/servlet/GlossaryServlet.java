package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.GlossaryImpl;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles requests for the glossary
 *
 */
public class GlossaryServlet extends BaseServlet
{
	/**
     * Version UID. You typically want to re-generate this when
     * ever there are changes in the code which are not backward compatible.
     */
	private static final long serialVersionUID = 1704946062041979501L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		try
		{
			GlossaryService svc = getGlossaryServiceImpl(request);
			
			// Requests to the glossary version path get the version
			// as a non-XML response.
			String requestURI = request.getRequestURI();
			if (requestURI != null && requestURI.endsWith("/glossary/version"))
			{
				String version = svc.getBGBrowserVersion();
				ServletUtils.setResponseHeaders(response);
		        ServletUtils.setContent(response, version);
		        return;
			}
			
			GlossaryImpl bg = (GlossaryImpl) svc.getGlossary();
			String xmlResponse = ServletUtils.getXStreamSerializer().toXML(bg);
	        ServletUtils.setResponseHeaders(response); 
	        ServletUtils.setContent(response, xmlResponse);
		}
		catch (Exception e)
		{
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}

	}
}
