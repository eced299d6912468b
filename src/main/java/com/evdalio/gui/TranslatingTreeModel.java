package com.evdalio.gui;

import javax.swing.tree.TreePath;

/** This interface signifies a tree model class which can map
  * from one tree path to another. The signification is that
  * the supplied tree path is a tree path with recognized nodes,
  * but that the supplied set of nodes is not an existing
  * tree path chain in the real model.
  */
public interface TranslatingTreeModel
{
    /** Translates the supplied path,
      * retrieved from an invisible or internal tree model,
      * into a corresponding, visible path.
      * The objects referenced in the supplied path will always
      * correspond exactly with the returned visible path array,
      * or in case the path should be excluded,
      * returns null.
      */
    TreePath translate(TreePath suppliedPath);
}
