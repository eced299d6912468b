/*
 * Runs a paged glossary search from GET query parameters. Each parameter is read, replaced by its
 * default when absent, then validated in turn, and the first bad one ends the request with a 400
 * ErrorResource. The checked values go to the glossary service's search, with classes lower-cased
 * and statuses upper-cased in place, and the result is written as XML. Any other exception becomes
 * a 500.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.v1.model.impl.SearchResultImpl;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v1.service.GlossaryService;
import com.ibm.bg.api.v1.utils.GlossaryAPIConstants;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Servlet to handle search requests
 */
public class SearchServlet extends BaseServlet
{

	private static final long serialVersionUID = -1382604467197731845L;

	// defaults applied when the matching parameter is not passed in the request
	public static final String DEFAULT_CLASSES = "term,category";
	/**
	 * The defaults are split and validated just like request values, so each name here must be a
	 * legal query feature or every search that omits queriedFeatures fails with 400.
	 */
	public static final String DEFAULT_FEATURES = "name,abbreviation,additionalAbbreviation,shortDescription";
	public static final boolean DEFAULT_STOP = false;
	public static final int DEFAULT_PAGE_SIZE = 15;
	public static final int DEFAULT_PAGE_NUMBER = 1;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		try 
		{
			// The pattern is decoded from the raw query string rather than read with getParameter.
			// Only its first occurrence counts and '+' becomes a space, and a missing or empty
			// pattern is a 400.
			String pattern = ServletUtils.getParamDecoded(request.getQueryString(), GlossaryAPIConstants.SEARCH_PATTERN_PARAM);
			if (pattern == null || pattern.length() == 0)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Request is missing required parameter: pattern",request, response);
				return;
			}

			String queriedClassesString = request.getParameter(GlossaryAPIConstants.SEARCH_QUERIED_CLASSES_PARAM);
			// The comma list is split as given, so "Term,category" yields ["Term", "category"],
			// which validateQueryClasses then lower-cases. An empty value yields [""] and is
			// checked like any other name.
			String[] queriedClasses = (queriedClassesString == null ? DEFAULT_CLASSES : queriedClassesString).split(",");
			try
			{
				validateQueryClasses(queriedClasses);
			}
			catch (IllegalArgumentException ile)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal queriedClasses value: " + ile.getMessage(),request, response);
				return;
			}

			String queriedFeaturesString = request.getParameter(GlossaryAPIConstants.SEARCH_QUERIED_FEATURES_PARAM);
			// Features keep their case, so each name must match a legal value exactly.
			String[] queriedFeatures = (queriedFeaturesString == null ? DEFAULT_FEATURES : queriedFeaturesString).split(",");
			try
			{
				validateQueryFeatures(queriedFeatures);
			}
			catch (IllegalArgumentException ile)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal queriedFeatures value: " + ile.getMessage(),request, response);
				return;
			}

			String statusString = request.getParameter(GlossaryAPIConstants.STATUS_PARAM);
			// With no status parameter the array is empty, validation has nothing to reject, and
			// the service gets an empty status list.
			String[] status = statusString == null ? new String[0] : statusString.split(",");
			try
			{
				ServletUtils.validateStatus(status);
			}
			catch (IllegalArgumentException ile)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal status value: " + ile.getMessage(),request, response);
				return;
			}

			String stopString = request.getParameter(GlossaryAPIConstants.SEARCH_STOP_PARAM);
			// The stop flag stays false unless the parameter is present. "true", "1", "false" and
			// "0" are accepted in any case.
			boolean stopAfterFirstFieldMatch = DEFAULT_STOP;
			if (stopString != null)
			{
				try
				{
					stopAfterFirstFieldMatch = ServletUtils.parseBooleanParameter(stopString, GlossaryAPIConstants.SEARCH_STOP_PARAM);
				}
				catch (IllegalArgumentException ile)
				{
					ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
					return;
				}
			}

			int pageSize = DEFAULT_PAGE_SIZE;
			String pageSizeString = request.getParameter(GlossaryAPIConstants.SEARCH_PAGE_SIZE_PARAM);
			if (pageSizeString != null)
			{
				try
				{
					// parsePositiveIntParameter accepts 0, so pageSize=0 reaches the service.
					// Negatives and non-numbers get a 400.
					pageSize = ServletUtils.parsePositiveIntParameter(pageSizeString, GlossaryAPIConstants.SEARCH_PAGE_SIZE_PARAM);
				}
				catch (IllegalArgumentException ile)
				{
					ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
					return;
				}
			}

			int pageNumber = DEFAULT_PAGE_NUMBER;
			String pageNumberString = request.getParameter(GlossaryAPIConstants.SEARCH_PAGE_NUMBER_PARAM);
			if (pageNumberString != null)
			{
				try
				{
					// The same rule as pageSize applies: "0" is passed on, while "-2" or "x" is
					// rejected.
					pageNumber = ServletUtils.parsePositiveIntParameter(pageNumberString, GlossaryAPIConstants.SEARCH_PAGE_NUMBER_PARAM);
				}
				catch (IllegalArgumentException ile)
				{
					ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
					return;
				}
			}

			GlossaryService svc = getGlossaryServiceImpl(request);
			// Arrays.asList wraps the arrays validated above, so the service sees the lower-cased
			// classes and upper-cased statuses. The cast assumes a SearchResultImpl, and any other
			// type ends in the 500 handler.
			SearchResultImpl result = (SearchResultImpl) svc.search(pattern, Arrays.asList(queriedClasses), Arrays.asList(queriedFeatures),
					Arrays.asList(status), stopAfterFirstFieldMatch, pageSize, pageNumber);
			ServletUtils.setResponseHeaders(response);
			String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
			ServletUtils.setContent(response, xmlResponse);
		} 
		catch(Exception e)
		{ 
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(),e, request, response);
		}
	}

	/*
	 * Lower-cases the class names in place and rejects any that is not a legal query class
	 */
	public static void validateQueryClasses(String[] queryClasses)
	{
		// Changes the caller's array, which is why the servlet hands that same array on to search.
		// The first unknown name stops the loop with IllegalArgumentException, and a null element
		// throws NullPointerException.
		for (int i = 0; i < queryClasses.length; i++)
		{
			queryClasses[i] = queryClasses[i].toLowerCase();
			if (!GlossaryAPIConstants.QUERY_CLASS_VALUES.contains(queryClasses[i]))
			{
				throw new IllegalArgumentException("Unsupported class: " + queryClasses[i] + ". Legal values are: " + GlossaryAPIConstants.QUERY_CLASS_VALUES);
			}
		}
	}

	/*
	 * Rejects any feature name that is not a legal query feature (exact case)
	 */
	public static void validateQueryFeatures(String[] queryFeatures)
	{
		for (int i = 0; i < queryFeatures.length; i++)
		{
			if (!GlossaryAPIConstants.QUERY_FEATURE_VALUES.contains(queryFeatures[i]))
			{
				throw new IllegalArgumentException("Unsupported feature: " + queryFeatures[i] + ". Legal values are: " + GlossaryAPIConstants.QUERY_FEATURE_VALUES);
			}
		}
	}

}
