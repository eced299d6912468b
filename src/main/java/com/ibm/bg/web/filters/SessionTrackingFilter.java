/*
 * Records the time of each request in the HTTP session under SESSION_LAST_ACCESSED_ATT, creating a
 * session when none exists, then continues the chain.
 */
package com.ibm.bg.web.filters;

import com.evdalio.util.log.ULog;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class SessionTrackingFilter implements Filter {

	private static final Logger LOGGER = ULog.getLogger(SessionTrackingFilter.class);

	private static final String FILTER_APPLIED = "__session_tracking_filter_applied";
	
	public static final String SESSION_LAST_ACCESSED_ATT = "__sessionLastAccessed";
	
	public void init(FilterConfig filterConfig) throws ServletException {
	}
	
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
	
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		// The request attribute marks the request as handled, so a forward or include that passes
		// through this filter again only continues the chain.
		if ( request.getAttribute(FILTER_APPLIED ) != null ) {
			filterChain.doFilter(request, servletResponse);
			return;
		}
		
		request.setAttribute( FILTER_APPLIED, Boolean.TRUE );
		if ( LOGGER.isDebugEnabled() ) {
			LOGGER.debug( "Entering SessionTrackingFilter for "+request.getRequestURI()+" "+request.toString());
		}
		
		try {
			updateSessionLastAccessed( request );
		}
		catch ( Throwable t ) {
			LOGGER.error( "Unexpected error setting last time accesssed", t );
		}
		
		// continue to process this request
		filterChain.doFilter(servletRequest, servletResponse);
		
		if ( LOGGER.isDebugEnabled() ) {
			LOGGER.debug( "Leaving SessionTrackingFilter for "+request.getRequestURI()+" "+request.toString());
		}
	}
	
	private void updateSessionLastAccessed( HttpServletRequest request ) {
		// getSession(true) means every request passing through here gets a session, even one that
		// arrived without one.
		final HttpSession session = request.getSession(true);
		Long currTime = new Long(System.currentTimeMillis());
		// Locking on the session serialises writes from concurrent requests that share it.
		synchronized(session) {
			session.setAttribute(SESSION_LAST_ACCESSED_ATT, currTime);
		}
	}
	
	public void destroy() {
	}
}
