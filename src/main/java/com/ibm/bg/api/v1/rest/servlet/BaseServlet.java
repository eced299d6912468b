/*
 * Base class for the glossary servlets, supplying the glossary service they call.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.v1.service.GlossaryService;
import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

public abstract class BaseServlet extends HttpServlet implements Servlet 
{
	private static final long serialVersionUID = 3706809489830821836L;

	
	/**
	 * Creates a new GlossaryServiceImpl on every call, so no service instance is shared between
	 * requests.
	 */
	protected GlossaryService getGlossaryServiceImpl(HttpServletRequest request)
	{
		GlossaryServiceImpl impl = new GlossaryServiceImpl();
		return impl;
	}
}
