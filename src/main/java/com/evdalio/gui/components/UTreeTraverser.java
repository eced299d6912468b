/*
 * Finds the first tree node whose mapped string contains a search key, ignoring case, looking in
 * depth-first order after the current selection; it then selects that node and scrolls it into
 * view. traverse walks a TreeModel from the root in pre-order, handing each path to a Visitor
 * until the visitor's canStop returns true. StringSearchVisitor is the visitor that the search
 * methods use. A search runs a first pass that starts after the selection and, if that finds
 * nothing, a second pass from the root, so repeated searches wrap around. createSearchPanel wires
 * a text field and button to such a search.
 */
package com.evdalio.gui.components;

import com.evdalio.gui.treeTable.JTreeTable;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * UTreeTraverser provides methods to text-search a JTree. The search can either be
 * carried out using the search field that createSearchPanel produces or via a call
 * to one of the search methods directly. Nodes are matched based upon their string
 * representation, which is determined by the invocation of an ElementMapper
 * implementation provided by a caller.
 */
public class UTreeTraverser {

    /**
     * Initiate a full recursive visitation of the given JTree.  Terminates when all nodes are visited
     * or when the visitor.canStop method returns true.
     * @param tree the JTree to traverse
     * @param visitor that visits the nodes of the tree
     */
    public static void traverse(JTree tree, Visitor visitor) {
        TreeModel model = tree.getModel();
        // Every path handed to the visitor is a full path from the model's root, so a visitor can
        // compare it with selection paths and pass it to setSelectionPath.
        TreePath currentPath = new TreePath(model.getRoot());
        traverseSubtree(model, currentPath, visitor);

    }

    /**
     * A node is visited before its children, and children are taken in model index order. canStop
     * is checked after the node and after each child subtree, so once it returns true every
     * recursive level returns without visiting further siblings.
     */
    private static void traverseSubtree(TreeModel model, TreePath currentPath, Visitor visitor) {
        visitor.visit(currentPath);
        if (visitor.canStop()) {
            return;
        }
        Object lastPathComponent = currentPath.getLastPathComponent();
        int childCount = model.getChildCount(lastPathComponent);
        for (int i = 0; i < childCount; i++) {
            Object child = model.getChild(lastPathComponent, i);
            TreePath ithChildTreePath = currentPath.pathByAddingChild(child);
            traverseSubtree(model, ithChildTreePath, visitor);
            if (visitor.canStop()) {
                return;
            }
        }
    }

