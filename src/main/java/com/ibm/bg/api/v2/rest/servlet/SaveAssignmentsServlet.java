/*
 * Accepts a POSTed XML body that saves either asset assignments or term assignments in the
 * glossary. The body is read, checked against saveAssignmentsRequest.xsd, deserialized with
 * XStream into SaveAssignmentsRequestImpl, and passed with its upload mode to the matching
 * GlossaryService save method. Success is a bare 200 with no body. Read and schema failures,
 * invalid requests and security refusals each map to their own error response, and anything else
 * becomes 'Internal error'.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.SaveAssignmentsRequestImpl;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;
import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles 'saveAssignments' requests to the Glossary service
 *
 */
public class SaveAssignmentsServlet extends BaseServlet {
	/**
	 * Version UID. You typically want to re-generate this when
     * ever there are changes in the code which are not backward compatible.
	 */
	private static final long serialVersionUID = -5877596538301864971L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		try {
		
    		String xml = null;
    		try {
    			// A failed read returns a 'Bad request' at once, so validation never runs on a
    			// null body.
    			xml = ServletUtils.readXmlRequest(request);
    		} catch(IOException ioe) {
    			ServletUtils.sendErrorResourceResponse("Bad request", 
    												   "Failed to read xml request: " + ioe.getMessage(), ioe, request, response);
    			return;
    		}
    	
    		try {
    			// Validation happens before deserialization, so fromXML and the cast below only
    			// ever see schema-valid input.
    			ServletUtils.validateXML(xml, "saveAssignmentsRequest.xsd");
    		} catch(Exception exp) {
    			ServletUtils.sendErrorResourceResponse("Bad request", 
    												   "Failed to validate schema: " + exp.getMessage(), exp, request, response);
    			return;
    		}

			// parse the xml request
			SaveAssignmentsRequestImpl saveAssignmentsRequest = (SaveAssignmentsRequestImpl) ServletUtils.getXStreamSerializer().fromXML(xml);
			
			// save the assignments in Glossary
			GlossaryService svc = getGlossaryServiceImpl(request);
		
			// Asset assignments take precedence. Term assignments are saved only when there are no
			// asset assignments. If neither is set, nothing is saved and the status is still 200.
			if (saveAssignmentsRequest.getAssetAssignments() != null){
				svc.saveAssetAssignments(saveAssignmentsRequest.getAssetAssignments(), saveAssignmentsRequest.getUploadModeAsInt());
			} else if (saveAssignmentsRequest.getTermAssignments() != null){
				svc.saveTermAssignments(saveAssignmentsRequest.getTermAssignments(), saveAssignmentsRequest.getUploadModeAsInt());
			}
			
			response.setStatus(HttpServletResponse.SC_OK);
		
		} catch(InvalidRequestException inve) {
			// These specific catches must stay above the general Exception catch, or they would
			// never be reached.
			ServletUtils.sendErrorResourceResponse("Bad request", "Invalid request: " + inve.getMessage(), inve, request, response);
		} catch(BGSecurityException bgse){
			// The client receives fixed text rather than the security exception's message.
			ServletUtils.sendErrorResourceResponse("Authorization failed", "Unauthorized save operation.", bgse, request, response);
		} catch(Exception e){
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}
	}
}
