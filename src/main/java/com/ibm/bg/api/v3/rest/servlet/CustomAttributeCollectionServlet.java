/*
 * Serves GET requests for custom attribute definitions, filtered by the path segment that follows
 * the servlet mapping. The segment is checked against "all", "term" and "category". "all" becomes
 * a null filter for GlossaryService.getAllCustomAttributes, and the returned list is wrapped in an
 * AllCustomAttributesArray and written as XML. A missing or unknown segment gets a "Bad request"
 * response and an early return, and any other exception gets "Internal error".
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v3.model.impl.AllCustomAttributesArray;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CustomAttributeCollectionServlet extends BaseServlet {
    private static final long serialVersionUID = -8513731779740634971L;

    @Override
    protected void doGet(final HttpServletRequest request, 
            final HttpServletResponse response) throws ServletException, IOException {
        try {
            String appliesTo = null;
            // This null check guards the substring call in the else branch, which calls
            // getRealPathInfo again.
            if (RESTDispatcher.getRealPathInfo(request) == null) {
                // Request to /customattributes/ context
                ServletUtils.sendErrorResourceResponse("Bad request",
                        "Illegal collection type: null. Allowed values: term, category", 
                        request, response);
                return;
            } else {
                // Request to /customattributes/xyz context
                appliesTo = RESTDispatcher.getRealPathInfo(request).substring(1); /* skip first character which is always '/' */
                // Value can only be equal to "all", "term" or "category"
                if (!appliesTo.equals("all")
                        && !appliesTo.equals("term")
                        && !appliesTo.equals("category")) {
                    ServletUtils.sendErrorResourceResponse("Bad request",
                            "Illegal collection type: " + appliesTo + ". Allowed values: term, category", 
                            request, response);
                    return;
                }
            }

            // The service receives null for "all". For "term" or "category" the string is passed
            // through unchanged.
            if (appliesTo.equals("all")) {
                appliesTo = null;
            }
            GlossaryService svc = this.getGlossaryServiceImpl(request);
            // The raw list from the service becomes the contents of the response array without any
            // filtering here.
            List results = svc.getAllCustomAttributes(appliesTo);
            AllCustomAttributesArray result = new AllCustomAttributesArray();
            result.setObjects(results);
            ServletUtils.setResponseHeaders(response);
            String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
            ServletUtils.setContent(response, xmlResponse);
        } catch (Exception e) {
            ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
        }
    }
}
