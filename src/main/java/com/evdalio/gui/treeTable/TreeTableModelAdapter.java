package com.evdalio.gui.treeTable;

import com.evdalio.gui.sorttable.SortTableModel;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Shows a TreeTableModel as a table: one row per row the tree shows, so expanding or collapsing a
 * node adds or removes rows. Sorting is passed on to the tree table model.
 */
public class TreeTableModelAdapter extends AbstractTableModel implements SortTableModel
{
    private JTree fTree;

    private TreeTableModel fTreeTableModel;

    public TreeTableModelAdapter(TreeTableModel treeTableModel, TreeTableTree tree)
    {
        fTree = tree;
        fTreeTableModel = treeTableModel;

        tree.addTreeExpansionListener(new TreeExpansionListener()
        {
            public void treeExpanded(TreeExpansionEvent event)
            {
                fireTableDataChanged();
            }

            public void treeCollapsed(TreeExpansionEvent event)
            {
                fireTableDataChanged();
            }
        });

        // The tree updates its rows on the same events, possibly after this listener, so the table
        // is told later, when the tree's rows are current.
        treeTableModel.addTreeModelListener(new TreeModelListener()
        {
            public void treeNodesChanged(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }

            public void treeNodesInserted(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }

            public void treeNodesRemoved(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }

            public void treeStructureChanged(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }
        });
    }

    public int getColumnCount()
    {
        return fTreeTableModel.getColumnCount();
    }

    public String getColumnName(int column)
    {
        return fTreeTableModel.getColumnName(column);
    }

    public Class getColumnClass(int column)
    {
        return fTreeTableModel.getColumnClass(column);
    }

    public int getRowCount()
    {
        return fTree.getRowCount();
    }

    /**
     * The node the tree shows in the row, or null for a row it does not show.
     */
    protected Object nodeForRow(int row)
    {
        TreePath treePath = fTree.getPathForRow(row);
        return treePath == null ? null : treePath.getLastPathComponent();
    }

    public Object getValueAt(int row, int column)
    {
        Object node = nodeForRow(row);
        return node == null ? null : fTreeTableModel.getValueAt(node, column);
    }

    public boolean isCellEditable(int row, int column)
    {
        Object node = nodeForRow(row);
        return node != null && fTreeTableModel.isCellEditable(node, column);
    }

    public void setValueAt(Object value, int row, int column)
    {
        Object node = nodeForRow(row);
        if (node != null)
        {
            fTreeTableModel.setValueAt(value, node, column);
        }
    }

    public boolean isSortable(int col)
    {
        return fTreeTableModel.isSortable(col);
    }

    /**
     * The tree table model reorders the children and fires its own events, which reach the table
     * through the listener above.
     */
    public void sortColumn(int col, boolean ascending)
    {
        fTreeTableModel.sortColumn(col, ascending);
    }

    protected void delayedFireTableDataChanged()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                fireTableDataChanged();
            }
        });
    }
}
