/*
 * Serves schema assets read-only. GET requires host and db in the query string and takes schema,
 * dbms, dbInstance and dbPath as optional. It asks a new glossary service for the matching assets
 * and writes them as an AssetArray in XML. Service failures are mapped to error resources by
 * exception type, and DELETE, POST and PUT are refused.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.AssetArray;
import com.ibm.bg.api.v2.model.impl.GlossaryFactory;
import com.ibm.bg.api.v2.model.impl.ResourceArray;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;
import com.ibm.bg.services.validator.exception.InvalidRequestException;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SchemaAssetServlet extends BaseObjectServlet {
	private static final long serialVersionUID = -6328785916032511972L;
	
    private final static String HOST_PARAM = "host";
    private final static String DB_PARAM = "db";
	private final static String SCHEMA_PARAM = "schema";
	private final static String DBMS_PARAM = "dbms";
	private final static String DBINSTANCE_PARAM = "dbInstance";
	private final static String DBPATH_PARAM = "dbPath";

	public SchemaAssetServlet() {
		super.setObjectType(ASSET_OBJECT);
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Values are read from the raw query string with getParamDecoded, so only the first
		// occurrence counts and a name without '=' reads as absent. An absent schema stays null
		// and is passed on as null.
		final String schema = ServletUtils.getParamDecoded(request.getQueryString(), SCHEMA_PARAM);
		final String host = ServletUtils.getParamDecoded(request.getQueryString(), HOST_PARAM);
		final String db = ServletUtils.getParamDecoded(request.getQueryString(), DB_PARAM);
		
		// Only null is rejected, so an empty value such as "host=" passes this check. A missing
		// value gets status 400 through the 'Bad request' type.
		if (host == null || db == null) {
			ServletUtils.sendErrorResourceResponse("Bad request", "At least one of the parameters: host, db is missing.", request, response);
			return;
		}
		
		// optional for schema query
		final String dbms = ServletUtils.getParamDecoded(request.getQueryString(), DBMS_PARAM);
		final String dbInstance = ServletUtils.getParamDecoded(request.getQueryString(), DBINSTANCE_PARAM);
		final String dbPath = ServletUtils.getParamDecoded(request.getQueryString(), DBPATH_PARAM);
				
		try {
			GlossaryService svc = getGlossaryServiceImpl(request);
			ResourceArray result = createResourceArray();

			// The service receives all six values, with null for each absent optional one.
			List results = svc.getSchemaAssets(host, db, dbms, dbInstance, dbPath, schema);
			result.setObjects(results);
			// Headers are set only on success. An exception skips to a catch, and the error
			// response sets its own headers.
			ServletUtils.setResponseHeaders(response); 
	        String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
	        ServletUtils.setContent(response, xmlResponse);
			
		} catch(InvalidRequestException inse){
			// Java requires the specific exception types to come before Exception. They map to 400
			// and 404, and anything else maps to 500.
			ServletUtils.sendErrorResourceResponse("Bad request", "Invalid request: " + inse.getMessage(), inse, request, response);
		} catch(NoSuchElementException nse){
			ServletUtils.sendErrorResourceResponse("Not found", "Schema not found", nse, request, response);
		} catch(Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		} 	
	}
	
	protected void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Each write method answers 405 through the 'Unsupported operation' type without reading
        // the body.
        ServletUtils.sendErrorResourceResponse("Unsupported operation", "'delete' operation is not supported for type Asset", request, response);
	}
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        ServletUtils.sendErrorResourceResponse("Unsupported operation", "'post' operation is not supported for type Asset", request, response);
	}
   
	protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        ServletUtils.sendErrorResourceResponse("Unsupported operation", "'put' operation is not supported for type Asset", request, response);
	}
    
    protected List createBaseObjectList(String[] ids) {
        GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
        List baseObjects = new LinkedList();
        
       // if no ids, return an empty list
        if (ids==null || ids.length == 0) {
            return baseObjects;
        }
        
        for (int i=0; i<ids.length; i++) {
            // Each id gives one asset, kept in array order, with null as the second factory
            // argument.
            baseObjects.add(factory.createAsset(ids[i], null));
        }
        
        return baseObjects;        
    }
    
    protected ResourceArray createResourceArray() {
        return new AssetArray();
    }
    
	/**
	 * Throws IllegalStateException on any call. None of this servlet's own write handlers reads an
	 * XML body.
	 */
	@Override
	protected void validateXMLSchema(String xml) throws Exception {
		// this line should never be executed 
		throw new IllegalStateException("validateXMLSchema should never be executed on Asset resources");
	}
    
}
