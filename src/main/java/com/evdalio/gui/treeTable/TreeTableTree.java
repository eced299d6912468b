package com.evdalio.gui.treeTable;

import com.evdalio.gui.components.UTree;

import java.awt.Graphics;

import javax.swing.table.TableCellRenderer;

/**
 * The tree of a JTreeTable. It is as tall as the whole table and is painted once per visible row,
 * shifted so that the row being painted lands in the table cell. Its row height follows the
 * table's and the other way round.
 */
public class TreeTableTree extends UTree
{
    private JTreeTable fTreeTable;

    private TreeTableTreeRenderer fRenderer;

    public TreeTableTree(TreeTableModel model, JTreeTable treeTable)
    {
        super(model, "treeTable");
        fTreeTable = treeTable;
        fRenderer = new TreeTableTreeRenderer(this);
    }

    /**
     * The table renderer of the tree column: it hands out this tree for every row.
     */
    public TableCellRenderer getRenderer()
    {
        return fRenderer;
    }

    /**
     * Called by UTree's constructor before the table is known, so the table is checked for null.
     */
    public void setRowHeight(int rowHeight)
    {
        if (rowHeight > 0)
        {
            super.setRowHeight(rowHeight);
            if (fTreeTable != null && fTreeTable.getRowHeight() != rowHeight)
            {
                fTreeTable.setRowHeight(getRowHeight());
            }
        }
    }

    /**
     * The tree always starts at the table's top and is as tall as the table.
     */
    public void setBounds(int x, int y, int w, int h)
    {
        if (fTreeTable != null)
        {
            super.setBounds(x, 0, w, fTreeTable.getHeight());
        }
        else
        {
            super.setBounds(x, y, w, h);
        }
    }

    public void paint(Graphics g)
    {
        if (fRenderer != null)
        {
            g.translate(0, -fRenderer.getVisibleRow() * getRowHeight());
        }
        super.paint(g);
    }
}
