package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.impl.GlossaryImpl;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the glossary as XML. A URI ending in "/glossary/version" gets the browser version string
 * instead.
 */
public class GlossaryServlet extends BaseServlet {
	
	private static final long serialVersionUID = 1704946062041979501L;

	/**
	 * @see BaseServlet#doGet(HttpServletRequest, HttpServletResponse)
	 */
	protected void doGet(final HttpServletRequest request, 
			final HttpServletResponse response) throws ServletException, IOException {
		try {
			// first, retrieve the service
			 GlossaryService svc = getGlossaryServiceImpl(request);
			
			 // determine whether the user wants the glossary instance itself
			 // or the version of the BG API server
			 
			 String requestURI = request.getRequestURI();
			 // The version check runs first and returns, so version requests never load the
			 // glossary. A null URI falls through to the glossary.
			 if ((requestURI != null) && requestURI.endsWith("/glossary/version")) {
				 String version = svc.getBGBrowserVersion();
				 ServletUtils.setResponseHeaders(response);
				 // The version is sent as a plain string without XML serialization.
				 ServletUtils.setContent(response, version);
				 return;
			 }
			 	
			// call the service
			GlossaryImpl bg = (GlossaryImpl) svc.getGlossary();
			
			// generate a response.
			String xmlResponse = ServletUtils.getXStreamSerializer().toXML(bg);
			// Headers are set only after serialization succeeds, so a failure goes straight to the
			// error response.
			ServletUtils.setResponseHeaders(response);
			ServletUtils.setContent(response, xmlResponse);
			
					
		} catch (Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}
	}
}
