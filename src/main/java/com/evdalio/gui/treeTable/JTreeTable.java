/*
 * Shows a tree model as a table whose tree column is painted and edited through one shared tree
 * component. The constructor builds the tree, wraps the model in an adapter for the table, and
 * installs a selection wrapper that links the tree's path selection to the table's row selection.
 * Every column whose class is TreeTableModel uses the tree as its renderer and editor target.
 * Focus changes swap the selection colour on the table and the tree renderer, and row heights set
 * on the table are copied to the tree.
 */
package com.evdalio.gui.treeTable;

import com.evdalio.gui.components.UTree;
import com.evdalio.gui.sorttable.JSortTable;
import com.evdalio.util.UColor;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.LookAndFeel;
import javax.swing.tree.DefaultTreeCellRenderer;

public class JTreeTable extends JSortTable
{
    protected TreeTableTree fTree;

    public JTreeTable(TreeTableModel treeTableModel)
    {
        // The tree is created first because the model adapter and the selection wrapper both take
        // it.
        fTree = new TreeTableTree(treeTableModel, this);
        super.setModel(new TreeTableModelAdapter(treeTableModel, fTree));
        ListToTreeSelectionModelWrapper selectionWrapper = null;
        // Models that also implement SelectionValidator get a wrapper that leaves out rows whose
        // nodes they refuse.
        if (treeTableModel instanceof SelectionValidator)
        {
            SelectionValidator selectionValidator = (SelectionValidator) treeTableModel;
            selectionWrapper = new ListToTreeSelectionModelWrapper(fTree, selectionValidator);
        }
        else
        {
            selectionWrapper = new ListToTreeSelectionModelWrapper(fTree);
        }
        fTree.setSelectionModel(selectionWrapper);
        // The table uses the wrapper's inner list selection model, so row selections made in the
        // table reach the tree through the wrapper's listener.
        setSelectionModel(selectionWrapper.getListSelectionModel());
        addFocusControl();
        setDefaultRenderer(TreeTableModel.class, fTree.getRenderer());
        setDefaultEditor(TreeTableModel.class,
                         new TreeTableCellEditor(this, fTree));
        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
        // A tree row height below 1 is replaced by 18, and the setRowHeight override then gives
        // the tree 18 as well.
        if (fTree.getRowHeight() < 1)
        {
            setRowHeight(18);
        }
    }

    public void requestFocus()
    {
        super.requestFocus();
        fTree.requestFocus();
    }

    public void forceFocusRemoval()
    {
        setSelectionBackground(UColor.selectedBackground);
        repaint();
        // Only a DefaultTreeCellRenderer has its selection colour changed here; any other renderer
        // keeps its own.
        if (fTree.getCellRenderer() instanceof DefaultTreeCellRenderer)
        {
            ((DefaultTreeCellRenderer) fTree.getCellRenderer()).setBackgroundSelectionColor(
                    UColor.selectedBackground);
        }
        fTree.repaint();
    }

    private void addFocusControl()
    {
        getTree().clearSelection();
        clearSelection();
        addFocusListener(new FocusListener()
        {
            public void focusLost(FocusEvent evt)
            {
                forceFocusRemoval();
            }

            public void focusGained(FocusEvent evt)
            {
                setSelectionBackground(UColor.focusedAndSelectedBackground);
                repaint();
                if (fTree.getCellRenderer() instanceof DefaultTreeCellRenderer)
                {
                    ((DefaultTreeCellRenderer) fTree.getCellRenderer()).
                            setBackgroundSelectionColor(UColor.focusedAndSelectedBackground);
                }
                fTree.repaint();
            }
        });
    }

    public void updateUI()
    {
        super.updateUI();
        // fTree can be null here because JTable's constructor calls updateUI, and sets the first
        // row height, before this constructor assigns fTree.
        if (fTree != null)
        {
            fTree.updateUI();
        }
        LookAndFeel.installColorsAndFont(this, "Tree.background",
                                         "Tree.foreground", "Tree.font");
    }

    /**
     * Reports -1 while the editing column is the tree column, so callers see no row being edited
     * there; other columns give the real editing row.
     */
    public int getEditingRow()
    {
        return (getColumnClass(editingColumn) == TreeTableModel.class)
                ? -1
                : editingRow;
    }

    public void setRowHeight(int rowHeight)
    {
        super.setRowHeight(rowHeight);
        if (fTree != null && fTree.getRowHeight() != rowHeight)
        {
            fTree.setRowHeight(getRowHeight());
        }
    }

    public UTree getTree()
    {
        return fTree;
    }

    public void setRowSelectionInterval(int index0, int index1)
    {
        super.setRowSelectionInterval(index0, index1);
    }

    public void setSelectedIndexAndScrollTo(int index)
    {
        // Indices outside 0 to rowCount-1 are ignored: with 5 rows, index 5 does nothing.
        if (index >= 0 && index < getModel().getRowCount())
        {
            setRowSelectionInterval(index,index);
            scrollRectToVisible(getCellRect(index, 0, false));
        }
    }

}
