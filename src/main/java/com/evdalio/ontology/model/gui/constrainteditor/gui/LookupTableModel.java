/*
 * Swing table model over a LookupTable. Each column is one property path and each row is one value
 * index shared by all columns. Every read and write goes straight to the current table. Structural
 * changes fire a structure event so that the headers are rebuilt, and row edits fire row events.
 * Column positions follow the order of the table's property list, and every cell is editable.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class LookupTableModel extends AbstractTableModel {

   /**
    * Starts as an empty placeholder table until setLookupTable installs the real one.
    */
   private LookupTable fLookupTable = new LookupTable("lookupTableForModel");

   private OMSimpleClass fSrcClass;


   // Basic API
   //------------------------------
   public LookupTableModel(OMSimpleClass inClass) {
      fSrcClass = inClass;
   }

   public OMSimpleClass getSrcClass() {
      return fSrcClass;
   }


   /**
    * The column index is mapped to its property path, and the value is stored at that path's row
    * position.
    */
   public void setValueAt(Object newValue, int rowIndex, int columnIndex) {
      PropertyPath path = getPropertyPathAt(columnIndex);
      getLookupTable().setValueAtIndex(path, rowIndex, newValue);
   }

   public void setLookupTable(LookupTable newTable) {
      fLookupTable = newTable;
      fireTableStructureChanged();
   }

   //Necessary Methods
   //---------------------
   public int getColumnCount() {
      return getLookupTable().getNumberOfProperties();
   }

   public Object getValueAt(int row, int column) {
      PropertyPath path = getPropertyPathAt(column);
      return getLookupTable().getValueAt(path, row);
   }

   public int getRowCount() {
      return getLookupTable().getNumberOfValues();
   }

   public String getColumnName(int index) {
      PropertyPath path = getPropertyPathAt(index);
      // Each header fills the property pattern with the path, formatted relative to the source
      // class, and with the path's target.
      return StringUtil.applyPattern(CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_property_pattern,
              new String[]{ EditorUtil.toFormattedString(path, getSrcClass()), EditorUtil.toFormattedString(path.getTarget()) });
   }

   public boolean isCellEditable(int rowIndex, int column) {
      return true;
   }

   //Getters and setters
   //-------------------------
   public LookupTable getLookupTable() {
      return fLookupTable;
   }

   // Add/Remove Properties
   //---------------------------------
   public void addColumn(PropertyPath path) throws PropertyAlreadyExistsInLookupTableException {
      // Duplicate paths are rejected by equals against the current columns, so each property
      // appears in at most one column.
      if (getPropertiesList().contains(path)) {
         throw new PropertyAlreadyExistsInLookupTableException();
      } else {
         getLookupTable().addProperty(path);
         fireTableStructureChanged();
      }
   }

   public boolean canAddColumn(PropertyPath path) {
      if (getPropertiesList().contains(path)) {
         return false;
      } else {
         return true;
      }
   }

   // Add/Remove Values
   public void addRow() {
      addRows(1);
   }

   /**
    * Inserts an empty value at this index in every column, so all columns keep the same length.
    */
   public void addRow(int index) {
      getLookupTable().addEmptyValueToAllListsAt(index);
      fireTableRowsInserted(index, index);
   }

   // Add/Remove Delete
   // -----------------------------------
   public void deleteRow(int index) {
      getLookupTable().removeValuesAt(index);
      fireTableRowsDeleted(index, index);
   }

   public void deleteColumn(int index) {
      PropertyPath path = getPropertyPathAt(index);
      getLookupTable().removePropertyPathAndValues(path);
      fireTableStructureChanged();
   }

   /**
    * Row numbers are read before and after the insert; for example, with 3 rows, adding 2 fires an
    * insert event for rows 3 to 4.
    */
   public void addRows(int numberOfRows) {
      int originalSize = getRowCount();
      getLookupTable().addEmptyValuesToAllLists(numberOfRows);
      int newRowCount = getRowCount();
      fireTableRowsInserted(originalSize, newRowCount - 1);
   }


   /**
    * Package-private helper; an index beyond the column count fails in the list lookup.
    */
   PropertyPath getPropertyPathAt(int index) {
      return (PropertyPath) getPropertiesList().get(index);
   }


   /**
    * Builds a new list on each call, sized to the property count when there are properties, so
    * callers cannot change the table's own list through it.
    */
   private List getPropertiesList() {
      ArrayList list;
      if (getLookupTable().getNumberOfProperties() > 0) {
         list = new ArrayList(getLookupTable().getNumberOfProperties());
         list.addAll(getLookupTable().getProperties());
      } else {
         list = new ArrayList();
      }
      return list;
   }
}
