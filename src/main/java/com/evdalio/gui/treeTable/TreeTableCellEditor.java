/*
 * Never edits: mouse events on a cell are forwarded to the shared tree so it can expand or select
 * nodes, and the cell is always reported as not editable.
 */
package com.evdalio.gui.treeTable;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
{

    private TreeTableTree fTree;

    private JTreeTable fTable;

    public TreeTableCellEditor(JTreeTable table, TreeTableTree tree)
    {
        fTable = table;
        fTree = tree;
    }

    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int r, int c)
    {
        return fTree;
    }

    public boolean isCellEditable(EventObject e)
    {
        if (e instanceof MouseEvent)
        {
            // Columns are searched from last to first, and only the first tree column found gets
            // the event; x is shifted by that column's left edge, so a click at x 135 in a column
            // starting at 120 reaches the tree at x 15, while y is kept.
            for (int counter = fTable.getColumnCount() - 1; counter >= 0; counter--)
            {
                if (fTable.getColumnClass(counter) == TreeTableModel.class)
                {
                    MouseEvent        me = (MouseEvent) e;
                    MouseEvent        newME = new MouseEvent(fTree, me.getID(),
                            me.getWhen(), me.getModifiers(),
                            me.getX() - fTable.getCellRect(0, counter, true).x,
                            me.getY(), me.getClickCount(),
                            me.isPopupTrigger());

                    fTree.dispatchEvent(newME);
                    break;
                }
            }
        }
        return false;
    }
}
