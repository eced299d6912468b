/*
 * Renders the tree column by returning the one shared tree component, with the table's selection
 * or normal background set on it.
 */
package com.evdalio.gui.treeTable;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TreeTableTreeRenderer implements TableCellRenderer
{
    private int fVisibleRow;

    private TreeTableTree fTreeTableTree;

    public TreeTableTreeRenderer(TreeTableTree treeTableTree)
    {
        fTreeTableTree = treeTableTree;
    }

    public int getVisibleRow()
    {
        return fVisibleRow;
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column)
    {
        if (isSelected)
        {
            fTreeTableTree.setBackground(table.getSelectionBackground());
        }
        else
        {
            fTreeTableTree.setBackground(table.getBackground());
        }
        // Because every row gets the same component, the row being painted is stored here and read
        // back through getVisibleRow until the next call.
        fVisibleRow = row;
        return fTreeTableTree;
    }

}
