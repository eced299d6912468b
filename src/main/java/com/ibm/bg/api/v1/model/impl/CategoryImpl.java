package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Category;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

import java.util.List;

/**
 * A real, implementation class of the category interface.
 * This object represents a category in the glossary.
 *
 * @ibm-private
 */
public final class CategoryImpl extends GlossaryObjectImpl
                                implements Category
{
  private static final long serialVersionUID = 1138660935505552517L;

  /**
   * The List of sub-categories (may be null).
   */
  private List subcategories;

  /**
   * The List of Term resources that are contained within this Category.
   * This will only be populated for an inflated Category (may be null).
   */
  private List containedTerms;

  /**
   * The List of Term resources that are referenced within this Category.
   * This will only be populated for an inflated Category (may be null).
   */
  private List referencedTerms;


  /**
   * Default constructor.
   */
  CategoryImpl()
  {
  }


  public java.util.List getContainedTerms()
  {
    // Every getter here runs validateState before returning, but setters do not, so the lists can
    // be filled in before the object's state is set.
    validateState();
    return containedTerms;
  }

  public void setContainedTerms(java.util.List paramContainedTerms)
  {
    this.containedTerms = paramContainedTerms;
  }

  public java.util.List getReferencedTerms()
  {
    validateState();
    return referencedTerms;
  }

  public void setReferencedTerms(java.util.List paramReferencedTerms)
  {
    this.referencedTerms = paramReferencedTerms;
  }

  public java.util.List getSubcategories()
  {
    validateState();
    return subcategories;
  }

  public void setSubcategories(java.util.List paramSubcategories)
  {
    this.subcategories = paramSubcategories;
  }

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  @Override
  public void setObjectType()
  {
    setObjectType("category");
  }

  @Override
  public void setUri()
  {
    // The URI is derived from rid, so rid has to be set before this runs.
    setUri(GlossaryAPIResourceUtils.getCategoryURI(rid));
  }

  @Override
  public void preSerialization()
  {
    super.preSerialization();
    // Nulls become empty lists so that all three elements are always present in the serialized
    // form. The inherited fields are normalised first by the super call.
    subcategories = FixNull.fixList(subcategories);
    containedTerms = FixNull.fixList(containedTerms);
    referencedTerms = FixNull.fixList(referencedTerms);
  }
}
