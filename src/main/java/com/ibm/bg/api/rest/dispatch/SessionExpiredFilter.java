/*
 * Checks the caller's authentication session before a REST request is processed, and ends the
 * session on both sides when it cannot be kept alive. isSessionExpired touches the session through
 * the authentication service. A true result tells the caller to stop, with the response status
 * already set to 401 or handed to the controller's error reporting. Each failure path blanks the
 * listed session cookies on the request, adds expiring cookies for them to the response, and
 * invalidates any existing HTTP session. The cookie helpers are static and can be called on their
 * own.
 */
package com.ibm.bg.api.rest.dispatch;

import com.ascential.acs.security.auth.AuthenticationService;
import com.ascential.asb.util.security.SessionExpiredException;
import com.ascential.asb.web.util.AuthenticationServiceHelper;
import com.ascential.asb.web.util.AuthenticationServiceHelperException;

import java.io.IOException;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SessionExpiredFilter {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";

    /* touches the session; an expired session gets a 401 with a basic
       authentication challenge, any other failure is reported as an
       internal error; in both cases the session cookies and the http
       session are cleared */
    public boolean isSessionExpired(RESTController controller, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws IOException,
          ServletException {
       try {
          // A failure in getAuthSvc, such as the helper exception, falls to the generic catch and
          // is treated as an internal error, not as expiry.
          getAuthSvc().touchSession();
          return false;
       } catch (SessionExpiredException see) {
          clearSessionTrackingCookies(httpServletRequest, httpServletResponse);
          invalidateExistingHttpSession(httpServletRequest);
          httpServletResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
          // The Basic challenge lets the client answer the 401 with fresh credentials.
          httpServletResponse.setHeader("WWW-Authenticate", "Basic realm=\"Business Glossary\"");


          return true;

       } catch (Exception exp) {
          clearSessionTrackingCookies(httpServletRequest, httpServletResponse);
          invalidateExistingHttpSession(httpServletRequest);
          // The error body and status are left to the controller; true is still returned so the
          // caller skips processing.
          controller.reportInternalError("failed to touch session.", exp, httpServletRequest, httpServletResponse);
          return true;
       }
    }

    /* invalidate the existing http session, if one still exists */
    private static void invalidateExistingHttpSession(HttpServletRequest httpServletRequest) {
       // Passing false keeps getSession from creating a new session only to invalidate it.
       HttpSession existingSession = httpServletRequest.getSession(false);

       if (existingSession != null) {
          existingSession.invalidate();
       }
    }

    public void init(FilterConfig filterConfig) throws ServletException {
    }

    private AuthenticationService getAuthSvc() throws AuthenticationServiceHelperException {
        return AuthenticationServiceHelper.getInstance().getAuthenticationService();
    }

    /**
     * Both casings of the session cookie names are listed because cookie names match
     * case-sensitively, both in browsers and in clearRequestCookie.
     */
    private static String[] SESSION_TRACKING_COOKIE_NAMES = {
       "JSessionId", "JSessionIDSSO", "LtpaToken", "LtpaToken2",
        "JSESSIONID", "JSESSIONIDSSO", "authenticating"
    };

    public static void clearSessionTrackingCookies (HttpServletRequest request,HttpServletResponse response) {
        clearRequestCookies (request,SESSION_TRACKING_COOKIE_NAMES);
        // Together with the three calls below, each of the 7 names gets 4 expiring response
        // cookies, 28 in all: one with no path and one for each listed path.
        addClearingCookies (response,SESSION_TRACKING_COOKIE_NAMES,null);

        // also clear the cookies for each path they may have been set with
        addClearingCookies (response,SESSION_TRACKING_COOKIE_NAMES,"/");
        addClearingCookies (response,SESSION_TRACKING_COOKIE_NAMES,
                            "/ibm/iis/console/");
        addClearingCookies (response,SESSION_TRACKING_COOKIE_NAMES,
                            "/ibm/iis/console/common/");
    }

    public static void addClearingCookies (HttpServletResponse response,String[] names,
                                           String path) {
        // A null array counts as empty, so nothing is added.
        int length = ((names != null) ? names.length : 0);

        for (int i = 0;i < length;i++) {
            addClearingCookie (response,names[i],path);
        }
    }

    /* add a cookie to the response to clear the indicated cookie */
    public static void addClearingCookie (HttpServletResponse response,String name,
                                          String path) {
        Cookie cookie = new Cookie (name,"");
        // A max age of 0 asks the browser to delete the cookie. A deletion only reaches a cookie
        // set with the same path, which is why clearSessionTrackingCookies calls this once per
        // path. With a null path no path attribute is set, and the browser's default path applies.
        cookie.setMaxAge (0);
        if (path != null) {
            cookie.setPath (path);
        }
        response.addCookie (cookie);
    }

    public static void clearRequestCookies (HttpServletRequest request,
                                            String[] names) {
        int length = ((names != null) ? names.length : 0);

        for (int i = 0;i < length;i++) {
            clearRequestCookie (request,names[i]);
        }
    }

    /* give the request cookies with the indicated name an empty value and a
       max age of 0; the cookies are not removed from the request */
    public static void clearRequestCookie (HttpServletRequest request,String name) {
        // Returns without doing anything on a null name, or when the request has no cookies, which
        // getCookies signals with null.
        if (name == null) return;

        Cookie[] requestCookies = request.getCookies();
        if (requestCookies == null) return;

        for (int i = 0;i < requestCookies.length;i++) {
            if (name.equals(requestCookies[i].getName())) {
                // This changes the Cookie objects in the array that getCookies returned; the
                // browser itself is affected only by the clearing cookies added to the response.
                requestCookies[i].setValue("");
                requestCookies[i].setMaxAge(0);
            }
        }
    }

}
