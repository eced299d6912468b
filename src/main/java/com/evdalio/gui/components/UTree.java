/*
 * Extends JTree with a fixed look: 16-pixel rows in large-model mode, angled lines, single
 * selection and root handles, with row height and large model reapplied in updateUI. Focus changes
 * recolor the selection through a DefaultTreeCellRenderer and set a focus flag; a popup-trigger
 * click selects the node under the pointer. The clipboard methods are defaults for subclasses that
 * only update the Clipboard's cut state. refreshTree saves the expanded rows and the selection,
 * rebuilds the UI and restores both; static helpers expand subtrees and select paths on any JTree.
 */
package com.evdalio.gui.components;

import com.evdalio.gui.Clipboard;
import com.evdalio.gui.ClipboardTransferable;
import com.evdalio.gui.GuiUtil;
import com.evdalio.util.Interval;
import com.evdalio.util.UColor;
import com.evdalio.util.log.ULog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.TreeModelListener;
import javax.swing.plaf.metal.MetalTreeUI;
import javax.swing.tree.AbstractLayoutCache;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.FixedHeightLayoutCache;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * Style: Plain, angled lines, single selection, root handles,
 * large model with a fixed row height.
 * 
 */
public class UTree extends JTree implements ClipboardTransferable {

    /**
     * Set by the focus listener: true after focus is gained, false after it is lost.
     */
    private boolean fFocusedAndSelected = false;
    private String fIdentifier;
    private UTreePaintExtension fPaintExtension;
    /**
     * Used by setLargeModel and by the tree from createFixedTree, whose getRowHeight returns this
     * constant.
     */
    public static final int FIXED_ROW_HEIGHT = 16;
    private static final Logger LOGGER = ULog.getLogger(UTree.class);
	/**
	 * Holds the state saved by the demo's save button in main until its restore button reads it.
	 */
	private static ExpansionState TEST_STATE;

 
    public UTree() {
        this("tree");
    }

    public UTree(String identifier) {
        fIdentifier = identifier;
        setToolTipText("");
        setLargeModel();
        // The Metal look and feel reads this client property; "Angled" draws lines connecting
        // parents and children.
        putClientProperty("JTree.lineStyle", "Angled");
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setShowsRootHandles(true);
        addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent evt) {
                setSelectedBackground(UColor.selectedBackground);
                repaint();
                setFocusedAndSelected(false);
            }

            public void focusGained(FocusEvent evt) {
                setSelectedBackground(UColor.focusedAndSelectedBackground);
                repaint();
                setFocusedAndSelected(true);
            }

