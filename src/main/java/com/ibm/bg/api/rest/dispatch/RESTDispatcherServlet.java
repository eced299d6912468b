package com.ibm.bg.api.rest.dispatch;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the REST API: mapped to /bgrestapi/*, it hands every request, whatever its method, to
 * RESTDispatcher, which picks the version controller from the path.
 */
public class RESTDispatcherServlet extends HttpServlet {
	private static final long serialVersionUID = 6893062521743408221L;
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		new RESTDispatcher().process(withoutContextPath(request), response);
	}

	/**
	 * RESTDispatcher reads resource paths from the request URI, starting at "/bgrestapi/". When
	 * the application does not run in the root context, the URI is given to it without the context
	 * path.
	 */
	private static HttpServletRequest withoutContextPath(HttpServletRequest request) {
		final String contextPath = request.getContextPath();
		if (contextPath == null || contextPath.length() == 0 || !request.getRequestURI().startsWith(contextPath)) {
			return request;
		}

		return new HttpServletRequestWrapper(request) {
			public String getRequestURI() {
				return super.getRequestURI().substring(contextPath.length());
			}
		};
	}
}
