package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.GlossaryFactory;
import com.ibm.bg.api.v2.model.impl.ResourceArray;
import com.ibm.bg.api.v2.model.impl.UserArray;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet handles REST requests for user object instances.
 *
 */
@SuppressWarnings("rawtypes")
public class UserServlet extends BaseObjectServlet {

  public UserServlet() {
    setObjectType(USER_OBJECT);
  }

  private static final long serialVersionUID = 7912094849695258696L;

  /**
   * DELETE operation is not supported for type User. Error resource is returned.
   *
   * @param request - servlet request
   * @param response - servlet response
   */
  @Override
  protected void doDelete(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    ServletUtils.sendErrorResourceResponse("Unsupported operation",
        "'delete' operation is not supported for type User", request, response);
    return;
  }

  /**
   * POST operation is not supported for type User. Error resource is returned.
   *
   * @param request - servlet request
   * @param response - servlet response
   */
  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    ServletUtils.sendErrorResourceResponse("Unsupported operation",
        "'post' operation is not supported for type User", request, response);
    return;
  }

  /**
   * PUT operation is not supported for type User. Error resource is returned.
   *
   * @param request - servlet request
   * @param response - servlet response
   */
  @Override
  protected void doPut(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    ServletUtils.sendErrorResourceResponse("Unsupported operation",
        "'put' operation is not supported for type User", request, response);
    return;
  }

  /**
   * Constructs a list of base objects that correspond to the id array.
   *
   * @param ids the array of ids for which to generate base objects
   * @return a list of base objects that correspond to the ids
   */
  @Override
  protected List createBaseObjectList(String[] ids) {
    GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
    List baseObjects = new LinkedList();

    if (ids == null || ids.length == 0)
      return baseObjects;

    for (int i = 0; i < ids.length; i++)
      baseObjects.add(factory.createUser(ids[i]));

    return baseObjects;
  }

  /**
   * Creates an concrete subclass of an array of resources object type.
   *
   * @return an array of resources
   */
  @Override
  protected ResourceArray createResourceArray() {
    return new UserArray();
  }

  /**
   * Not applicable to user resources, which accept no XML input.
   *
   * @param xml the input XML
   * @exception IllegalStateException always
   */
  @Override
  protected void validateXMLSchema(String xml) throws Exception {
    throw new IllegalStateException("validateXMLSchema should never be executed on User resources");
  }
}
