/*
 * Table model whose cells come from SmartColumn definitions. Each row object becomes one cell per
 * column, either through the column's value getter or as the object itself, and the array is
 * stored with setDataVector. A column is sortable when it has a comparator and editable when it
 * has an editor. Sorting reorders the data vector in place with a ColumnComparator, and
 * getUConcept exposes cells that are UConcept instances.
 */
package com.evdalio.gui.table;

import com.evdalio.UConcept;
import com.evdalio.gui.UConceptTableModel;
import com.evdalio.gui.sorttable.ColumnComparator;
import com.evdalio.gui.sorttable.DefaultSortTableModel;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

public class SmartColumnSortTableModel extends DefaultSortTableModel implements UConceptTableModel
{
    private SmartColumn[] fColumns;
    private String[] fColumnNames;

    /**
     * The indices set here are the positions SmartColumnSortTable later uses to reach each
     * column's TableColumn.
     */
    public SmartColumnSortTableModel(SmartColumn[] columns)
    {
        fColumns = columns;
        for (int i = 0; i < columns.length; i++) {
            SmartColumn column = columns[i];
            column.setIndex(i);
        }

        fColumnNames = StringUtil.toArray(CollectionUtil.mapElements(columns,SmartColumn.TITLE_GETTER));
        // Loading an empty list sets the column names, so the table has its columns before any
        // rows arrive.
        setData(Collections.EMPTY_LIST);
    }
    
    public void setData(Collection rows)
    {
        // The row count is taken from size(), so the iterator must yield exactly that many
        // elements.
        Object[][] dataArray = new Object[rows.size()][fColumns.length];
        int rowNum = 0;
        for (Iterator iter = rows.iterator(); iter.hasNext();)
        {
            Object rowObject = iter.next();
            for (int colNum = 0; colNum < fColumns.length; colNum++)
            {
                SmartColumn smartColumn = fColumns[colNum];
                ElementMapper valueGetter = smartColumn.getValueGetter();
                // With the test's columns, "David" gives "David" (no getter), "DAVID" (Uppercase)
                // and "D" (Initial).
                Object cellValue = valueGetter == null ? rowObject : valueGetter.map(rowObject);
                dataArray[rowNum][colNum] = cellValue;
            }
            rowNum++;
        }
        setDataVector(dataArray, fColumnNames);
    }

    @Override
    public void sortColumn(int col, boolean ascending)
    {
        Vector dataVector = getDataVector();
        if (dataVector.isEmpty())
            return; 
        // col indexes fColumns directly, so it must be a model column index.
        SmartColumn smartColumn = fColumns[col];
        Comparator sortComparator = smartColumn.getSortingComparator();
        ColumnComparator comparator = new ColumnComparator(col,ascending,sortComparator);
        CollectionUtil.safeSort(dataVector,comparator);
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return fColumns[column].getEditor() != null;
    }

    @Override
    public boolean isSortable(int col)
    {
        return fColumns[col].getSortingComparator() != null;
    }

    public SmartColumn[] getColumns() {
        return fColumns;
    }

    public UConcept getUConcept(int row, int col)
    {
        Object val = getValueAt(row, col);
        // Null cells and cells of any other type both give null.
        return val instanceof UConcept ? (UConcept) val : null;
    }
}
