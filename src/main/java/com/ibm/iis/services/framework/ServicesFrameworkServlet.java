/*
 * Hands every HTTP request, whatever its method, to one shared ServiceRequestProcessor, which is
 * configured once at init from the authorizer and interceptors init parameters.
 */
package com.ibm.iis.services.framework;

import com.ibm.iis.services.security.Authorizer;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Main servlet for handling incoming service requests.
 */
public class ServicesFrameworkServlet extends HttpServlet{
	
	//-- constants	--//
	private static final long serialVersionUID = 1194522814285847370L;
	
	//-- data	--//
	private ServiceRequestProcessor requestProcessor = new ServiceRequestProcessor();
	
	@Override
	public void init(ServletConfig config) throws ServletException {
		// The authorizer parameter names a class with a public no-argument constructor. If loading
		// or creating it fails, the stack trace is printed and no authorizer is set, so
		// role-restricted services are refused.
		String authorizerClass = config.getInitParameter("authorizer");
		if(authorizerClass!=null){
			try{
				Authorizer authorizer = (Authorizer)Thread.currentThread().getContextClassLoader().loadClass(authorizerClass).newInstance();
				requestProcessor.setAuthorizer(authorizer);
			}catch(Throwable e){
				e.printStackTrace();
			}
		}
		String filters = config.getInitParameter("interceptors");
		if(filters!=null){
			// The interceptors parameter is a comma-separated list added in order. Entries are
			// used untrimmed, so a space beside a comma makes that class fail to load, and it is
			// skipped.
			String[] filterArray = filters.split(",");
			for(String filterClass : filterArray){
				try{
					ServicesInterceptor filter = (ServicesInterceptor)Thread.currentThread().getContextClassLoader().loadClass(filterClass).newInstance();
					requestProcessor.getServiceFilters().add(filter);
				}catch(Throwable e){
					e.printStackTrace();
				}
				
			}
		}
	}
	
	/**
	 * Any exception escaping process is printed and answered with status 500.
	 */
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try{
			requestProcessor.process(request, response);
		}catch(Exception e){
			e.printStackTrace();
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
}
