/*
 * Base for queue items that are leaves: it answers the child queries of VQItemInfo as an empty
 * list, supplies a fallback display index and makes toString show the short text, leaving text,
 * icon and item to subclasses.
 */
package com.evdalio.ontology.project.invaliditylist.items;

public abstract class AbstractNoChildVQItemInfo implements VQItemInfo
{
  // Display order indexes of the item kinds.
  protected static final int OMCLASS_ITEM                  = 0;
  protected static final int PROPERTY_ITEM                 = 1;
  protected static final int OMCLASSCONSTRAINT_ITEM        = 2;
  protected static final int ANALYSIS_MEMBERSHIP_ITEM      = 3;
  protected static final int ATTR_UID_VALUE_ITEM           = 9;
  protected static final int RENAMED_FOLDER_INFO           = 10;
  
  /**
   * Fallback index that getIndex returns for subclasses that do not override it; it lies well
   * above every kind index listed above.
   */
  protected static final int ABSTRACTNOCHILDVQITEMINFO_ITEM = 1000;
  
  public VQItemInfo getChild(int index)
  {
    // Items of this kind have no children.
    return null;
  }

  public int getChildCount()
  {
    return 0;
  }
  
  public int getIndexOfChild(VQItemInfo obj)
  {
    // -1 means the given item is not a child, which holds for every argument because there are no
    // children.
    return -1;
  }
  
  public int getIndex()
  {
    return ABSTRACTNOCHILDVQITEMINFO_ITEM;
  }

  public String toString()
  {
    return getShortText();
  }
}
