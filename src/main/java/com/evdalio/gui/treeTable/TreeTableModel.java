/*
 * Tree model that also supplies table columns, with names, classes and cell values looked up per
 * node; a column of class TreeTableModel shows the tree.
 */
package com.evdalio.gui.treeTable;

import com.evdalio.gui.sorttable.SortableTable;

import javax.swing.tree.TreeModel;

public interface TreeTableModel extends TreeModel, SortableTable
{
  public int getColumnCount();

  public String getColumnName(int column);

  public Class getColumnClass(int column);

  public Object getValueAt(Object node, int column);

  public boolean isCellEditable(Object node, int column);

  public void setValueAt(Object value, Object node, int column);
}
