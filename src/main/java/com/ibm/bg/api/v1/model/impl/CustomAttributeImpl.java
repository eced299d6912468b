package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.CustomAttribute;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A real, implementation class of the CustomAttribute interface.
 *
 * @ibm-private
 */
public final class CustomAttributeImpl extends BaseObjectImpl
                                       implements CustomAttribute
{
  private static final long serialVersionUID = -4857520036235957542L;

  /**
   * The list of valid values.
   */
  private List validValues;

  /**
   * The description of the custom attribute.
   */
  private String description;

  /**
   * The entity type this Custom Attribute applies to. Valid values
   * are "term" and "category".
   */
  private String appliesTo;

  /**
   * {@inheritDoc}
   */
  public List getValidValues()
  {
    // Builds a fresh list of plain strings on each call, so changing the result does not alter the
    // stored values. It returns null when no values are stored.
    validateState();

    // convert list of Values to list Strings
    if (validValues == null)
      return null;

    List ret = new LinkedList();

    Iterator it = validValues.iterator();
    while (it.hasNext())
    {
      Value v = (Value)it.next();
      ret.add(v.value);
    }

    return ret;
  }

  /**
   * {@inheritDoc}
   */
  public void setValidValues(List validValues)
  {
    // An empty list is stored as null, so a later getValidValues returns null, not an empty list.
    // Every element must be a String or the cast throws ClassCastException.
    if (validValues == null || validValues.size() == 0)
    {
      this.validValues = null;
      return;
    }

    List l = new LinkedList();

    Iterator it = validValues.iterator();
    while (it.hasNext())
    {
      String val = (String)it.next();
      l.add(new Value(val));
    }

    // The values are kept wrapped in Value objects, so the stored list is a copy, not the caller's
    // list.
    this.validValues = l;
  }

  /**
   * {@inheritDoc}
   */
  public String getDescription()
  {
    validateState();
    return description;
  }

  /**
   * {@inheritDoc}
   */
  public void setDescription(String description)
  {
    this.description = description;
  }

  /**
   * {@inheritDoc}
   */
  public String getAppliesTo()
  {
    validateState();
    return appliesTo;
  }

  /**
   * {@inheritDoc}
   */
  public void setAppliesTo(String appliesTo)
  {
    this.appliesTo = appliesTo;
  }

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  @Override
  public void setUri()
  {
    setUri(GlossaryAPIResourceUtils.getCustomAttributeURI(rid));
  }

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  @Override
  public void setObjectType()
  {
    setObjectType("customAttribute");
  }

  @Override
  public void preSerialization()
  {
    super.preSerialization();
    // Only the description is normalised; validValues and appliesTo can still be null when
    // serialized.
    description = FixNull.fixString(description);
  }

  /**
   * Member class used as a component of the custom attribute definition.
   */
  public static class Value implements Serializable
  {
    private static final long serialVersionUID = 4510986592174971604L;
    /**
     * getValidValues reads this field directly, while the bean accessors give the same value to
     * code that uses getters and setters.
     */
    public String value;

    /**
     * The no-argument constructor lets a Value be created empty and filled later through setValue.
     */
    public Value()
    {

    }

    public void setValue(String value)
    {
      this.value = value;
    }

    public String getValue()
    {
      return value;
    }

    public Value(String v)
    {
      value = v;
    }
  }
}
