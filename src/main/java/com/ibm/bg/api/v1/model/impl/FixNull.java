package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Category;
import com.ibm.bg.api.v1.model.Principal;
import com.ibm.bg.api.v1.model.Term;

import java.util.LinkedList;
import java.util.List;

/**
 * Replaces null values with empty placeholders (empty strings, empty lists,
 * empty objects) so that resources can be serialized with every element present.
 * The conversion is performed on the resources at the serialize and deserialize
 * boundaries.
 *
 */
public class FixNull
{
  public static String fixString(String s)
  {
    String ret = (s==null?"":s);
    return ret;

  }

  public static List fixList(List l)
  {
    // A non-null list is returned as the same instance, so callers keep working on it. Only null
    // is replaced, with a new empty LinkedList.
    List ret = (l==null?new LinkedList():l);
    return ret;
  }
  
  public static Term fixTerm(Term t)
  {
    Term ret = (t==null?new TermImpl():t);
    return ret;
  }
  
  public static Category fixCategory(Category t)
  {
    Category ret = (t==null?new CategoryImpl():t);
    return ret;
  }

  public static Principal fixSteward(Principal t)
  {
    // A null steward becomes a DummySteward rather than an ordinary principal, so
    // GlossaryObjectImpl.postDeserialization can recognise it and turn it back into null.
    Principal ret = (t == null ? new DummySteward() : t);
    return ret;
  }
}
