package com.ibm.bg.web.filters;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ibm.bg.util.I18NUtils;
import com.ibm.bg.web.authentication.BGPrincipal;
import com.ibm.bg.web.authentication.PrincipalAccess;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.log.ULog;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.jstl.core.Config;

import org.apache.log4j.Logger;

public class BGServiceFilter implements Filter {
	
	private static final Logger LOGGER = ULog.getLogger(BGServiceFilter.class);
	
	private PrincipalAccess principalAccess;
	
	public void setPrincipalAccess(PrincipalAccess principalAccess) {
		this.principalAccess = principalAccess;
	}
	
	public PrincipalAccess getPrincipalAccess() {
		return this.principalAccess;
	}
	
	/** @see Filter#destroy() */
	public void destroy() {
	}

	/**
	 * A null principal passes straight through. A principal without an ASB session gets 403.
	 * Otherwise the ISF session is touched and the chain runs in a read session. Chain exceptions
	 * are logged at debug level and rethrown, so the container answers with its error page.
	 */
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, final FilterChain filterChain)
			throws IOException, ServletException {
		
		final HttpServletRequest request = (HttpServletRequest) servletRequest;
		final HttpServletResponse response = (HttpServletResponse) servletResponse;
		
		// The locale is set for persistence and JSTL formatting before any branch, so every path
		// sees it.
		PersistenceUtil.setLocaleTL(I18NUtils.getLocale(request));
		Config.set(request, Config.FMT_LOCALE, I18NUtils.getLocale(request));
		
		BGPrincipal principal = getPrincipalAccess().getPrincipal(request);
		
		// Some resources skip authentication
		if (principal == null) {
			try {
				filterChain.doFilter(request, response);
			} catch (Exception e) {
				LOGGER.debug("Exception in BGServiceFilter.doFilter()", e);
				throw e;
			}
			return;
		}
		
		ASBSession isfSession = principal.getAsbSession();
		
		if (isfSession == null) {
			try {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
			} catch (IOException e) {
				LOGGER.debug("Exception in BGServiceFilter.doFilter()", e);
			}
			return;
		}

		// touchSession keeps the ISF session alive; if it fails the response is 403 and the chain
		// never runs.
		AuthenticationService authService = new AuthenticationService();
		
		try {
			authService.setCurrentSession(isfSession);
			authService.touchSession();
		} catch (Exception e) {
			authService.setCurrentSession(null);
			LOGGER.debug("Exception in BGServiceFilter.doFilter()", e);
			try {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
			} catch (IOException ioe) {
				LOGGER.debug("Exception in BGServiceFilter.doFilter()", ioe);
			}
			return;
		}
		
		// The ISF user is current only while the chain runs and is cleared afterwards.
		ISUser.setCurrentUser(isfSession.getUser());
		
		try {
		VRSessionsTL.runReadSession(new Runnable() {
			public void run() {
				try {
				filterChain.doFilter(request, response);
				} catch (Exception e) {
					LOGGER.debug("Exception in BGServiceFilter.doFilter()", e);
					throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
				}
			}
			});
		} finally {
		// The backbone session is the thread's only for this request, else a later request on the
		// same container thread would run as this user (ISUser falls back to the current session).
		ISUser.clearCurrentUser();
		authService.setCurrentSession(null);
		}
	}

	/** @see Filter#init(FilterConfig) */
	public void init(FilterConfig filterConfig) throws ServletException {
	}

}
