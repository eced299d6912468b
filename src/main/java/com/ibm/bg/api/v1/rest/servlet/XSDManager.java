/*
 * Serves schema files from the class path folder XSD_PATH, named by the path segment after the
 * resource. The name is checked, then the file is read whole into memory, closed, and written back
 * as UTF-8 XML. An unusable name gives a 400, an absent file a 404, and any other failure a 500.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Serves the schema definition files (XSDs) that the resources refer to in their schemaLocation,
 * e.g. GET bgrestapi/xsd/termResource.xsd
 */
public class XSDManager extends BaseServlet
{

	private static final long serialVersionUID = 1285027346610497302L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		try 
		{
			String realPathInfo = RESTDispatcher.getRealPathInfo(request);
			// A bare "/" counts as missing, since length <= 1 leaves no name after the slash.
			String xsdName = (realPathInfo == null || realPathInfo.length() <= 1) ? null : realPathInfo.substring(1);
			// Names containing ".." are refused before any class path lookup is made.
			if (xsdName == null || xsdName.contains(".."))
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Request is missing a valid schema name",request, response);
				return;
			}

			InputStream in = XSDManager.class.getResourceAsStream(ServletUtils.XSD_PATH + xsdName);
			// getResourceAsStream returns null for an absent resource, which is reported as not
			// found.
			if (in == null)
			{
				ServletUtils.sendErrorResourceResponse("Not found", "No such schema: " + xsdName,request, response);
				return;
			}
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			try
			{
				byte[] buf = new byte[4096];
				int len;
				while ((len = in.read(buf)) != -1)
				{
					content.write(buf, 0, len);
				}
			}
			finally
			{
				// The finally block closes the stream even when a read throws.
				in.close();
			}

			ServletUtils.setResponseHeaders(response);
			// The bytes are decoded as UTF-8, and setContent encodes them back as UTF-8.
			ServletUtils.setContent(response, new String(content.toByteArray(), ServletUtils.UTF8_ENCODING));
		} 
		catch(Exception e)
		{ 
			ServletUtils.sendErrorResourceResponse("Internal error", "Error in XSDManager: " + e.getMessage(),e, request, response);
		}
	}

}
