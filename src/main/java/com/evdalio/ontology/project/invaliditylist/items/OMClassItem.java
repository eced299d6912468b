/*
 * Shows a class in the queue: the short text is the class as formatted by EditorUtil, and the
 * tooltip title puts the title label of the class's terminology in front of that same string.
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;

public class OMClassItem extends MdoWrapper
{
  public OMClassItem(OMClass cls)
  {
    // The cast to MDObject lets the class be passed to the MdoWrapper constructor; it fails at run
    // time for a class that is not one.
    super((MDObject)cls);
  }
  
  private OMClass getOMClass()
  {
    return (OMClass)getItem();
  }
  
  public String getShortText()
  {
    return EditorUtil.toFormattedString(getOMClass(), true);
  }
  
  protected String makeLongTextTitle()
  {
    return StringUtil.concat(new String[] {
      getOMClass().getTerminology().getTitleLabel(), " ",
      EditorUtil.toFormattedString(getOMClass(), true)});
  }
  
  public int getIndex()
  {
    return OMCLASS_ITEM;
  }
};
