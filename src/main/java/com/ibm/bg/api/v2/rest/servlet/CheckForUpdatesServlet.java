/*
 * Answers a GET that asks whether the glossary has changed since the client last looked. The
 * client sends the time of its last update, the counts it last saw of top-level categories,
 * categories, terms, notes, custom attributes, external assets and labels, and a getRids flag.
 * doGet parses these, hands them to the GlossaryService bound to the request, and writes the
 * returned result as XML. Any exception, parse failures included, becomes an 'Internal error'
 * response through ServletUtils.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.CheckForUpdatesResult;
import com.ibm.bg.api.v2.model.impl.Resource;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles 'Check For Updates' requests to the Glossary service
 *
 */
public class CheckForUpdatesServlet extends BaseServlet 
{
    /**
     * Version UID. You typically want to re-generate this when
     * ever there are changes in the code which are not backward compatible.
     */
    private static final long serialVersionUID = 6810448139870317165L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		try {
			final String lastUpdateTimeStr = request.getParameter("updateTime");
			final String lastNumTopLevelStr = request.getParameter("toplevelNum");
			final String lastNumCatStr = request.getParameter("catNum");
			final String lastNumTermStr = request.getParameter("termNum");
			final String lastNumNoteStr = request.getParameter("noteNum");
			final String lastNumCustomAttributeStr = request.getParameter("customAttributeNum");
			final String lastNumExternalAssetStr = request.getParameter("externalAssetNum");
			final String lastNumLabelStr = request.getParameter("labelNum");
			final String getRids = request.getParameter("getRids");
			
			// Parsing starts only after every raw value has been read. A parse failure skips the
			// service call and lands in the catch below, so it is reported as an internal error,
			// not a bad request.
			final long lastUpdateTime = ServletUtils.parsePositiveLongParameter(lastUpdateTimeStr, "updateTime");
			final int lastNumOfTopLevelCategories = ServletUtils.parsePositiveIntParameter(lastNumTopLevelStr, "toplevelNum");
			final int lastNumOfCategories = ServletUtils.parsePositiveIntParameter(lastNumCatStr, "catNum");
			final int lastNumOfTerms = ServletUtils.parsePositiveIntParameter(lastNumTermStr, "termNum");
			final int lastNumOfNotes = ServletUtils.parsePositiveIntParameter(lastNumNoteStr, "noteNum");
			final int lastNumOfCustomAttributes = ServletUtils.parsePositiveIntParameter(lastNumCustomAttributeStr, "customAttributeNum");
			final int lastNumOfExternalAssets = ServletUtils.parsePositiveIntParameter(lastNumExternalAssetStr, "externalAssetNum");
			final int lastNumOfLabels = ServletUtils.parsePositiveIntParameter(lastNumLabelStr, "labelNum");
			final boolean getObjects = ServletUtils.parseBooleanParameter(getRids, "getRids");
			
			final GlossaryService service = getGlossaryServiceImpl(request);
			// The arguments are positional and seven of them are ints, so a swapped pair still
			// compiles. Keep this order matched to the checkForUpdates signature.
			final CheckForUpdatesResult result = service.checkForUpdates(lastUpdateTime, 
																		 lastNumOfTopLevelCategories, 
																	     lastNumOfCategories, 
																	     lastNumOfTerms, 
																	     lastNumOfNotes, 
																	     lastNumOfCustomAttributes, 
																	     lastNumOfExternalAssets, 
																	     lastNumOfLabels, 
																	     getObjects);
	        // Headers are set before the body is written, which the servlet response requires once
	        // content is committed.
	        ServletUtils.setResponseHeaders(response); 

	        // The result is cast to Resource before serialization. An implementation that is not a
	        // Resource throws ClassCastException, which is reported as an internal error.
	        final String xmlResponse = ServletUtils.getXStreamSerializer().toXML((Resource) result);
	        
	        ServletUtils.setContent(response, xmlResponse);
		
		} catch(Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}
		
	}

}