    /**
     * Invoke a search on a JTree
     * @param tree which should be searched
     * @param searchKey string for the search
     * @param treeNodeStringifier that maps nodes in the tree to string representations
     */
    public static void search(JTree tree, final String searchKey, ElementMapper treeNodeStringifier) {
        // The ancestor search starts at the tree's parent and yields null when no JScrollPane
        // encloses the tree; a match is then selected without scrolling.
        JScrollPane jsp = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, tree.getParent());
        search(tree, searchKey, treeNodeStringifier, jsp);
    }
    
    /**
     * Invoke a search on a JTreeTable
     * @param treeTable which should be searched
     * @param searchKey string for the search
     * @param treeNodeStringifier that maps nodes in the tree to string representations
     */
    public static void search(JTreeTable treeTable, final String searchKey, ElementMapper treeNodeStringifier) {
        JScrollPane jsp = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, treeTable.getParent());
        // Only the JTree part of the tree table is searched and selected, while the scroll pane
        // looked up is the one enclosing the tree table itself.
        JTree tree = treeTable.getTree();
        search(tree, searchKey, treeNodeStringifier, jsp);
    }
    
    
    /**
     * Invoke a search on a JTree
     * @param tree which should be searched
     * @param searchKey string for the search
     * @param treeNodeStringifier that maps nodes in the tree to string representations
     */
    public static void search(JTree tree, String searchKey, ElementMapper treeNodeStringifier, JScrollPane scrollPane) {
       search(tree, searchKey, treeNodeStringifier, scrollPane, new DefaultEqualityChecker());
    }

    /**
     * The first pass skips every node up to and including the path the checker reports equal to
     * the selection, or to the root when nothing is selected, and stops at the first later match.
     * Only if that fails does a second pass match from the root onward, so it can reach nodes
     * before the selection or the selected node itself. Example: root with children A, B and C, A
     * selected, key "b": the first pass reaches A, switches matching on and selects B.
     */
    public static void search(JTree tree, String searchKey, ElementMapper treeNodeStringifier, JScrollPane scrollPane, EqualityChecker ec) {
        TreePath currentSelectionPath;
        TreePath selectedPath = tree.getSelectionPath();
        if (selectedPath == null) {
            currentSelectionPath = new TreePath(tree.getModel().getRoot());
        }
        else 
            currentSelectionPath = selectedPath;
        
        // Lowering both the key here and each node string in visit makes the match
        // case-insensitive.
        String lowerCaseSearchKey = searchKey.toLowerCase();
        StringSearchVisitor firstPass = new StringSearchVisitor(currentSelectionPath, treeNodeStringifier, lowerCaseSearchKey, tree, false, scrollPane, ec);
        traverse (tree, firstPass);
        if (!firstPass.foundAnswer) {
            TreePath rootTreePath = new TreePath(tree.getModel().getRoot());
            StringSearchVisitor secondPass = new StringSearchVisitor(rootTreePath, treeNodeStringifier, lowerCaseSearchKey, tree, true, scrollPane, ec);
            traverse(tree, secondPass);
        }
    }
    
    /**
     * Holds the state of one pass: it ignores nodes until it meets the start path, then tests each
     * later node, and on the first match selects and scrolls to it and sets foundAnswer, which
     * canStop reports so traverse halts.
     */
    private static class StringSearchVisitor implements Visitor {
        
        private boolean foundAnswer = false;
        /**
         * Starts as the constructor's initialSearchMode and becomes true when the start path is
         * visited.
         */
        private boolean searchStarted = false;
        private final TreePath fCurrentSelectionPath;
        private final ElementMapper fTreeNodeStringifier;
        private final String fLowerCaseSearchKey;
        private final JTree fTree;
        private JScrollPane fScrollPane;
        private EqualityChecker fEqualityChecker;
        
        public StringSearchVisitor(TreePath currentSelectionPath, ElementMapper treeNodeStringifier, String lowerCaseSearchKey, JTree tree, boolean initialSearchMode, JScrollPane scrollPane, EqualityChecker ec) {
            fCurrentSelectionPath = currentSelectionPath;
            fTreeNodeStringifier = treeNodeStringifier;
            fLowerCaseSearchKey = lowerCaseSearchKey;
            fTree = tree;
            fScrollPane = scrollPane;
            searchStarted = initialSearchMode;
            fEqualityChecker = ec;
        }
        
        public void visit(TreePath treePath) {
            // The start path itself is never tested; reaching it only switches matching on, so a
            // search from a selected node moves past it.
            if (fEqualityChecker.equals(treePath, fCurrentSelectionPath)) {
                searchStarted = true;
                return;
            }
            if (!searchStarted) return;

            // The mapper must return a non-null String for each node reached after the start, or
            // the cast or toLowerCase throws.
            String stringContentForNode = (String)fTreeNodeStringifier.map(treePath.getLastPathComponent());
            stringContentForNode = stringContentForNode.toLowerCase();
            // A substring test, so the key "izz" matches a node string "Pizza".
            if (stringContentForNode.indexOf(fLowerCaseSearchKey) != -1) {
                fTree.setSelectionPath(treePath);
                scrollTreeToVisible(treePath);
                foundAnswer = true;
            }
        }
        
        /**
         * Scrolls vertically just far enough to bring the node's bounds into the viewport, keeping
         * the horizontal position. Example: a viewport 100 high at y 200 shows 200 to 300; a node
         * spanning 150 to 170 moves the view to y 150, and one spanning 310 to 330 moves it to y
         * 230.
         */
        private void scrollTreeToVisible(TreePath treePath) {
            // the tree may not be inside a scroll pane
            if (fScrollPane == null) {
                return;
            }
            JViewport jvp = fScrollPane.getViewport();
            int portHeight = jvp.getSize().height;
            Point viewPosition = jvp.getViewPosition();
            Rectangle pathBounds = fTree.getPathBounds(treePath);
            // simplest case ... node is completely inside viewing area
            if ((pathBounds.getMinY() >= viewPosition.getY()) &&
            (pathBounds.getMaxY() <= (viewPosition.getY() + portHeight))) {
                return;
            }
            // node is above viewing area ... move it downward
            if (pathBounds.getMinY() < viewPosition.getY())  {
                jvp.setViewPosition(new Point((int) viewPosition.getX(),
                        (int) (pathBounds.getMinY())));
            }
            if (pathBounds.getMaxY() > viewPosition.getY() + portHeight) {
                jvp.setViewPosition(new Point((int) viewPosition.getX(),
                        (int) (pathBounds.getMaxY()) - portHeight));
            }
        }
        
        public boolean canStop() {
            return foundAnswer;
        }
    }
    
    /**
     * A visitor receives paths in pre-order until canStop returns true; traverse asks canStop
     * right after each visit and after each child subtree.
     */
    interface Visitor {
        void visit(TreePath treePath);
        boolean canStop(); 
    }
    
    /**
     * Shows a default JTree and searches it for "izz" every two seconds; each search starts after
     * the selection the previous one left, using each DefaultMutableTreeNode's user object as its
     * string.
     */
    public static void main(String[] args) throws Exception {
        JTree jTree = new JTree();
        JFrame jFrame = new JFrame();
        jFrame.getContentPane().add(jTree);
        jFrame.pack();
        jFrame.show();
        while (true) {
            Thread.sleep(2000);
                    search(jTree, "izz", new ElementMapper() { 
                        public Object map(Object o) {
                            assert (o instanceof DefaultMutableTreeNode);
                            DefaultMutableTreeNode node = (DefaultMutableTreeNode)o;
                            return node.getUserObject();
                        }
                    });
        }
    }

    public static JPanel createSearchPanel(JTree tree, ElementMapper treeNodeMapper) {
        return createSearchPanel(tree, treeNodeMapper, new DefaultEqualityChecker());
    }

    public static JPanel createSearchPanel(JTree tree, ElementMapper treeNodeMapper, EqualityChecker ec) {
        JPanel searchPanel = new JPanel(new BorderLayout());
        final UButton uButton = new UButton(CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_SearchIcon());
        final JTextField searchTextField = new JTextField();
        searchPanel.add(searchTextField, BorderLayout.CENTER);
        searchPanel.add(uButton, BorderLayout.EAST);
        // Pressing Enter in the field clicks the button, so both run the same search listener.
        searchTextField.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        uButton.doClick();
                    };
                }
        );
        uButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        String searchText = searchTextField.getText();
                        // Empty text is ignored, since an empty key would match the first node
                        // tested.
                        if (searchText.equals("")) return;
                        // Each search starts from the current selection, so searching again with
                        // the same text moves on to the next match.
                        UTreeTraverser.search(tree, searchText, treeNodeMapper, ec);
                    }
                }
        );
        return searchPanel;
    }

    /**
     * Finds the enclosing JScrollPane from the tree's parent and passes the caller's
     * EqualityChecker through.
     */
    private static void search(JTree tree, String searchText, ElementMapper treeNodeMapper, EqualityChecker ec) {
        JScrollPane jsp = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, tree.getParent());
        search(tree, searchText, treeNodeMapper, jsp, ec);
    }

    public static JPanel createSearchPanel(JTreeTable treeTable, ElementMapper treeNodeMapper) {
        JPanel searchPanel = new JPanel(new BorderLayout());
        final UButton uButton = new UButton(CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_SearchIcon());
        final JTextField searchTextField = new JTextField();
        searchPanel.add(searchTextField, BorderLayout.CENTER);
        searchPanel.add(uButton, BorderLayout.EAST);
        searchTextField.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        uButton.doClick();
                    };
                }
        );
        uButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        String searchText = searchTextField.getText();
                        if (searchText.equals("")) return;
                        // This tree table variant compares paths with the default EqualityChecker
                        // through the three-argument JTreeTable search.
                        UTreeTraverser.search(treeTable, searchText, treeNodeMapper);
                    }
                }
        );
        return searchPanel;
    }
}
