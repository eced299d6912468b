/*
 * Returns the current user's id together with the roles from GlossaryService.getUserRoles. Both
 * are packed into a UserRolesImpl and printed as XML, and any exception becomes an Internal error
 * response.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.impl.UserRolesImpl;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;
import com.ibm.is.user.ISUser;

import java.io.IOException;
import java.util.LinkedList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetUserRolesServlet extends BaseServlet {

    private static final long serialVersionUID = -349457248046729119L;
    
    /**
     * @see BaseServlet#doGet(HttpServletRequest, HttpServletResponse)
     */
	protected void doGet(final HttpServletRequest request, final HttpServletResponse response) 
		throws ServletException, IOException {
		try {
			
			// first, retrieve the service
            GlossaryService svc = getGlossaryServiceImpl(request);
	        // A null array would throw NullPointerException in the loop below, which would end up
	        // as an Internal error response.
	        String[] userRoles = svc.getUserRoles();
	        LinkedList userRolesList = new LinkedList();
	        
	        // The roles are copied one by one into a list in array order, so the serialized roles
	        // keep the order the service returned.
	        for(int i=0; i<userRoles.length;i++) {
	        	userRolesList.add(userRoles[i]);
	        }
	        
	        UserRolesImpl userRoleImp = new UserRolesImpl();
	        // The user id is taken from ISUser's current user, not from the service.
	        userRoleImp.setUserId(ISUser.getCurrentUser().getUserId());
	        userRoleImp.setRoles(userRolesList);
	        ServletUtils.setResponseHeaders(response);
	        // Here the XML is printed through getWriter directly, after the headers are set,
	        // rather than through ServletUtils.setContent.
	        response.getWriter().print(ServletUtils.getXStreamSerializer().toXML(userRoleImp));
	        
		} catch (Exception e) {
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(), e, request, response);
		}    
	}
}
