/*
 * Abstract base for UI beans that present a metadata object, declaring the accessors subclasses
 * must supply and offering a shared filter that drops unapproved entries from bean lists.
 */
package com.evdalio.beans;

import com.evdalio.beans.active.ContextBean;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.ApprovedFilter;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class UBean implements Serializable
{
  private static final Logger LOGGER = ULog.getLogger(UBean.class);

  private static Filter fApprovedFilter = null;

  /**
   * If hiding unapproved classes is off when the class loads, the filter stays null and filtering
   * never happens for the life of the class.
   */
  static
  {
    if (EnvUtil.isHideUnapprovedClasses())
      fApprovedFilter = ApprovedFilter.createApprovedFilter();
  }

  protected List filterUnApprovedIfNeeded(List conceptBeansList)
  {
    // Both the filter and the current setting must hold; the same list instance is returned,
    // narrowed by keepMatchingElements.
    if (fApprovedFilter != null && EnvUtil.isHideUnapprovedClasses())
    {
      CollectionUtil.keepMatchingElements(conceptBeansList, fApprovedFilter);
    }
    return conceptBeansList;
  }

  public abstract String getIconPath();

  public abstract String getTypeDisplayName();

  public abstract String getName();

  public abstract String getID();

  public abstract boolean isTransient();

  public abstract OMSimpleClass getMetaClass();

  public abstract int getMetalevel();

  public abstract boolean isRetired();

  public abstract boolean isValid();

  public abstract ContextBean getContext();

  public abstract BaseMDObject getBaseMDO();
}