            // Only a DefaultTreeCellRenderer exposes a selection color to set; trees with other
            // renderers keep theirs.
            private void setSelectedBackground(UColor selectedBackground) {
                TreeCellRenderer cellRenderer = getCellRenderer();
                if (cellRenderer instanceof DefaultTreeCellRenderer) {
                    DefaultTreeCellRenderer defaultTreeCellRenderer = (DefaultTreeCellRenderer) cellRenderer;
                    defaultTreeCellRenderer.setBackgroundSelectionColor(selectedBackground);
                }
            }
        });

        addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    // A right-click over a node that is already selected keeps the selection; over
                    // another node it selects that node. With no selection at all the handler
                    // returns before this check.
                    TreePath pathForLocation = getPathForLocation(e.getX(), e.getY());
                    TreePath[] selectionPaths = getSelectionPaths();
                    if (selectionPaths == null)
                        return;

                    List list = Arrays.asList(selectionPaths);

                    if (!list.contains(pathForLocation)) {
                        if (pathForLocation != null) {
                            setSelectionPath(pathForLocation);
                        }
                        requestFocus();
                    }
                }
            }
        });

        addAncestorListener(new AncestorListener() {
            // Only a DefaultTreeCellRenderer is changed when the tree is added to a hierarchy; any
            // other renderer is left as it is.
            public void ancestorAdded(AncestorEvent event) {

                TreeCellRenderer cellRenderer = getCellRenderer();
                if (cellRenderer instanceof DefaultTreeCellRenderer) {
                    DefaultTreeCellRenderer defaultTreeCellRenderer = (DefaultTreeCellRenderer) cellRenderer;
                    defaultTreeCellRenderer.setBackgroundSelectionColor(UColor.selectedBackground);
                }
            }

            public void ancestorRemoved(AncestorEvent event) {
            }

            public void ancestorMoved(AncestorEvent event) {
            }
        });
    }

    public void paint(Graphics g) {
        // The extension draws after the tree's own painting, so it paints on top of the rows.
        super.paint(g);
        if (fPaintExtension != null)
            fPaintExtension.paint(this, g);
    }

    public void addPaintExtension(UTreePaintExtension paintExtension) {
        // Only one extension is held; a second call throws UnsupportedOperationException.
        if (fPaintExtension != null)
            throw new UnsupportedOperationException("Can not add a seond paint extension");
        fPaintExtension = paintExtension;
    }
    /**
     * Large-model mode works with a fixed row height, so both are set together; updateUI calls
     * this again after each UI change.
     */
    private void setLargeModel() {
        setLargeModel(true);
        setRowHeight(FIXED_ROW_HEIGHT);
        setLargeModel(true);
    }
    public UTree(TreeModel model, String identifier) {
        this(identifier);

        // With a null model the tree keeps the model it had after construction.
        if (model != null) {
            setModel(model);
        }
    }

    private void setFocusedAndSelected(boolean flag) {
        fFocusedAndSelected = flag;
    }

    public boolean isFocusedAndSelected() {
        return fFocusedAndSelected;
    }

    public String getIdentifier() {
        return fIdentifier;
    }
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// ClipboardTransferable methods

    /**
     * By default editing operations are not supported - override IF and as needed
     */
    public boolean canCopy() {
        return false;
    }

    /**
     * By default editing operations are not supported - override IF and as needed
     */
    public boolean canCut() {
        return false;
    }

    /**
     * By default editing operations are not supported - override IF and as needed
     */
    public boolean canPaste(Object concept) {
        return false;
    }

    /**
     * By default editing operations are not supported - override IF and as needed
     */
    public void paste(Object concept, ActionEvent e) {        
        // canPaste here always returns false, so the base paste only asserts and returns;
        // subclasses that allow pasting reach the release step.
        if (canPaste(concept) == false) {
            assert false : "Paste called when it shouldn't be allowed";
            return;
        }
        // The clipboard's source component is cast to ClipboardTransferable so it can drop its
        // pending cut once the item is pasted elsewhere.
        if (Clipboard.getSourceComponent() != null) {
            ((ClipboardTransferable)Clipboard.getSourceComponent()).releaseCut();
        }
    }

    /**
     * By default editing operations are not supported - override IF and as needed
     */
    public Object copy() {
        // A copy clears the cut flag and releases any cut pending on the previous source.
        Clipboard.setItemCut(false);
        if (Clipboard.getSourceComponent() != null) {
            ((ClipboardTransferable)Clipboard.getSourceComponent()).releaseCut();
        }
        return null;
    }

    /**
     * By default editing operations are not supported - override IF and as needed
     */
    public Object cut() {
        // The previous source releases its cut before the flag is set again, so the new cut is the
        // only one pending.
        if (Clipboard.getSourceComponent() != null) {
            ((ClipboardTransferable)Clipboard.getSourceComponent()).releaseCut();
        }

        Clipboard.setItemCut(true);
        return null;
    }

    /**
     * By default editing operations are not supported - override IF and as needed
     */
    public void releaseCut() {
    }

    public void setSelectionPath(TreePath path) {
        // A null path or a path ending in null is ignored.
        if (path == null || path.getLastPathComponent() == null)
            return;
        makeVisible(path);
        // makeVisible expands the ancestors first so the path can have a row; when it still has
        // none, the lead selection row is used.
        int rowForPath = getRowForPath(path);
        if (rowForPath == -1)
            rowForPath = getLeadSelectionRow();

        // The selection is set to row -1 before the target row; when no row was found the method
        // stops after this step.
        setSelectionRow(-1);

        if (rowForPath == -1 )
            return;
        setSelectionRow(rowForPath);
        Rectangle bounds = getPathBounds(path);
        // Scrolling goes through the override below, so only the vertical position changes;
        // accessibility listeners are then told the visible data changed.
        if (bounds != null) {
            scrollRectToVisible(bounds);
            if (accessibleContext != null) {
                ((AccessibleJTree)accessibleContext).fireVisibleDataPropertyChange();
            }
        }


    }

    /**
     *  Always scrolls with X set to 0, so the tree is never scrolled horizontally.
     */
    public void scrollRectToVisible(Rectangle aRect) {
        // The caller's rectangle is changed in place: one at x=120 leaves with x=0.
        aRect.x = 0;
        super.scrollRectToVisible(aRect);
    }

    public static void setSelectionPath(JTree tree, TreePath path) {
        // Unlike the instance method, no null check, no fallback row and no horizontal scroll
        // clamping.
        tree.makeVisible(path);
        tree.setSelectionRow(tree.getRowForPath(path));
        tree.scrollPathToVisible(path);
    }
    public void expandAll(TreePath path) {
        expandAll(path, this);
    }

    /**
     * Expands a subtree inclusive root node
     */
    public static void expandAll(TreePath path, JTree tree) {
        // Depth first: each non-leaf node is expanded before its children. With MyTestTreeModel(3)
        // from the root this expands 1 + 10 + 100 = 111 nodes; leaves are never expanded.
        TreeModel model = tree.getModel();
        Object node = path.getLastPathComponent();
        if (model.isLeaf(node))
            return;
        int childCount = model.getChildCount(node);
        tree.expandPath(path);

        for (int i=0; i<childCount; i++)
            expandAll(path.pathByAddingChild(model.getChild(node, i)), tree);

    }
    public static void expandLevels(TreePath path, int levelsToExpand, JTree tree) {
        // A level count of 1 expands only the given path, 2 also expands its non-leaf children,
        // and 0 or less does nothing.
        if (levelsToExpand <= 0)
            return;
        TreeModel model = tree.getModel();
        Object node = path.getLastPathComponent();
        if (model.isLeaf(node))
            return;
        int childCount = model.getChildCount(node);
        tree.expandPath(path);
        for (int i=0; i<childCount; i++)
            expandLevels(path.pathByAddingChild(model.getChild(node, i)), levelsToExpand - 1, tree);
    }
    public void refreshTree() {

        // Editing stops first so no editor stays open while the UI is rebuilt.
        stopEditing();
        // Expanded rows and the selection are read before updateUI and applied again afterwards.
        ExpansionState expansionState = getExpansionState();
        TreePath selectionPath = getSelectionPath();
        treeDidChange();
        updateUI();
        restoreExpansionState(expansionState);
        if (selectionPath != null) {
            int row = getRowForPath(selectionPath);
            // A selected path without a row sits under a collapsed ancestor; expanding it makes
            // the path visible before it is selected.
            if (-1 == row)
                expandPath(selectionPath);
            setSelectionPath(selectionPath);
        }
    }
    public void updateUI() {
        // super.updateUI installs a new UI, after which the fixed row height and large-model mode
        // are applied again.
        super.updateUI();
        setLargeModel();
    }

    /**
     * Returns the rows currently visible in this tree
     */
    public Interval getVisibleRows() {
        // The viewport's top-left and bottom-left corners are converted into tree coordinates and
        // mapped to their closest rows. Example: 16-pixel rows, view scrolled to y=160 with height
        // 80 gives rows 10 to 15. Without a viewport parent, on an exception, or if the bottom row
        // comes before the top one, the interval covers all rows from 0 to the row count minus 1.
        Container parent = getParent();

        if (parent instanceof JViewport) {
            try {
                    JViewport jScrollPane = (JViewport) parent;
                    Point topVisiblePointOfTree = SwingUtilities.convertPoint(jScrollPane, 0, 0, this);
                    int closestRowForLocation1 = getClosestRowForLocation((int) topVisiblePointOfTree.getX(), (int) topVisiblePointOfTree.getY());

                    Dimension size = jScrollPane.getSize();
                    double height = size.getHeight();
                    Point bottomVisiblePointOfTree = SwingUtilities.convertPoint(jScrollPane, 0, (int) height, this);
                    int closestRowForLocation2 = getClosestRowForLocation((int) bottomVisiblePointOfTree.getX(), (int) bottomVisiblePointOfTree.getY());
                    if (closestRowForLocation2 >= closestRowForLocation1) {
                        return new Interval(closestRowForLocation1, closestRowForLocation2);
                    }
            } catch (Exception e) {
            }
        }
        return new Interval(0, getRowCount() - 1);

    }
    /**
     * Test model with string nodes: each child appends one letter to its parent's name,
     * and nodes shorter than the given level have ten children.
     */
    private static class MyTestTreeModel implements TreeModel {

        /**
         * Node names shorter than fLevel have children, so fLevel is the depth of the leaves: a
         * level of 3 gives leaves such as "abc".
         */
        int fLevel;

        public MyTestTreeModel(int level) {
            fLevel = level;
        }

        public Object getRoot() {
            return "";
        }

        public Object getChild(Object parent, int index) {
            // Child index 3 of "ab" becomes "abd", since index 0 maps to 'a'.
            StringBuffer sb = new StringBuffer(parent.toString());
            char c = (char) ((int) 'a' + index);

            sb.append(c);
            return sb.toString();

        }

        public int getChildCount(Object parent) {
            if (parent.toString().length() < fLevel)
                return 10;

            return 0;
        }

        public boolean isLeaf(Object node) {
            return getChildCount(node) == 0;
        }

        public void valueForPathChanged(TreePath path, Object newValue) {
        }

        public int getIndexOfChild(Object parent, Object child) {
            // Reverses getChild: the last letter minus 'a' (97) is the index, so "abd" gives 3.
            String s = child.toString();
            char[] chars = s.toCharArray();
            char lastLetter = chars[chars.length - 1];
            return lastLetter - 97;
        }

        /**
         * Listeners are not stored, so this model never reports changes.
         */
        public void addTreeModelListener(TreeModelListener l) {
        }

        public void removeTreeModelListener(TreeModelListener l) {
        }
    }
    public ExpansionState getExpansionState() {
        return new ExpansionState(this);
    }
    public void restoreExpansionState(ExpansionState expansionState) {
        expansionState.restoreState(this);
    }    
    /**
     * Stores expanded rows as row indices, not paths, so a restore only matches the saved layout
     * if the rows above each saved one still show the same nodes.
     */
    public class ExpansionState {

        List fExpandedRows = new ArrayList();
        ExpansionState(UTree tree) {
            captureExpansionState(tree);
        }

        private void captureExpansionState(UTree tree) {
            // Rows are recorded in ascending order; a row whose check throws is logged at debug
            // level and skipped.
            for (int j=0; j < tree.getRowCount(); j++) {
                try {
                    if (tree.isExpanded(j))
                    {
                        fExpandedRows.add(new Integer(j));
                    }
                } catch (Exception e) {
                    LOGGER.debug("Could not capture expansion state for tree - this is not an urgent problem if there are no side effects - DO NOT PANIC!!!", e);
                }
            }
        }
        void restoreState(UTree tree) {
            // Collapsing runs from the bottom upward, so a collapse removes only rows below the
            // current index and the rows still to be collapsed keep their numbers.
            for (int j=tree.getRowCount() - 2; j >=0; j--)
                if (j < tree.getRowCount())
                    tree.collapseRow(j);

            // Expanding in ascending order rebuilds the saved numbering: if row 0 was expanded
            // with two children, expanding it first puts those children back at rows 1 and 2
            // before row 2 is expanded.
            for (int j=0; j < fExpandedRows.size(); j++) {
                Integer rowToExpand = (Integer)fExpandedRows.get(j);
                tree.expandRow(rowToExpand.intValue());
            }
        }
    }

    public static void main(String[] args) {
        // Demo of two generated models of depth 3 and 5; the buttons print the visible rows, save
        // or restore the expansion state, and switch to the deeper model.
        final TreeModel model = new MyTestTreeModel(3);
        final TreeModel model2 = new MyTestTreeModel(5);
        final UTree jTree = new UTree("gf");
        jTree.setModel(model);
        JScrollPane jScrollPane = new JScrollPane(jTree);
        UBorderPanel panel = new UBorderPanel(jScrollPane);

        JButton intervalButton = new JButton("Dump Visible Interval");
        JButton saveExpansionStateButton = new JButton("Save Expansion State");
        JButton restoreExpansionStateButton = new JButton("Restore Expansion State");
        JButton resetModelButton = new JButton("Reset Model");

        intervalButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                System.out.println("jTree.getVisibleRows() = " + jTree.getVisibleRows());
            }
        });
        saveExpansionStateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                        TEST_STATE = jTree.getExpansionState();

            }
        });

        restoreExpansionStateButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTree.restoreExpansionState(TEST_STATE);
            }
        });

        resetModelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTree.setModel(model2);
            }
        });
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(intervalButton);
        buttonPanel.add(saveExpansionStateButton);
        buttonPanel.add(restoreExpansionStateButton);
        buttonPanel.add(resetModelButton);
        panel.addNorth(buttonPanel);
        GuiUtil.createTestFrame(panel);

    }
    public static UTree createFixedTree(TreeModel model, String id) {

        // This updateUI installs a Metal tree UI with a fixed-height layout cache for any look and
        // feel and does not call the base updateUI, so setLargeModel is not run again;
        // getRowHeight always reports FIXED_ROW_HEIGHT.
        return new UTree(model, id) {
            public void updateUI() {
                setUI(new MetalTreeUI() {
                    protected AbstractLayoutCache createLayoutCache() {
                        return new FixedHeightLayoutCache();
                    }
                });

                invalidate();
            }

            public int getRowHeight() {
                return FIXED_ROW_HEIGHT;
            }
        };
    }
    public static interface UTreePaintExtension {
        /**
         * Called after the tree's own painting, with the same Graphics the tree painted with.
         */
        public void paint(UTree tree, Graphics g);

    }

}
