package com.evdalio.gui.sorttable;

import java.util.Collections;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * A DefaultTableModel that JSortTable can sort: every column is sortable, and a sort reorders the
 * row vectors by the values of the column.
 */
public class DefaultSortTableModel extends DefaultTableModel implements SortTableModel
{
    public DefaultSortTableModel()
    {
        super();
    }

    public DefaultSortTableModel(int rows, int cols)
    {
        super(rows, cols);
    }

    public DefaultSortTableModel(Object[][] data, Object[] names)
    {
        super(data, names);
    }

    public DefaultSortTableModel(Vector data, Vector names)
    {
        super(data, names);
    }

    public boolean isSortable(int col)
    {
        return true;
    }

    /**
     * Values of the column are compared by their natural order; empty cells come first.
     */
    public void sortColumn(int col, boolean ascending)
    {
        Collections.sort(getDataVector(), new ColumnComparator(col, ascending, null));
        fireTableDataChanged();
    }
}
