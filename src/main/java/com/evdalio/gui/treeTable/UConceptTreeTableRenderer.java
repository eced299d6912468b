/*
 * Table cell renderer that keeps the default rendering and, when the model implements
 * UConceptTreeTableModel, colours the text by the UConcept of the node in that row and column.
 * Table rows map to nodes through the tree's getPathForRow, so a row the tree does not show is
 * rendered unchanged.
 */
package com.evdalio.gui.treeTable;

import com.evdalio.UConcept;
import com.evdalio.util.UColor;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreePath;

public class UConceptTreeTableRenderer extends DefaultTableCellRenderer
{
    private JTreeTable       fTreeTable;

    private TreeTableModel   fTreeTableModel;
    
    public UConceptTreeTableRenderer(JTreeTable treeTable, TreeTableModel treeTableModel)
    {
        fTreeTable = treeTable;
        fTreeTableModel = treeTableModel;
    }
    
    private JTree getTree()
    {
        return fTreeTable.getTree();
    }
    
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column)
    {
        Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Retrieve the tree path for this row
        TreePath pathForRow = getTree().getPathForRow(row);
        if (pathForRow == null)
            return renderer;
        // From the path get the tree node for this row
        Object treeNode = pathForRow.getLastPathComponent();
        // Models without UConceptTreeTableModel keep the colour the default renderer just set.
        if (fTreeTableModel instanceof UConceptTreeTableModel)
        {
            UConceptTreeTableModel uconceptTreeTableModel = (UConceptTreeTableModel)fTreeTableModel;
            UConcept uconcept = uconceptTreeTableModel.getUConcept(treeNode, column);
            setBackgroundColour(uconcept, this);
        }
        return renderer;
    }

    /**
     * Sets the foreground, not the background: black for a valid UConcept, UColor.invalid
     * otherwise; a null UConcept leaves the component's colour as it was.
     */
    public static void setBackgroundColour(UConcept uconcept, JComponent comp)
    {
        if (uconcept != null)
        {
            comp.setForeground(uconcept.isValid() ?
                               UColor.black :
                               UColor.invalid);   
        }
    }
}
