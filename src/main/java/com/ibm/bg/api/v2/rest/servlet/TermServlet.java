package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.GlossaryFactory;
import com.ibm.bg.api.v2.model.impl.ResourceArray;
import com.ibm.bg.api.v2.model.impl.TermArray;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * This servlet handles REST requests for term object instances.
 *
 */
@SuppressWarnings("rawtypes")
public class TermServlet extends BaseObjectServlet {

  public TermServlet() {
    setObjectType(TERM_OBJECT);
  }

  private static final long serialVersionUID = -3776487357842009895L;

  /**
   * Check xml validity.
   *
   * @param xml - input xml to check
   */
  @Override
  protected void validateXMLSchema(String xml) throws Exception {
    ServletUtils.validateXML(xml, TermArray.class);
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
      baseObjects.add(factory.createTerm(ids[i], null));

    return baseObjects;
  }

  /**
   * Creates an concrete subclass of an array of resources object type.
   *
   * @return an array of resources
   */
  @Override
  protected ResourceArray createResourceArray() {
    return new TermArray();
  }
}
