/*
 * Answers GET with the current user's id and glossary roles as XML. The roles come from a new
 * glossary service and are copied into a list. The id comes from the current user. Both are set on
 * a UserRolesImpl, which is serialized to the response writer. Any exception becomes an XML error
 * resource with status 500, through the 'Internal error' type.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.UserRolesImpl;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;
import com.ibm.is.user.ISUser;

import java.io.IOException;
import java.util.LinkedList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for getting the Glossary user's roles
 *
 */
public class GetUserRolesServlet extends BaseServlet {
	private static final long serialVersionUID = -349457248046729119L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try{
			GlossaryService svc = getGlossaryServiceImpl(request);
			String[] userRoles = svc.getUserRoles();
			
			//convert the role array to a list
			
			LinkedList userRolesList = new LinkedList();
			// A null role array throws NullPointerException here, and the catch turns it into an
			// internal error response.
			for(int i = 0; i < userRoles.length; i++){
				userRolesList.add(userRoles[i]);
			}
			
			UserRolesImpl userRoleImp = new UserRolesImpl();
			ISUser user = ISUser.getCurrentUser();
			userRoleImp.setUserId(user.getUserId());
			userRoleImp.setRoles(userRolesList);
			// Headers are set before getWriter is called, because the servlet API ignores a
			// character encoding set after the writer is obtained.
			ServletUtils.setResponseHeaders(response); 
			
			//Serializes the object and writes the XML to be returned to the client
			response.getWriter().print(ServletUtils.getXStreamSerializer().toXML(userRoleImp));
		}catch (Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}
		
	}

}
