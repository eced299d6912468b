package com.evdalio.ontology.project.invaliditylist.gui;

import com.evdalio.ontology.project.invaliditylist.items.VQItemInfo;

import java.util.LinkedList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * TableModel for a table of InvalidConcepts.
 */
public class InvalidConceptsTableModel extends DefaultTableModel {
  /**
   * Index for the shortText column in tables displaying VQItemInfos
   */
  static final int COL_SHORT_TEXT = 0;
  static final String[] fColumnNames =
    new String[] { InvalidityListGuiConfig.NAME_COLUMN };

  private List fItems = new LinkedList<>();

  @Override
  public int getColumnCount() {
    return fColumnNames.length;
  }

  @Override
  public Object getValueAt(int row, int col) {
    switch (col) {
      case COL_SHORT_TEXT :
        return get(row);
      default :
        return null;
    }
  }

  @Override
  public int getRowCount() {
    return fItems != null ? fItems.size() : 0;
  }

  @Override
  public String getColumnName(int column) {
    //    null to prevent the headers from being shown
    return null;
  }

  @Override
  public boolean isCellEditable(int row, int column) {
    return false;
  }

  /**
   * Sets the concept list displayed by the table.
   * @param items The list of InvalidConcepts to be displayed.
   */
  public void setItems(List items) {
    // Row events use the old size, then the new one. For example, 3 old and 5 new items give rows
    // 0-2 deleted, then rows 0-4 inserted. The -1 checks skip an empty list, where the range 0..-1
    // would be invalid.
    int prev = fItems.size() - 1;
    // The given list is kept, not copied. Later changes to it are not announced to the table.
    fItems = items;
    int curr = fItems.size() - 1;
    // make it set empty without complaining
    if (prev != -1) {
      fireTableRowsDeleted(0, prev);
    }
    if (curr != -1) {
      fireTableRowsInserted(0, curr);
    }

  }

  /**
   * Returns the item info at the given row.
   * @param i The index of the element to retrieve.
   * @return The VQItemInfo at the ith element of the model.
   */
  public VQItemInfo get(int i) {
    // Every stored item must be a VQItemInfo; getValueAt and the renderer both rely on this cast.
    return (VQItemInfo) fItems.get(i);
  }

}
