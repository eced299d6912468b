/*
 * Answers a GET by reading the updateTime parameter, seven count parameters and a getRids flag
 * from the query string. It parses each one with a ServletUtils helper, passes them in a fixed
 * order to GlossaryService.checkForUpdates, and writes the result as XML produced by the XStream
 * serializer. Every step sits inside one try block, so a malformed parameter, a service failure or
 * a serialization problem is caught and sent back as an "Internal error" resource response instead
 * of escaping as a servlet exception.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.CheckForUpdatesResult;
import com.ibm.bg.api.v3.model.impl.Resource;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CheckForUpdatesServlet extends BaseServlet {

	private static final long serialVersionUID = 6810448139870317165L;
	
	@Override
	protected void doGet(final HttpServletRequest request, 
			final HttpServletResponse response) throws ServletException, IOException {
		try {
			// The raw strings are read first. getParameter returns null for an absent parameter,
			// and how a null is handled is left to the ServletUtils parse methods below.
			String lastUpdateTimeStr = request.getParameter("updateTime");
			String lastNumTopLevelStr = request.getParameter("toplevelNum");
			String lastNumCatStr = request.getParameter("catNum");
			String lastNumTermStr = request.getParameter("termNum");
			String lastNumNoteStr = request.getParameter("noteNum");
			String lastNumCustomAttributeStr = request.getParameter("customAttributeNum");
			String lastNumExternalAssetStr = request.getParameter("externalAssetNum");
			String lastNumOfLabelsStr = request.getParameter("labelNum");
			String getRids = request.getParameter("getRids");
			
			// Each parse call is given the same name that was read from the request. Any exception
			// it throws goes to the catch block and is reported as Internal error.
			long lastUpdateTime = ServletUtils.parsePositiveLongParameter(lastUpdateTimeStr, "updateTime");
			int lastNumOfTopLevelCategories = ServletUtils.parsePositiveIntParameter(lastNumTopLevelStr, "toplevelNum");
			int lastNumOfCategories = ServletUtils.parsePositiveIntParameter(lastNumCatStr, "catNum");
			int lastNumOfTerms = ServletUtils.parsePositiveIntParameter(lastNumTermStr, "termNum");
			int lastNumOfNotes = ServletUtils.parsePositiveIntParameter(lastNumNoteStr, "noteNum");
			int lastNumOfCustomAttributes = ServletUtils.parsePositiveIntParameter(lastNumCustomAttributeStr, "customAttributeNum");
			int lastNumOfExternalAssets = ServletUtils.parsePositiveIntParameter(lastNumExternalAssetStr, "externalAssetNum");
			int lastNumOfLabels = ServletUtils.parsePositiveIntParameter(lastNumOfLabelsStr, "labelNum");
			boolean getObjects = ServletUtils.parseBooleanParameter(getRids, "getRids");
			
			GlossaryService service = getGlossaryServiceImpl(request);
			
			// The arguments are positional: a long, seven ints and a boolean. If two of the int
			// counts were swapped here, the code would still compile but the service would receive
			// the wrong values.
			CheckForUpdatesResult result = service.checkForUpdates(
				lastUpdateTime, 
				lastNumOfTopLevelCategories,
				lastNumOfCategories,
				lastNumOfTerms,
				lastNumOfNotes,
				lastNumOfCustomAttributes,
				lastNumOfExternalAssets,
				lastNumOfLabels,
				getObjects);
			
			// Headers are set before the body is written, because writing content can commit the
			// response, and after that header changes are ignored.
			ServletUtils.setResponseHeaders(response);
			// The result is cast to Resource before serialization. A CheckForUpdatesResult that is
			// not a Resource would throw ClassCastException, which is reported as Internal error.
			String xmlResponse = ServletUtils.getXStreamSerializer().toXML((Resource)result);
			ServletUtils.setContent(response, xmlResponse);
			
		} catch (Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}
	}

}
