package com.evdalio.gui.table;

import com.evdalio.util.collections.ElementMapper;

import java.util.Comparator;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A smart column value bean
 * 
 */
public class SmartColumn
{
    private String fTitle;
    private Comparator fSortingComparator;
    private Class fColumnClass;
    private ElementMapper fValueGetter;
    private TableCellRenderer fRenderer;
    private TableCellEditor fEditor;
    private int fPreferredWidth;
    /**
     * Position in the column array of the SmartColumnSortTableModel, set by that model's
     * constructor and used to find the matching TableColumn. A column put into a second model
     * keeps the later index.
     */
    private int fIndex;

    /**
     * Builds the model's column names from the titles.
     */
    static final ElementMapper TITLE_GETTER = new ElementMapper()
    {
        public Object map(Object element)
        {
            return ((SmartColumn) element).getTitle();
        }
    };

    /**
     * @param title display name of column
     * @param columnClass should be the class, or the most specific class that all values returned by the valuegetter will belong to.
     * @param sortingComparator if null, then column is unsortable
     * @param valueGetter gets the SmartObject implied by the passed object. If this mapper is null, then the input object is the SmartValue for the column.
     */
    public SmartColumn(String title,
                         Comparator sortingComparator,
                         Class columnClass,
                         ElementMapper valueGetter,
                         TableCellRenderer renderer,
                         int preferredWidth)
    {
        fTitle = title;
        fSortingComparator = sortingComparator;
        fColumnClass = columnClass;
        fValueGetter = valueGetter;
        fRenderer = renderer;
        fPreferredWidth = preferredWidth;
    }

    public String getTitle()
    {
        return fTitle;
    }

    public Comparator getSortingComparator()
    {
        return fSortingComparator;
    }

    public Class getColumnClass()
    {
        return fColumnClass;
    }


    public int getIndex() {
        return fIndex;
    }

    void setIndex(int index) {
        fIndex = index;
    }

    
    public ElementMapper getValueGetter()
    {
        return fValueGetter;
    }

    /**
     * Null keeps the table's default renderer for this column.
     */
    public TableCellRenderer getRenderer()
    {
        return fRenderer;
    }

    public TableCellEditor getEditor()
    {
        return fEditor;
    }

    /**
     * The editor is not part of the constructor. setRenderers applies it, both in setColumns and
     * again on every setRowObjects. A cell is editable only while this is non-null.
     */
    public void setEditor(TableCellEditor editor)
    {
        fEditor = editor;
    }

    /**
     * Zero or less leaves the table's default width.
     */
    public int getPreferredWidth()
    {
        return fPreferredWidth;
    }


}
