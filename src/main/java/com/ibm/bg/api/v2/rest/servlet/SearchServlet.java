/*
 * Runs a paged text search over glossary objects and returns the hits as XML. doGet takes the
 * required pattern from the raw query string. It then reads queried classes, queried features,
 * status, the stop-after-first-field-match flag, page size and page number, using the class
 * defaults for any parameter that is absent. Each invalid value ends the request with its own 'Bad
 * request' response. The two static validators check the comma-separated lists against the sets in
 * GlossaryAPIConstants, and the checked values go to GlossaryService.search.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.SearchResultImpl;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;
import com.ibm.bg.api.v2.utils.GlossaryAPIConstants;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles 'search' requests to the Glossary service
 *
 */
public class SearchServlet extends BaseServlet {
	/**
     * Version UID. You typically want to re-generate this when
     * ever there are changes in the code which are not backward compatible.
     */
	
	private static final long serialVersionUID = -7986643178721318462L;

	//Default values
	public static final String DEFAULT_CLASSES = "term,category";
	/**
	 * These are the fields searched when queriedFeatures is absent.
	 */
	public static final String DEFAULT_FEATURES = "name,abbreviation,additionalAbbreviation,shortDescription";
	public static final boolean DEFAULT_STOP = false;
	/**
	 * Paging is 1-based by default: page 1 holds the first 15 hits.
	 */
	public static final int DEFAULT_PAGE_SIZE = 15;
	public static final int DEFAULT_PAGE_NUMBER = 1;	
	
		
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		try {
			// The pattern is decoded from the raw query string by the helper rather than read with
			// getParameter.
			final String pattern = ServletUtils.getParamDecoded(request.getQueryString(), "pattern");
			
			//pattern is a required parameter
			if (pattern == null || pattern.length() == 0) {
				ServletUtils.sendErrorResourceResponse("Bad request", "Request is missing required parameter: pattern", request, response);
				return;
			}
			
			// Only an absent parameter gets the default. A present but empty value splits into one
			// empty entry, which must then pass the validator.
			final String queriedClassesStr = request.getParameter("queriedClasses") != null ? request.getParameter("queriedClasses") : DEFAULT_CLASSES;
			String[] queriedClasses = queriedClassesStr.split(",");	
			try{
				// The validator lowercases the array in place, so search receives the normalized
				// class names.
				validateQueryClasses(queriedClasses);
			} catch(IllegalArgumentException ile){
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal queriedClasses value: " + ile.getMessage(), request, response);
				return;
			}
			
			final String queriedFeaturesStr = request.getParameter("queriedFeatures") != null ? request.getParameter("queriedFeatures") : DEFAULT_FEATURES;
			// Unlike classes, features are not case-normalized, so each entry is matched exactly
			// as sent.
			String[] queriedFeatures = queriedFeaturesStr.split(",");
			try{
				validateQueryFeatures(queriedFeatures);
			} catch(IllegalArgumentException ile){
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal queriedFeatures value: " + ile.getMessage(), request, response);
				return;
			}
			
			final String statusString = request.getParameter("status");
			// With no status parameter this is an empty array, so search receives an empty list.
			String[] status = statusString == null ? new String[0] : statusString.split(",");
			try{
				ServletUtils.validateStatus(status);
			} catch(IllegalArgumentException ile){
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal status value: " + ile.getMessage(), request, response);
				return;
			}
			
			final String stopAfterFirstFieldMatch = request.getParameter("stopAfterFirstFieldMatch");
			// The flag stays false unless the parameter is sent.
			boolean doStopAfterFirstFieldMatch = DEFAULT_STOP;
			if (stopAfterFirstFieldMatch != null){
				try{
					doStopAfterFirstFieldMatch = ServletUtils.parseBooleanParameter(stopAfterFirstFieldMatch, "stopAfterFirstFieldMatch");
				} catch (IllegalArgumentException ile){
					ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
					return;
				}
			}
			
			//check pageSize parameter
			final String pageSizeStr = request.getParameter("pageSize");
			int pageSize = DEFAULT_PAGE_SIZE;
			if (pageSizeStr != null){
				try {
					// Here an IllegalArgumentException from parsing becomes a 'Bad request' with
					// the helper's message. Any other exception falls through to the internal
					// error handler.
					pageSize = ServletUtils.parsePositiveIntParameter(pageSizeStr, "pageSize");
				} catch (IllegalArgumentException ile){
					ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
					return;
				}
			}
			//check pageNumber parameter
			final String pageNumberStr = request.getParameter("pageNumber");
			int pageNumber = DEFAULT_PAGE_NUMBER;
			if (pageNumberStr != null){
				try{
					pageNumber = ServletUtils.parsePositiveIntParameter(pageNumberStr, "pageNumber");
				} catch(IllegalArgumentException ile){
					ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
					return;
				}
			}
			
			GlossaryService svc = getGlossaryServiceImpl(request);		
									          
			// Arrays.asList wraps each array as a fixed-size list backed by it, so the lowercased
			// class names are what the service sees.
			SearchResultImpl result = (SearchResultImpl)svc.search(pattern, Arrays.asList(queriedClasses), Arrays.asList(queriedFeatures), Arrays.asList(status), 
															       doStopAfterFirstFieldMatch, pageSize, pageNumber);
	        
	        ServletUtils.setResponseHeaders(response); 

	        String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
	        
	        ServletUtils.setContent(response, xmlResponse);
			
		} catch(Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}	
	}
		
	/**
	 * Mutates the caller's array: each entry is lowercased in place, and the first unsupported
	 * entry throws. For example, 'Term,CATEGORY' becomes ['term','category'] before the lookup.
	 * Entries checked before a failure stay lowercased.
	 */
	public static void validateQueryClasses(String[] queryClasses){
		for(int i=0; i<queryClasses.length; i++){
			queryClasses[i] = queryClasses[i].toLowerCase();
			if (!GlossaryAPIConstants.QUERY_CLASS_VALUES.contains(queryClasses[i])){
				throw new IllegalArgumentException("Unsupported class: " + queryClasses[i] + ". Legal values are: " + GlossaryAPIConstants.QUERY_CLASS_VALUES);
			}
		}
	}
	
	/**
	 * Nothing is trimmed or lowercased. 'name, abbreviation' leaves ' abbreviation', with its
	 * leading space, to be compared as is.
	 */
	public static void validateQueryFeatures(String[] queryFeatures){
		for(int i=0; i< queryFeatures.length; i++){
			if (!GlossaryAPIConstants.QUERY_FEATURE_VALUES.contains(queryFeatures[i])){
				throw new IllegalArgumentException("Unsupported feature: " + queryFeatures[i] + ". Legal values are: " + GlossaryAPIConstants.QUERY_FEATURE_VALUES);
			}
		}
	}
}
