/*
 * Servlet filter that, when mock authentication is switched on, puts an Authentication into the
 * Acegi security context if none is present. The Authentication comes from the configured
 * provider, using the configured mock username and password. Every request is then passed down the
 * chain. The setters supply the provider and mock settings from configuration.
 */
package com.ibm.bg.web.temp;

import com.evdalio.util.log.ULog;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.acegisecurity.context.SecurityContextHolder;
import org.acegisecurity.providers.AuthenticationProvider;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;
import org.apache.log4j.Logger;

public class AnonymousAccessFilter implements Filter {
	private static final Logger LOGGER = ULog.getLogger(AnonymousAccessFilter.class);
	
	private AuthenticationProvider fAuthenticationProvider;
	/**
	 * With the default false, the filter is a plain pass-through.
	 */
	private boolean fMockAuthenticate = false; // i.e. don't mock it
	private String fMockUsername = "mockUser";
	private String fMockPassword = "mockPassword";
	
	public void init(FilterConfig filterConfig) throws ServletException {
		// Nothing to do
	}

	/**
	 * @see javax.servlet.Filter#destroy()
	 */
	public void destroy() {
		// nothing to do
	}

	/**
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,
			FilterChain filterChain) throws IOException, ServletException {
		
		// A null provider here gives a NullPointerException, which the Throwable catch below logs.
		if (fMockAuthenticate) {
			try {
				// Inject Authentication into the security context. 
				if (SecurityContextHolder.getContext().getAuthentication() == null) {
					// An existing Authentication is never replaced, so the provider is called only
					// on requests whose context is still empty.
					SecurityContextHolder.getContext().setAuthentication(
							fAuthenticationProvider.authenticate(
									new UsernamePasswordAuthenticationToken(fMockUsername, fMockPassword)));
				}
			}
			catch (Throwable t) {
				// Failure cases
				LOGGER.error("Failed to inject mock Authentication into security context - " + t);
			}
		}
		
		// Reached on every path, including after a failed injection, so the request proceeds
		// unauthenticated in that case.
		filterChain.doFilter(servletRequest, servletResponse);
	}

	public void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
		fAuthenticationProvider = authenticationProvider;
	}

	public void setMockAuthenticate(boolean mockAuthenticate) {
		fMockAuthenticate = mockAuthenticate;
	}

	public void setMockUsername(String mockUsername) {
		fMockUsername = mockUsername;
	}

	public void setMockPassword(String mockPassword) {
		fMockPassword = mockPassword;
	}
	
}
