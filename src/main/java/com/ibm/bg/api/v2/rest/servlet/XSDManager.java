package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The XSDManager.java class provides schema definition files (XSDs) when receiving a REST API GET
 * request for a schema definition resource.
 *
 */
public class XSDManager extends BaseServlet {

  private static final long serialVersionUID = -6856418723582062804L;

  /**
   * Gets the schema definition resource specified by the resource path info. Gets the path info
   * from the request and then reads and returns the schema definition file.
   *
   * @param request
   *          - servlet request
   * @param response
   *          - servlet response
   * @exception ServletException
   *              - an exception occurred that interfered with the servlet's normal operation
   * @exception IOException
   *              - an input or output exception occurred
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    try {

      String xsdResource = null;
      if (RESTDispatcher.getRealPathInfo(request) != null)
        xsdResource = RESTDispatcher.getRealPathInfo(request).substring(1);

      if (xsdResource == null || xsdResource.contains(".."))
        return;

      BufferedReader reader = null;
      reader = new BufferedReader(new InputStreamReader(Thread.currentThread().getContextClassLoader()
          .getResourceAsStream("com/ibm/bg/api/v2/rest/xsd/" + xsdResource)));

      StringBuffer content = new StringBuffer();
      String line;
      try {
        while ((line = reader.readLine()) != null) {
          content.append(line + "\n");
        }
      } finally {
        reader.close();
      }

      ServletUtils.setResponseHeaders(response);
      ServletUtils.setContent(response, content.toString());
    } catch (Exception e) {

      e.printStackTrace();
      ServletUtils.sendErrorResourceResponse("Internal error", "Error in XSDManager", e, request, response);
    }

  }
}
