/*
 * Returns the text of an XSD file stored on the classpath under /com/ibm/bg/api/v3/rest/xsd/,
 * picked by the request's path info. isRelativeResourceName first checks the name so it cannot
 * point outside that folder. The file is then read line by line and written as the response
 * content, and any failure becomes an "Internal error" response.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class XSDManager extends BaseServlet
{
	private static final long serialVersionUID = -6856418723582062804L;

  protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    try
    {
      String name = null;
      if (RESTDispatcher.getRealPathInfo(request) != null) {
        // Drops the leading slash, so a path info of "/a.xsd" names the resource "a.xsd".
        name = RESTDispatcher.getRealPathInfo(request).substring(1);
      }
      // With no path info the method returns without writing a body or an error.
      if (name == null) {
        return;
      }
      if (!isRelativeResourceName(name)) {
        ServletUtils.sendErrorResourceResponse("Invalid resource name", "The XSD resource name '" + name + "' is not valid", request, response);
        return;
      }
      // A name with no matching resource gives a null stream, and the InputStreamReader
      // constructor then throws NullPointerException, which the catch turns into an internal
      // error; bytes are decoded with the platform default charset.
      BufferedReader rdr = new BufferedReader(new InputStreamReader(XSDManager.class.getResourceAsStream("/com/ibm/bg/api/v3/rest/xsd/" + name)));

      StringBuffer buffer = new StringBuffer();
      String line;
      try {
        // Every line, the last one included, gets "\n" appended, so CR LF endings in the file come
        // out as LF.
        while ((line = rdr.readLine()) != null)
          buffer.append(line + "\n");
      } finally {
        rdr.close();
      }
      ServletUtils.setResponseHeaders(response);
      ServletUtils.setContent(response, buffer.toString());
    }
    catch (Exception e) {
      e.printStackTrace();
      ServletUtils.sendErrorResourceResponse("Internal error", "Error in XSDManager", e, request, response);
    }
  }

  private static boolean isRelativeResourceName(String name)
  {
    // Rejects absolute names, backslashes and colons; "a/../b.xsd" passes this test but fails the
    // segment loop below.
    if (name.startsWith("/") || name.indexOf('\\') >= 0 || name.indexOf(':') >= 0) {
      return false;
    }
    for (String segment : name.split("/")) {
      if (segment.equals("..") || segment.equals(".")) {
        return false;
      }
    }
    return true;
  }
}
