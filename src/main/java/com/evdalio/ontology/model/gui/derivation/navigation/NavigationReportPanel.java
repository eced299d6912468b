package com.evdalio.ontology.model.gui.derivation.navigation;

import com.evdalio.ontology.model.derivation.NavigationReportNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Shows a navigation report: how a property is derived, as a tree of report nodes labelled with
 * their quick info, and the detailed info of the selected node below it.
 */
public class NavigationReportPanel extends JPanel
{
    private final JTree fTree;
    private final JTextArea fDetails;

    public NavigationReportPanel()
    {
        this(null);
    }

    public NavigationReportPanel(NavigationReportNode rootNode)
    {
        super(new BorderLayout());
        fTree = new JTree(new DefaultTreeModel(null));
        fTree.setShowsRootHandles(true);
        fTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        fTree.setCellRenderer(new NodeRenderer());
        fDetails = new JTextArea();
        fDetails.setEditable(false);
        fDetails.setLineWrap(true);
        fDetails.setWrapStyleWord(true);

        fTree.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                showDetails(e.getNewLeadSelectionPath());
            }
        });

        JScrollPane treePane = new JScrollPane(fTree);
        treePane.setPreferredSize(new Dimension(500, 300));
        JScrollPane detailsPane = new JScrollPane(fDetails);
        detailsPane.setPreferredSize(new Dimension(500, 150));
        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, treePane, detailsPane);
        splitPane.setResizeWeight(0.7);
        add(splitPane, BorderLayout.CENTER);

        setRootNode(rootNode);
    }

    /**
     * Shows the given report, fully expanded, with its root selected; null empties the panel.
     */
    public void setRootNode(NavigationReportNode rootNode)
    {
        fTree.setModel(new DefaultTreeModel(rootNode));
        fDetails.setText("");
        if (rootNode != null)
        {
            // Rows grow while expanding, so the count is read again each time.
            for (int row = 0; row < fTree.getRowCount(); row++)
            {
                fTree.expandRow(row);
            }
            fTree.setSelectionRow(0);
        }
    }

    private void showDetails(TreePath path)
    {
        if (path == null)
        {
            fDetails.setText("");
            return;
        }
        NavigationReportNode node = (NavigationReportNode) path.getLastPathComponent();
        String details = node.getUserObject() == null ? null : node.getDetailedInfo();
        fDetails.setText(details == null ? "" : details);
        fDetails.setCaretPosition(0);
    }

    /**
     * Opens the report in its own window, which stays open beside the owner until closed.
     */
    public static void showInWindow(NavigationReportNode rootNode, String title, JFrame owner)
    {
        JDialog dialog = new JDialog(owner, title, false);
        dialog.getContentPane().add(new NavigationReportPanel(rootNode), BorderLayout.CENTER);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }

    /**
     * Labels a node with its quick info; a node without info shows an empty label.
     */
    private static class NodeRenderer extends DefaultTreeCellRenderer
    {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus)
        {
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            if (value instanceof NavigationReportNode)
            {
                NavigationReportNode node = (NavigationReportNode) value;
                String info = node.getUserObject() == null ? null : node.getQuickInfo();
                setText(info == null ? "" : info.trim().replace('\n', ' '));
            }
            return this;
        }
    }
}
