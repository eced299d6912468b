package com.evdalio.ontology.model.gui.constrainteditor.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * One string per row in a single column. getValues() returns the live list, so changes made
 * through it fire no table events.
 */
public class EnumeratedValueTableModel extends AbstractTableModel {

  /* The single column holds the enumerated values themselves, as Strings.
   * Each element of the list corresponds to a row in the enumerated values table.
   */

  private ArrayList fValues = new ArrayList();

  public EnumeratedValueTableModel() {
    super();
  }

  /**
   * @see javax.swing.table.AbstractTableModel#setValueAt(Object, int, int)
   */
  public void setValueAt(Object newValue, int rowIndex, int columnIndex) {
    // No event is fired here. Callers that change several cells, such as moveUp, moveDown and the
    // import, fire fireTableDataChanged afterwards.
    getValues().set(rowIndex, newValue);
    // no table event is fired for a single edit
  }
  
  /** Replaces all values; the number of rows follows the size of the given list.
   * 
   * @param newValues
   */
  public void setValues(List newValues) {
	  List copy = new ArrayList(newValues);
	  fValues.clear();
	  fValues.addAll(copy);
	  this.fireTableDataChanged();
  }

  /**
   * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return true;
  }

  public List getValues() {
    return fValues;
  }

  public int getColumnCount() {
    return 1;
  }

  public Object getValueAt(int rowindex, int columnindex) {
   	return fValues.get(rowindex);
  }

  public int getRowCount() {
    return fValues.size();
  }

  // the single column has no header text
  public String getColumnName(int index) {
    return EMPTY_STRING;
  }

  private static final String EMPTY_STRING = "";

  /** Delete the value at the given index, adjest the model rows.
   *
   * @param rowIndex The index of the row to be removed.
   * @return Returns the number of remaining rows after removal.
   */
  public int removeRow(int rowIndex) {
    // Returns the remaining row count. The panel disables delete when this count reaches 0.
    getValues().remove(rowIndex);
    this.fireTableRowsDeleted(rowIndex, rowIndex);
    return getValues().size();
  }

  /**
   * The empty row takes index afterRowIndex, and later rows shift down by one. Passing the row
   * count appends. Returns the new row count.
   */
  public int addRow(int afterRowIndex) {
    getValues().add(afterRowIndex, EMPTY_STRING);
    this.fireTableRowsInserted(afterRowIndex, afterRowIndex);
    return (getRowCount());
  }

  /**
   * Appends empty rows and fires a single insert event for the whole new range. Returns the new
   * size.
   */
  public int addRowsAtEnd(int numberOfRows) {
    int originalSize = getRowCount();
    for (int counter = 0; counter < numberOfRows; counter++) {
      getValues().add(EMPTY_STRING);
    }
    int newSize = getRowCount();
    this.fireTableRowsInserted(originalSize, newSize - 1);
    return newSize;
  }

  /**
   * selectedRowIndex must be at least 1. It swaps the value with the one above.
   */
  public void moveUp(int selectedRowIndex) {
    // Save our value above in a placeholder while we set the selected value to row above
    Object valueAtSelected = getValueAt(selectedRowIndex, 0);
    Object valueAboveSelected = getValueAt(selectedRowIndex - 1, 0);
    setValueAt(valueAtSelected, selectedRowIndex - 1, 0);
    setValueAt(valueAboveSelected, selectedRowIndex, 0);
    this.fireTableDataChanged();
  }

  /**
   * selectedRowIndex must be below the last row. It swaps the value with the one below.
   */
  public void moveDown(int selectedRowIndex) {
    Object valueAtSelected = getValueAt(selectedRowIndex, 0);
    Object valueBelowSelected = getValueAt(selectedRowIndex + 1, 0);
    setValueAt(valueAtSelected, selectedRowIndex + 1, 0);
    setValueAt(valueBelowSelected, selectedRowIndex, 0);
    this.fireTableDataChanged();
  }
}
