package com.evdalio.ontology.model.gui.derivation.usage;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.model.usage.OMUsageNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Shows a usage report: the tree of used concepts and their users on the left, and the details of
 * the selected user on the right. The root of the report holds no usage object and is hidden.
 */
public class UsagePanel extends JPanel {

	private final JTree fTree;
	private final JPanel fDetailsHolder;

	public UsagePanel(OMUsageNode root) {
		super(new BorderLayout(5, 5));
		fTree = new JTree(new DefaultTreeModel(root));
		fTree.setRootVisible(false);
		fTree.setShowsRootHandles(true);
		fTree.setCellRenderer(new UsageTreeCellRenderer());
		fTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		fDetailsHolder = new JPanel(new BorderLayout());
		fTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				showDetails(e.getNewLeadSelectionPath());
			}
		});

		JScrollPane treePane = new JScrollPane(fTree);
		treePane.setPreferredSize(new Dimension(450, 400));
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePane, fDetailsHolder);
		splitPane.setResizeWeight(0.6);
		add(splitPane, BorderLayout.CENTER);
		add(createLegend(), BorderLayout.SOUTH);

		// The used concepts are shown with their direct users.
		for (int row = 0; row < fTree.getRowCount(); row++) {
			TreePath path = fTree.getPathForRow(row);
			if (path.getPathCount() == 2) {
				fTree.expandPath(path);
			}
		}
		if (fTree.getRowCount() > 0) {
			fTree.setSelectionRow(0);
		}
	}

	private void showDetails(TreePath path) {
		fDetailsHolder.removeAll();
		if (path != null) {
			OMUsageNode node = (OMUsageNode) path.getLastPathComponent();
			fDetailsHolder.add(UserDetailsComponent.getInstance().getComponent(node), BorderLayout.CENTER);
		}
		fDetailsHolder.revalidate();
		fDetailsHolder.repaint();
	}

	/**
	 * Explains the colours that UsageTreeCellRenderer gives the nodes.
	 */
	private static JPanel createLegend() {
		JPanel legend = new JPanel();
		legend.add(createLegendLabel("Hard user", UsageTreeCellRenderer.HARD_USER_COLOR));
		legend.add(createLegendLabel("Used by a hard user", UsageTreeCellRenderer.USED_BY_HARD_USER_COLOR));
		legend.add(createLegendLabel("Used by soft users only", UsageTreeCellRenderer.USED_BY_SOFT_USERS_ONLY_COLOR));
		legend.add(createLegendLabel("Not used", UsageTreeCellRenderer.NOT_USED_COLOR));
		legend.add(new JLabel("(*) refers to the used concept by name"));
		return legend;
	}

	private static JLabel createLegendLabel(String text, java.awt.Color color) {
		JLabel label = new JLabel(text);
		label.setForeground(color);
		return label;
	}

	/**
	 * Shows the report in a resizable dialog with a Close button; returns when it is closed.
	 */
	public static void showInDialog(Frame owner, String title, OMUsageNode root) {
		UDialog dialog = new UDialog(owner, title, new UsagePanel(root));
		dialog.setOnlyCloseButton();
		dialog.setResizable(true);
		dialog.show();
	}
}
