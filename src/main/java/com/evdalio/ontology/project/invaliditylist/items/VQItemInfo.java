package com.evdalio.ontology.project.invaliditylist.items;

import javax.swing.Icon;

/**
 * Display contract for one validity-queue entry: texts, icon, children, the represented object and
 * a display index.
 */
public interface VQItemInfo
{
  String getShortText();
  
  String getLongText();
  
  /**
   * Can be null; MdoWrapper returns null when the object has no terminology.
   */
  Icon getIcon();

  VQItemInfo getChild(int index);
  int getChildCount();
  int getIndexOfChild(VQItemInfo item);
  
  /**
   * @return the obj (usually not a VQItemInfo itself) represented by the VQItemInfo, or the VQItemInfo 
   * itself if it actually is the thing.
   */
  Object getItem();
  
  /**
   * Get the index at which to display this item in the queue. 
   * @return the index.
   */
  int getIndex();
}
