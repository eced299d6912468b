package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.model.UploadAssignmentsRequest;
import com.ibm.bg.api.v2.model.impl.UploadAssignmentsRequestImpl;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;
import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Command servlet for uploadAssignments.
 *
 */
public class UploadAssignmentsServlet extends BaseServlet {

  private static final long serialVersionUID = -2095033586819966177L;

  /**
   * Handles post operations. Reads an upload assignments request from the XML body, validates it
   * and uploads the assignments under the given root asset.
   *
   * @param request - servlet request
   * @param response - servlet response
   * @exception ServletException - an exception occurred that interfered with the servlet's normal
   *                               operation
   * @exception IOException - an input or output exception occurred
   */
  @SuppressWarnings("rawtypes")
  protected void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    String xml = null;

    try {
      xml = ServletUtils.readXmlRequest(request);
    } catch (IOException ioe) {
      ServletUtils.sendErrorResourceResponse("Bad request", "Failed to read xml request: "+ioe.getMessage(), ioe, request, response);
      return;
    }

    try {
      validateXMLSchema(xml);
    } catch (Exception exp) {
      ServletUtils.sendErrorResourceResponse("Bad request", "Failed to validate schema: " + exp.getMessage(), exp, request, response);
      return;
    }

    UploadAssignmentsRequest uploadAssignmentsRequest = (UploadAssignmentsRequest)ServletUtils.getXStreamSerializer().fromXML(xml);

    GlossaryService svc = getGlossaryServiceImpl(request);
    Asset rootAsset = uploadAssignmentsRequest.getRootAsset();
    List assignments = uploadAssignmentsRequest.getAssignments();
    int uploadMode = uploadAssignmentsRequest.getUploadMode();
    try {
      svc.uploadAssignments(rootAsset, assignments, uploadMode);
    } catch (InvalidRequestException inve) {
      ServletUtils.sendErrorResourceResponse("Bad request", "Invalid request: " + inve.getMessage(), inve, request, response);
    } catch (BGSecurityException bgs) {
      ServletUtils.sendErrorResourceResponse("Authorization failed","Unauthorized upload operation.", bgs, request, response);
    } catch (Exception exp) {        
      ServletUtils.sendErrorResourceResponse("Internal error", exp.getMessage(), exp, request, response);
    }
  }

  /**
   * Validates xml input against UploadAssignmentsRequest schema.
   *
   * @param xml xml input to validate against UploadAssignmentsRequest
   */
  public void validateXMLSchema(String xml) throws Exception {
    ServletUtils.validateXML(xml, UploadAssignmentsRequestImpl.class);
  }
}
