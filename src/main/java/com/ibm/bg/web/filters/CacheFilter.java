/*
 * Lets clients cache responses for a configured time by stamping Expires and Last-Modified headers
 * before passing the request down the chain.
 */
package com.ibm.bg.web.filters;

import java.io.IOException;
import java.util.Calendar;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CacheFilter
	implements Filter {

	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Zero or a negative value disables the headers entirely.
	 */
	private long fCachingDurationInMillis; // in milliseconds

	public void setCachingDurationInMillis(long cachingDurationInMillis) {
		fCachingDurationInMillis = cachingDurationInMillis;
	}

	public void init( FilterConfig filterConfig) throws ServletException {
	}

	public void doFilter( ServletRequest servletRequest, ServletResponse servletResponse,
		FilterChain filterChain) throws IOException, ServletException {

		// The request cast runs only after the response check has passed, and a checkModified
		// parameter opts a request out of caching.
		if (fCachingDurationInMillis > 0
			&& servletResponse instanceof HttpServletResponse
			&& ((HttpServletRequest)servletRequest).getParameter("checkModified") == null) {
			
			HttpServletResponse response = (HttpServletResponse) servletResponse;

			Calendar now = Calendar.getInstance();
			final long current = now.getTime().getTime();
			// For a duration of 3600000 the response expires one hour after the moment it is
			// served.
			final long cacheUntil = current + fCachingDurationInMillis;

			response.setDateHeader("Expires", cacheUntil);
			response.setDateHeader("Last-Modified", current);
		}

		filterChain.doFilter(servletRequest, servletResponse);
	}

	public void destroy() {
	}

}
