/*
 * Lets a tree component hand out the adapter that sorts its model.
 */
package com.evdalio.gui.components.treemodel;

public interface SortableTree {
	public UTreeModelSortingAdapter getSortingAdapter();
}
