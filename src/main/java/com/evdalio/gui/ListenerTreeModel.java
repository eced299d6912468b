package com.evdalio.gui;

import javax.swing.tree.TreeModel;

/** The only purpose of this interface is to make available
  * tree models's method to fire tree structure changed events.
  */
public interface ListenerTreeModel extends TreeModel
{
    /** Fires a gui tree structure changed event for the supplied node,
      * so listeners can update themselves.
      */
    void fireTreeStructureChanged(Object source);
}
