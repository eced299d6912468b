/*
 * Returns as XML the custom attributes for one kind of glossary object, chosen by the path suffix
 * after the servlet mapping: /term, /category or /all. A missing or unknown suffix gets a 'Bad
 * request' response before the service is touched. The list from
 * GlossaryService.getAllCustomAttributes is wrapped in AllCustomAttributesArray so it serializes
 * as a single XML document.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v2.model.impl.AllCustomAttributesArray;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CustomAttributeCollectionServlet extends BaseServlet {
	private static final long serialVersionUID = -8513731779740634971L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		try {
			String appliesTo = null;
			if (RESTDispatcher.getRealPathInfo(request)==null) {
				ServletUtils.sendErrorResourceResponse("Bad request",
						"Illegal collection type: null. Allowed values: term, category", request, response);
				return;
			}
			
			// getRealPathInfo is called again here rather than reused. substring(1) drops the
			// leading slash, so '/term' gives 'term'.
			appliesTo = RESTDispatcher.getRealPathInfo(request).substring(1); //remove prefix "/"
			if (!appliesTo.equals("all") && !appliesTo.equals("term") && !appliesTo.equals("category")){
				ServletUtils.sendErrorResourceResponse("Bad request",
						"Illegal collection type: " + appliesTo + ". Allowed values: term, category", request, response);
				return;
			}
			
			// 'all' is passed on as null, so the service receives no applies-to value to filter
			// on.
			if (appliesTo.equals("all")){
				appliesTo = null;
			}
	
			GlossaryService svc = getGlossaryServiceImpl(request);
			List results = svc.getAllCustomAttributes(appliesTo);
			
			AllCustomAttributesArray result = new AllCustomAttributesArray();
			result.setObjects(results);
	        ServletUtils.setResponseHeaders(response); 
	
	        String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
	        
	        ServletUtils.setContent(response, xmlResponse);
			
		} catch(Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}
	}	
}
