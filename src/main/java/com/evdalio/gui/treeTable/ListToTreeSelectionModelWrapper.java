/*
 * Keeps a tree's path selection in step with a table's row selection by listening to the list
 * selection model that DefaultTreeSelectionModel keeps for rows. When the table changes rows,
 * valueChanged rebuilds the tree selection from them, skipping rows without a path and nodes an
 * optional validator refuses. A shared flag stops resetRowSelection and that rebuild from running
 * inside each other.
 */
package com.evdalio.gui.treeTable;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel
    implements ListSelectionListener
{

    private boolean fUpdatingListSelectionModel;
    private TreeTableTree fTree;
    private SelectionValidator fSelectionValidator;

    public ListToTreeSelectionModelWrapper(TreeTableTree tree)
    {
        // The wrapper listens to its own list selection model, which the table then uses as its
        // selection model.
        getListSelectionModel().addListSelectionListener(this);
        fTree = tree;
    }

    public ListToTreeSelectionModelWrapper(TreeTableTree tree, SelectionValidator selectionValidator)
    {
        this(tree);
        fSelectionValidator = selectionValidator;
    }

    ListSelectionModel getListSelectionModel()
    {
        return listSelectionModel;
    }

    /**
     * While the flag is set, rows are not recomputed from paths, so paths added during a rebuild
     * do not rewrite the rows being read.
     */
    public void resetRowSelection()
    {
        if (!fUpdatingListSelectionModel)
        {
            fUpdatingListSelectionModel = true;
            try
            {
                super.resetRowSelection();
            }
            finally
            {
                fUpdatingListSelectionModel = false;
            }
        }
    }

    protected void updateSelectedPathsFromSelectedRows()
    {
        if (!fUpdatingListSelectionModel)
        {
            fUpdatingListSelectionModel = true;
            try
            {
                // The range is read before clearSelection empties the tree selection, which the
                // loop then rebuilds row by row.
                int min = listSelectionModel.getMinSelectionIndex();
                int max = listSelectionModel.getMaxSelectionIndex();

                clearSelection();

                if (min == -1 || max == -1)
                {
                    return;
                }

                // Example: rows 2 and 4 selected give min 2 and max 4; row 3 is passed over, and
                // rows 2 and 4 add their paths if shown and allowed.
                for (int counter = min; counter <= max; counter++)
                {
                    if (listSelectionModel.isSelectedIndex(counter))
                    {
                        TreePath            selPath;

                        // This is null for rows the tree does not show, and such rows are skipped.
                        // So are the nodes that the selection validator, if any, refuses.
                        selPath = fTree.getPathForRow(counter);
                        boolean selectable = fSelectionValidator == null || selPath == null
                                || fSelectionValidator.isSelectable(selPath.getLastPathComponent());

                        if (selPath != null && selectable)
                        {
                            addSelectionPath(selPath);
                        }
                    }
                }
            }
            finally
            {
                fUpdatingListSelectionModel = false;
            }
        }
    }

    public void valueChanged(ListSelectionEvent e)
    {
        updateSelectedPathsFromSelectedRows();
    }
}
