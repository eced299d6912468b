/*
 * Lists a class graphical definition by joining the display name of its meta class, " for " and
 * the formatted class it defines; the tooltip comes from MdoWrapper with an empty title, and
 * getIndex keeps the fallback value.
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;

public class MDClassGuiDefValue extends MdoWrapper
{
  public MDClassGuiDefValue(ClassMDGUIDef mdGUIDef)
  {
    super(mdGUIDef);
  }
  
  private ClassMDGUIDef getClassMDGUIDef()
  {
    return (ClassMDGUIDef)getItem();
  }
    
  public String getShortText()
  {
    return StringUtil.concat(new String[] {
      getClassMDGUIDef().getMetaClass().getDisplayName(), 
      " for ", 
      EditorUtil.toFormattedString(getClassMDGUIDef().getGraphicallyDefinedClass(), true)});
  }
};
