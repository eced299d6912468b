/*
 * Serves GET requests for steward lists: the path after the servlet names a type, which must be
 * "all", "user" or "userGroup". "all" becomes a null filter, the glossary service returns the
 * matching stewards, and the list is wrapped in an AllStewardsArray and written as UTF-8 XML. Bad
 * types get a 400 error resource, and other failures a 500.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v3.model.impl.AllStewardsArray;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Responds to REST requests for collections of stewards.
 *
 */
@SuppressWarnings("rawtypes")
public class StewardCollectionServlet extends BaseServlet {

  private static final long serialVersionUID = 4791694604393912937L;

  /**
   * Returns the collection specified by the resource URI.
   * 
   * @param request - servlet request
   * @param response - servlet response
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {

    try {
      String type = null;
      if (RESTDispatcher.getRealPathInfo(request) == null) {
        ServletUtils
            .sendErrorResourceResponse("Bad request",
                "Illegal collection type: null. Allowed values: user, userGroup", request, response);
        return;
      }
      // substring(1) drops the leading slash, so "/user" gives "user"; an empty path info throws
      // here and reaches the catch below.
      type = RESTDispatcher.getRealPathInfo(request).substring(1);
      // Matching is case-sensitive, so "User" is rejected.
      if (!((type.equals("all")) || (type.equals("user")) || (type.equals("userGroup")))) {
        ServletUtils.sendErrorResourceResponse("Bad request",
            "Illegal collection type: " + type +". Allowed values: user, userGroup",
            request, response);
        return;
      }

      // "all" means no type filter
      if (type.equals("all")) {
        type = null;
      }

      GlossaryService svc = getGlossaryServiceImpl(request);

      List results = svc.getAllStewards(type);
      AllStewardsArray result = new AllStewardsArray();
      result.setObjects(results);

      // Headers go before setContent, since content type and charset must be set before the body
      // is written.
      ServletUtils.setResponseHeaders(response);
      String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
      ServletUtils.setContent(response, xmlResponse);
    } catch (Exception e) {
      // "Internal error" maps to status 500.
      ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
    }

  }

}
