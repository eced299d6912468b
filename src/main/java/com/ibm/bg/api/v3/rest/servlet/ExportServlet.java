/*
 * Returns the bytes of an export, selected by the integer "key" query parameter, by writing them
 * directly to the response output stream rather than serializing them to XML. Parse and service
 * failures are caught and reported as Internal error.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExportServlet extends BaseServlet {
    private static final long serialVersionUID = 8316857584291445983L;

    @Override
    protected void doGet(final HttpServletRequest request,
            final HttpServletResponse response) throws ServletException, IOException {

        try {
            int key = ServletUtils.parsePositiveIntParameter(request.getParameter("key"), "key");

            GlossaryService service = getGlossaryServiceImpl(request);
            byte[] result = service.export(key);

            // A null result writes nothing, so no headers or body are set in this branch.
            if (result != null) {
                // The byte count is passed along with the response so the headers can reflect the
                // payload size before the write.
                ServletUtils.setResponseHeaders(response, result.length);
                response.getOutputStream().write(result);
                response.getOutputStream().flush();
            }
        } catch (Exception e) {
            ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e,
                    request, response);
        }
    }
}
