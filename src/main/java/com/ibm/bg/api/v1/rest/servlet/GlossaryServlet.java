/*
 * Answers GET requests for the glossary itself. It fetches the glossary from the service,
 * serializes it to XML and writes it with the XML headers, and any exception becomes a 500
 * ErrorResource.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.v1.model.impl.GlossaryImpl;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v1.service.GlossaryService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Servlet to handle requests for the glossary resource
 */
public class GlossaryServlet extends BaseServlet
{

	private static final long serialVersionUID = -4470213318742590466L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		try 
		{
			GlossaryService svc = getGlossaryServiceImpl(request);
			// The cast assumes the service returns a GlossaryImpl. Any other type throws
			// ClassCastException, which the catch reports as an internal error.
			GlossaryImpl result = (GlossaryImpl) svc.getGlossary();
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
