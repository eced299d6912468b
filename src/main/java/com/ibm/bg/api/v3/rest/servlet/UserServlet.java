/*
 * Serves users read-only: GET handling is not overridden here, so it comes from BaseObjectServlet.
 * DELETE, POST and PUT each answer with an "Unsupported operation" error resource. The base class
 * is given the user object type, gets user objects from createBaseObjectList and gets a UserArray
 * from createResourceArray.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.model.impl.ResourceArray;
import com.ibm.bg.api.v3.model.impl.UserArray;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UserServlet extends BaseObjectServlet {

	private static final long serialVersionUID = 7912094849695258696L;

public UserServlet()
  {
    super();
    setObjectType(USER_OBJECT);
  }
  
  protected void doDelete(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletUtils.sendErrorResourceResponse("Unsupported operation", "'delete' operation is not supported for type User", request, response);
  }

  protected void doPost(HttpServletRequest request,HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletUtils.sendErrorResourceResponse("Unsupported operation", "'post' operation is not supported for type User", request, response);
  }

  protected void doPut(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletUtils.sendErrorResourceResponse("Unsupported operation", "'put' operation is not supported for type User", request, response);
  }

  protected List createBaseObjectList(String[] ids)
  {
    GlossaryFactory glossaryFactory = GlossaryFactory.getGlossaryFactory();
    List baseObjects = new LinkedList();
    // A null or empty id array yields an empty list, never null, so callers can iterate it without
    // a check.
    if ((ids == null) || (ids.length == 0)) {
      return baseObjects;
    }
    // One user is created per id, in array order, so a repeated id gives a repeated entry.
    for (int idCounter = 0; idCounter < ids.length; idCounter++) {
      baseObjects.add(glossaryFactory.createUser(ids[idCounter]));
    }
    return baseObjects;
  }

  protected ResourceArray createResourceArray()
  {
    return new UserArray();
  }

  protected void validateXMLSchema(String xml) throws Exception {
    // Throws unconditionally, because this servlet rejects every operation that could carry an XML
    // body.
    throw new IllegalStateException("validateXMLSchema should never be executed on User resources");
  }
}
