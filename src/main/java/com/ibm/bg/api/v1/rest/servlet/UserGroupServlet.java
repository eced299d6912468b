/*
 * Exposes UserGroup resources read-only through BaseObjectServlet. GET uses the inherited flow
 * with this class's id-to-group hook and UserGroupArray container. Delete, post and put are
 * overridden to answer at once with an "Unsupported operation" ErrorResource, which ServletUtils
 * maps to status 405.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
import com.ibm.bg.api.v1.model.impl.ResourceArray;
import com.ibm.bg.api.v1.model.impl.UserGroupArray;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Handles get requests for UserGroup resources; delete/post/put are rejected
 */
public class UserGroupServlet extends BaseObjectServlet
{
	private static final long serialVersionUID = 2260847114358170953L;

	public UserGroupServlet()
	{
		this.setObjectType(USER_GROUP_OBJECT);
	}

	/**
	 * Throws IllegalStateException whenever it is called; the write handlers below never call it.
	 */
	protected void validateXMLSchema(String xml) throws Exception
	{
		// no validation to perform - UserGroups are not updatable
		throw new IllegalStateException("validateXMLSchema should never be executed on UserGroup resources");
	}

	/**
	 * Replaces the inherited handler, so the request body is never read and a 405 ErrorResource is
	 * sent.
	 */
	protected void doDelete(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{	
		ServletUtils.sendErrorResourceResponse("Unsupported operation", "'delete' operation is not supported for type UserGroup",request, response);
	}

	/**
	 * Same as delete: the request is refused with 405 before any XML is read or validated.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		ServletUtils.sendErrorResourceResponse("Unsupported operation", "'post' operation is not supported for type UserGroup",request, response);
	}

	protected void doPut(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		ServletUtils.sendErrorResourceResponse("Unsupported operation", "'put' operation is not supported for type UserGroup",request, response);
	}

	protected List createBaseObjectList(String[] ids) 
	{
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		List baseObjects = new LinkedList();
		if (ids != null && ids.length != 0)
		{
			for (int i = 0; i < ids.length; i++) 
			{
				// Groups are built from the id alone. Null or empty ids give an empty list.
				baseObjects.add(factory.createUserGroup(ids[i]));
			}
		}
		return baseObjects;
	}

	protected ResourceArray createResourceArray() 
	{
		return new UserGroupArray();
	}

}
