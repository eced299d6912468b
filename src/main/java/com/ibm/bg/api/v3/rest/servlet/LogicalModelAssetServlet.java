/*
 * Provides read-only HTTP access to logical model assets. GET parses ids from the request, passes
 * only the first one to GlossaryService.getLogicalModelAssets, and returns the list in an
 * AssetArray as XML. DELETE, POST and PUT are overridden to answer with an "Unsupported operation"
 * response. Errors are sorted by type: bad ids and invalid requests become "Bad request",
 * NoSuchElementException becomes "Not found", and anything else becomes "Internal error". The
 * remaining overrides fill in the BaseObjectServlet hooks for asset objects.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.impl.AssetArray;
import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.model.impl.ResourceArray;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;
import com.ibm.bg.services.validator.exception.InvalidRequestException;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LogicalModelAssetServlet extends BaseObjectServlet {

    private static final long serialVersionUID = 5828415668028256479L;

    private static final String NAMESPACE_PARAM = "namespace";
    
    /**
     * Constructor
     */
    public LogicalModelAssetServlet() {
        super();
        // Setting the asset object type in the constructor makes it available to inherited code
        // before the first request arrives.
        this.setObjectType(ASSET_OBJECT);
    }

    /**
     * @see BaseObjectServlet#doGet(HttpServletRequest, HttpServletResponse)
     */
    @Override
    protected void doGet(final HttpServletRequest request, 
            final HttpServletResponse response) throws ServletException,
            IOException {
        try {
            // Only ids[0] is used below, so any extra ids are ignored. If the returned array were
            // empty, ids[0] would throw ArrayIndexOutOfBoundsException, which the generic catch
            // reports as Internal error.
            String[] ids = parseIds(request, false);

            GlossaryService svc = this.getGlossaryServiceImpl(request);
            ResourceArray result = createResourceArray();
            // The first id goes to the service unchanged, and the returned list becomes the
            // AssetArray contents.
            List results = svc.getLogicalModelAssets(ids[0]);
            result.setObjects(results);
            ServletUtils.setResponseHeaders(response);
            String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
            ServletUtils.setContent(response, xmlResponse);
        } catch (BadIdException be) {
            ServletUtils.sendErrorResourceResponse("Bad request", "Invalid request: " + be.getMessage(), be, request, response);
        } catch (InvalidRequestException ine) {
            ServletUtils.sendErrorResourceResponse("Bad request", "Invalid request: " + ine.getMessage(), ine, request, response);
        } catch (NoSuchElementException nse) {
            ServletUtils.sendErrorResourceResponse("Not found", "Schema not found", nse, request, response);
        } catch (Exception e) {
            ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
        }
    }
    
    /**
     * Unlike GET, these write methods do no id parsing or service call, so every delete request
     * gets the same error regardless of path or body.
     */
    protected void doDelete(final HttpServletRequest request, 
            final HttpServletResponse response) throws ServletException, IOException {
        ServletUtils.sendErrorResourceResponse("Unsupported operation",
                "'delete' operation is not supported for type Asset", request, response);
    }

    /**
     * POST is rejected the same way, with the method named in the message.
     */
    protected void doPost(final HttpServletRequest request, 
            final HttpServletResponse response) throws ServletException, IOException {
        ServletUtils
                .sendErrorResourceResponse("Unsupported operation",
                        "'post' operation is not supported for type Asset", request, response);
    }

    /**
     * PUT is rejected the same way, so no handler in this class ever reads a request body.
     */
    protected void doPut(final HttpServletRequest request, 
            final HttpServletResponse response) throws ServletException, IOException {
        ServletUtils.sendErrorResourceResponse("Unsupported operation",
                "'put' operation is not supported for type Asset", request, response);
    }

    /**
     * @see BaseObjectServlet#createBaseObjectList(java.lang.String[])
     */
    protected List createBaseObjectList(String[] ids) {
        GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
        List baseObjects = new LinkedList();
        // Null or empty ids produce an empty list rather than null.
        if (ids == null || ids.length == 0) {
            return baseObjects;
        }
        for (int i = 0; i < ids.length; i++) {
            // Each id becomes one asset created with a null second argument, keeping input order.
            baseObjects.add(factory.createAsset(ids[i],null));
        }
        return baseObjects;
    }

    /**
     * @see BaseObjectServlet#createResourceArray()
     */
    protected ResourceArray createResourceArray() {
        return new AssetArray();
    }

    /**
     * @see BaseServlet#validateXMLSchema(String)
     */
    protected void validateXMLSchema(final String xml) throws Exception {
        // This method throws on every call. The write methods above are rejected before any XML
        // could reach it.
        throw new IllegalStateException("validateXMLSchema should never be executed on Asset resources");
    }
    
}
