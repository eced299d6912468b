package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.gui.components.UTree;

import javax.swing.tree.TreePath;

/**
 * This class is a means of restoring the state (expansion mostly) of a concept view panel.
 */
public class ConceptViewState {

    private UTree.ExpansionState fNS;
    private UTree.ExpansionState fInh;
    private TreePath fSelectedPath;

    /**
     * Default constructor
     * @param cvp The cvp whose state we're remembering
     */
    public ConceptViewState(ConceptViewPanel cvp){
        fNS = cvp.getNameSpaceTree().getExpansionState();
        fInh = cvp.getInheritanceTree().getExpansionState();
        // Only the selection of whichever tree is current is kept; restore applies it to the tree
        // that is current at that time.
        fSelectedPath = cvp.getCurrentTree().getSelectionPath();
    }

    /**
     * Restore the panel to the saved state.
     * @param cvp The cvp to restore
     */
    public void restore(ConceptViewPanel cvp){
        ConceptTree tree = cvp.getNameSpaceTree();
        // Setting the same renderer again makes the tree UI refresh its cached row layout before
        // the expansion state is reapplied.
        tree.setCellRenderer(tree.getCellRenderer());
        tree.restoreExpansionState(fNS);
        tree = cvp.getInheritanceTree();
        tree.setCellRenderer(tree.getCellRenderer());
        tree.restoreExpansionState(fInh);

        UTree cTree = cvp.getCurrentTree();
        int row = cTree.getRowForPath(fSelectedPath);
        // getRowForPath gives -1 when the path is not viewable, for example under a collapsed
        // ancestor; expanding it first lets the selection show.
        if(-1 == row){
            cTree.expandPath(fSelectedPath);
        }

        cTree.setSelectionPath(fSelectedPath);

    }
}
