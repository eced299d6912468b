/*
 * Lets a model say which columns sort, and sort its rows by one.
 */
package com.evdalio.gui.sorttable;

public interface SortableTable {

  int USORT_COLUMN_INDEX = -1;

  boolean isSortable(int col) ;
  void sortColumn(int col, boolean ascending) ;
}
