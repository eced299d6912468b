/*
 * Builds a sortable table from SmartColumn definitions. setColumns creates a
 * SmartColumnSortTableModel, installs it, and then applies each column's renderer, editor and
 * preferred width, finding each TableColumn by the index the model gave it. setRowObjects passes
 * row objects to the model, applies the renderers and widths again, and repeats the last chosen
 * sort. dump renders the model as a padded text grid with a header line and a dashed rule.
 */
package com.evdalio.gui.table;

import com.evdalio.gui.sorttable.JSortTable;
import com.evdalio.gui.sorttable.SortableTable;
import com.evdalio.util.StringUtil;

import java.util.Collection;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A sort table that reads the definition of the table from a bunch of smart column definitions.
 * 
 */
public class SmartColumnSortTable extends JSortTable
{
    /**
     * This constructor will make this a slightly useless table - it's more or less a
     * DefaultSortTable. If you use this constructor, you should call setColumns() with
     * an array of SmartColumns, and after that you should call setRowObjects with collections 
     * of row objects.
     */
    public SmartColumnSortTable()
    {
    }

    public SmartColumnSortTable(SmartColumn[] smartColumns) {
        setColumns(smartColumns);
    }

    /**
     * The model must be built first, because its constructor calls setIndex on every column, and
     * the renderer and width steps look up each TableColumn by that index.
     */
    public void setColumns(SmartColumn[] smartColumns) {
        SmartColumnSortTableModel model = new SmartColumnSortTableModel(smartColumns);
        setModel(model);
        setRenderers(smartColumns);
        setPreferredWidths(smartColumns);
    }

    private void setPreferredWidths(SmartColumn[] smartColumns) {
        TableColumnModel colModel = getColumnModel();
        for (int i = 0; i < smartColumns.length; i++) {
            SmartColumn column = smartColumns[i];
            int width = column.getPreferredWidth();
            // A width of zero or less keeps the default, as with the 0 widths used in the test.
            if (width > 0) {
                TableColumn tblcol = colModel.getColumn(column.getIndex());
                tblcol.setPreferredWidth(width);
            }
        }
    }

    private void setRenderers(SmartColumn[] smartColumns) {
        TableColumnModel colModel = getColumnModel();
        for (int i = 0; i < smartColumns.length; i++) {
            SmartColumn column = smartColumns[i];
            TableCellRenderer renderer = column.getRenderer();
            TableColumn tCol = colModel.getColumn(column.getIndex());
            // A null renderer or editor leaves whatever the column already has.
            if (renderer != null)
                tCol.setCellRenderer(renderer);
            TableCellEditor editor = column.getEditor();
            if (editor != null) {
                tCol.setCellEditor(editor);
            }

        }
    }

    /**
     * setColumns must run first, since the model is cast to SmartColumnSortTableModel. Renderers
     * and widths are applied again because setData replaces the data vector, which can rebuild the columns.
     */
    public void setRowObjects(Collection rows) {
        SmartColumnSortTableModel model = (SmartColumnSortTableModel) getModel();
        model.setData(rows);
        setRenderers(model.getColumns());
        setPreferredWidths(model.getColumns());


        // The index stays -1 until a column has been sorted. Because new data arrives in input
        // order, the last column and direction are applied again here.
        if (getSortedColumnIndex() != SortableTable.USORT_COLUMN_INDEX)
          sortByColumn(getSortedColumnIndex(),isSortedColumnAscending());

    }
    
    /**
     * Builds a string grid and column widths in one pass over the model, then joins them. With the
     * test rows, the widths are 6 (from "Shlomo"), 9 ("Uppercase") and 7 ("Initial").
     */
    public String dump()
    {
        TableModel model = getModel();
        int numRows = model.getRowCount();
        int numColumns = model.getColumnCount();
        
        // Indexed by column: each entry holds the widest text seen in that column.
        int maxRowWidth[] = new int[numColumns];
        // The extra row at index 0 holds the column names, so data row r is stored at r+1.
        String[][] tabular = new String[numRows+1][numColumns];
        fillTabularData(tabular, maxRowWidth);
        return dumpStringsTabular(tabular, maxRowWidth);
    }
    
    private void fillTabularData(String[][] tabular, int[] maxRowWidth)
    {
        TableModel tModel = getModel();
        int numRows = tModel.getRowCount();
        int numColumns = tModel.getColumnCount();
        for (int col = 0; col < numColumns; col++)
        {
            String cName = tModel.getColumnName(col);
            // Seeding the width with the title keeps a column no narrower than its header.
            maxRowWidth[col] = cName.length();
            tabular[0][col] = cName;
        }
        for (int row = 0; row < numRows; row++)
            for (int col = 0; col < numColumns; col++)
            {
                // String concatenation turns a null cell into the text "null" instead of failing
                // on length().
                String val = ""+tModel.getValueAt(row,col);
                maxRowWidth[col] = Math.max(maxRowWidth[col], val.length());
                tabular[1+row][col] = val;
            }
    }
    
    private String dumpStringsTabular(String[][] tabular, int[] maxRowWidth)
    {
        String colSeparator = " | ";
        StringBuffer buf = new StringBuffer(500);
        for (int row = 0; row < tabular.length; row++)
        {
            String[] uRow = tabular[row];
            // The newline comes before each row except the first, so the result has no trailing
            // newline.
            if (row > 0)
                buf.append("\n");
            if (row == 1)
            {
                // At this point the buffer holds the header line plus one newline, so length()-1
                // is the header's width. In the test that is 6+3+9+3+7 = 28.
                buf.append(StringUtil.repeat("-","",buf.length()-1));
                buf.append("\n");
            }
            for (int colNum = 0; colNum < uRow.length; colNum++)
            {
                String colVal = uRow[colNum];
                if (colNum > 0)
                    buf.append(colSeparator);
                buf.append(colVal);
                // Every cell is padded to its column width, including the last, so lines keep
                // trailing spaces.
                String filler = StringUtil.repeat(" ","",maxRowWidth[colNum] - colVal.length());
                buf.append(filler);
            }
        }
        return buf.toString();
    }
}
