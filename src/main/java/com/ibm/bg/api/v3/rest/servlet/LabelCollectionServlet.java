/*
 * Returns all labels from GlossaryService.getAllLabels, wrapped in an AllLabelsArray and
 * serialized to XML. The request takes no parameters or path segment, and any exception becomes an
 * Internal error response.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.model.impl.AllLabelsArray;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LabelCollectionServlet extends BaseServlet {
    private static final long serialVersionUID = -2125108148969064170L;

    @Override
    protected void doGet(final HttpServletRequest request, 
            final HttpServletResponse response) throws ServletException, IOException {
        try {
            GlossaryService svc = this.getGlossaryServiceImpl(request);
            // The list from the service is passed to setObjects as returned, with no filtering or
            // ordering applied here.
            List<Label> results = svc.getAllLabels();
            AllLabelsArray result = new AllLabelsArray();
            result.setObjects(results);
            ServletUtils.setResponseHeaders(response);
            String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
            ServletUtils.setContent(response, xmlResponse);
        } catch (Exception e) {
            ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
        }
    }
}
