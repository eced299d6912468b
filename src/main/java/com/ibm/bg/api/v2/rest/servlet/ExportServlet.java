package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles 'export' requests to the Glossary service
 *
 */
public class ExportServlet extends BaseServlet {
	/**
     * Version UID. You typically want to re-generate this when
     * ever there are changes in the code which are not backward compatible.
     */
	private static final long serialVersionUID = 8316857584291445983L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			//parse params
			final String key = request.getParameter("key");
			final int mask = ServletUtils.parsePositiveIntParameter(key, "key");
            final GlossaryService svc = getGlossaryServiceImpl(request);
        		
			// export the glossary
			byte[] zipFile = svc.export(mask);
			
			if (zipFile!=null){
				ServletUtils.setResponseHeaders(response, zipFile.length);
		        response.getOutputStream().write(zipFile);
		        response.getOutputStream().flush();
			}
			
		} catch(Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}
		
	}
}
