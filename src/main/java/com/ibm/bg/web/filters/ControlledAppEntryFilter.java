/*
 * Stops users from landing on arbitrary pages straight after login. A request whose Referer
 * matches the login page pattern is redirected to the index page unless its path within the
 * application matches one of the accepted patterns. The setters must run before requests arrive,
 * since the login pattern is read whenever a Referer is present and the index URL on every
 * redirect. All other requests pass down the chain unchanged.
 */
package com.ibm.bg.web.filters;

import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * A filter that redirects to the index page any request whose <code>referer</code> header
 * is a login page and whose requested resource matches none of the acceptable forward-to patterns. 
 */
public class ControlledAppEntryFilter
	    implements Filter {

	private static final Logger LOGGER = ULog.getLogger(ControlledAppEntryFilter.class);

	private List fAcceptableForwardToPatterns;
	private String fIndexUrl;
	private Pattern fLoginPagePattern;

	public void setIndexUrl(String indexUrl) {
		fIndexUrl = indexUrl;
	}

	public void setLoginPagePattern(String loginPagePattern) {
		fLoginPagePattern = Pattern.compile(loginPagePattern);
	}

	/**
	 * Each configured string is compiled to a Pattern once here, so doFilter only has to match.
	 */
	public void setAcceptableForwardToPatterns(List acceptableForwardToPatterns) {
		fAcceptableForwardToPatterns = CollectionUtil.mapElements(
			acceptableForwardToPatterns,
			new ElementMapper() {
				public Object map(Object string) {
					return Pattern.compile((String)string);
				}
			});
	}

	public void init(FilterConfig filterConfig) {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
		throws IOException, ServletException {

		// Read once, so the debug calls skip building URL strings when debug logging is off.
		boolean isDebugEnabled = LOGGER.isDebugEnabled();
		
		HttpServletRequest req = (HttpServletRequest)request;
		HttpServletResponse res = (HttpServletResponse)response;
		
		if (isDebugEnabled) {
			LOGGER.debug( "Entering for "+req.getRequestURL().toString());
		}
		if (disallowedForwardFromLogin(req)) {
			if (isDebugEnabled) {
				LOGGER.debug( "Disallowed forward from login - " + req.getRequestURL().toString());
			}
			redirectToIndex(req, res);
			return;
		}

		if (isDebugEnabled) {
		   LOGGER.debug( "Doing filter for "+req.getRequestURL().toString());
		}
		chain.doFilter(request, response);
		if (isDebugEnabled) {
			LOGGER.debug( "Completed processing for "+req.getRequestURL().toString());
		}
	}

	public void destroy() {
	}

	private void redirectToIndex(HttpServletRequest request, HttpServletResponse response)
		throws IOException {
		// Adds a slash only when one is missing: with context /app, both index.jsp and /index.jsp
		// redirect to /app/index.jsp.
		String redirectURL = fIndexUrl.startsWith("/")
			? request.getContextPath() + fIndexUrl
			: request.getContextPath() + "/" + fIndexUrl;
		response.sendRedirect(redirectURL);
	}

	private boolean disallowedForwardFromLogin(HttpServletRequest request) {
		String referingUrl = request.getHeader("Referer");
		// The login pattern must match the whole Referer. A request without a Referer is never
		// redirected.
		if (referingUrl != null
			&& fLoginPagePattern.matcher(referingUrl).matches()
			&& !isAcceptableForwardToPattern(getRequestedResource(request))) {
			return true;
		}

		return false;
	}

	/*
	 * Get the requested resource.
	 * [e.g. for uri : "/DocumentManagerHtml/Index.jsp", this method
	 * will return "Index.jsp"]
	 */
	private String getRequestedResource(HttpServletRequest request) {
		String requestURI = request.getRequestURI();
		// When the URI is exactly the context path, the resource is empty; otherwise the slash
		// right after the context is dropped.
		return (requestURI.length() == request.getContextPath().length())
			? ""
			: requestURI.substring(request.getContextPath().length() + 1);
	}

	private boolean isAcceptableForwardToPattern(String url) {
		// Without configured patterns nothing is acceptable, so every request referred from the
		// login page is redirected.
		if (fAcceptableForwardToPatterns == null)
			return false;

		for (Iterator iter = fAcceptableForwardToPatterns.iterator(); iter.hasNext();) {
			if (((Pattern) iter.next()).matcher(url).matches())
				return true;
		}
		return false;
	}
}
