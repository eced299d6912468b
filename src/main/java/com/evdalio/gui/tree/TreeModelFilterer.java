/*
 * Copies a TreeModel into a tree of FilteredTreeObject nodes, marks each copy with whether the
 * Filter accepts it, and then prunes every branch that holds no accepted node. The constructor
 * runs the whole pipeline once: createFilteredTree mirrors the source tree, applyFilter sets the
 * accepted flags top down, and markNodesForDeletion first clears the deletable flag on accepted
 * nodes and their ancestors and only then detaches deletable leaves and their deletable parents. A
 * rejected node therefore survives when some descendant is accepted. The result is read through
 * getFilteredTreeRoot.
 */
package com.evdalio.gui.tree;

import com.evdalio.UConcept;
import com.evdalio.util.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * A class that is able to filter the model set.
 * This class has to be instantiated with the whole tree (NOT only the nodes that will be shown).
 * It will generate a list after applying a filter.
 */
public class TreeModelFilterer {

    private TreeModel fTreeModel;
    private Filter fFilter;
    /**
     * Root of the filtered copy; null when the source model has no root.
     */
    FilteredTreeObject fFilteredTreeRoot;


    /**
     * Constructs the filterer with the treemodel and the filter
     */
    public TreeModelFilterer(final TreeModel treeModel, final Filter filter, final FilteredTreeObject filteredRoot) {
        fFilter = filter;
        fTreeModel = treeModel;
        // Must run after both fields are set, because copying and filtering read fTreeModel and
        // fFilter.
        createFilteredTree(filteredRoot);
    }

    public FilteredTreeObject getFilteredTreeRoot() {
        return fFilteredTreeRoot;
    }


    /**
     * Will calculate the filtered tree as a special tree with fAccepted flags.
     * The tree will be converted to a FilteredTreeObject wherein the accepted flag is set
     */
    private void createFilteredTree(final FilteredTreeObject filteredRoot) {
        final Object root = fTreeModel.getRoot();
        if (root == null) {
            fFilteredTreeRoot = null;
            return;
        }
        // first is true only for this top call, so a passed root node is reused (and emptied),
        // while every other node gets a new FilteredTreeObject.
        fFilteredTreeRoot = createFilteredTreeNode(root, filteredRoot, true);

        // Filtering must follow the complete copy and precede pruning, because pruning reads the
        // fAccepted flags set here.
        applyFilter();

        markNodesForDeletion();
    }

    /**
     * Algorithm:
     * get all the leaves
     * add them one by one, but see if they can be deleted
     * after this, see if the parent can be deleted as well.
     */
    private void markNodesForDeletion() {

        // The leaves are collected before anything is removed, so the list is a stable snapshot of
        // the full copy.
        final List leaves = gatherAllLeaves();

        for (int i = 0; i < leaves.size(); i++) {
            final FilteredTreeObject filteredTreeObject = (FilteredTreeObject) leaves.get(i);

            markForDeletion(filteredTreeObject);
        }

        // Removal waits until all marking is done: with a rejected parent P holding a rejected
        // leaf L1 and an accepted leaf L2, removing L1 at once would also detach P, still
        // deletable, before L2 could preserve it.
        for (int i = 0; i < leaves.size(); i++) {
            final FilteredTreeObject filteredTreeObject = (FilteredTreeObject) leaves.get(i);


            removeDeletable(filteredTreeObject);
        }

    }

    private void removeDeletable(final FilteredTreeObject filteredTreeObject) {

        final FilteredTreeObject parent = (FilteredTreeObject) filteredTreeObject.getParent();

        // The root has no parent and is never removed. When a second leaf of an already detached
        // parent is handled, that parent's own parent is null, so the climb stops there.
        if (filteredTreeObject.fCanBeDeleted && (parent != null)) {
            parent.remove(filteredTreeObject);

            removeDeletable(parent);
        }
    }

    private void markForDeletion(final FilteredTreeObject filteredTreeObject) {

        // An accepted node preserves itself and every ancestor; a rejected node stays deletable
        // and the walk climbs until it meets an accepted ancestor or passes the root.
        if (filteredTreeObject.fAccepted == true) {
            markNodeAndAncestorsForPreservation(filteredTreeObject);
        } else {
            final FilteredTreeObject parent = (FilteredTreeObject) filteredTreeObject.getParent();

            if (parent != null) {
                markForDeletion(parent);
            }
        }
    }


    private void markNodeAndAncestorsForPreservation(final FilteredTreeObject filteredTreeObject) {
        filteredTreeObject.fCanBeDeleted = false;
        final FilteredTreeObject parent = (FilteredTreeObject) filteredTreeObject.getParent();

        if (parent != null) {
            markNodeAndAncestorsForPreservation(parent);
        }
    }

    private List gatherAllLeaves() {
        final ArrayList leavesList = new ArrayList();
        gatherLeavesUnder(fFilteredTreeRoot, leavesList);
        return leavesList ;
    }

    private void gatherLeavesUnder(final FilteredTreeObject parent, final List leaves) {

        final int childCount = parent.getChildCount();

        // A node without children counts as a leaf, so a childless root is collected as well.
        if(childCount == 0) {
            leaves.add(parent);
        }

        for (int i = 0; i < childCount; i++) {
            final FilteredTreeObject childAt = (FilteredTreeObject) parent.getChildAt(i);
            gatherLeavesUnder(childAt, leaves);
        }

    }


    private void applyFilter() {
            applyFilter(fFilteredTreeRoot);
    }

    private void applyFilter(final FilteredTreeObject filteredTreeParent) {
        // The filter receives the copy's user object, which is the node object from the source
        // model, not the FilteredTreeObject.
        filteredTreeParent.fAccepted = fFilter.accepts(filteredTreeParent.getUserObject());
        final int childCount = filteredTreeParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final FilteredTreeObject child = (FilteredTreeObject)filteredTreeParent.getChildAt(i);
            applyFilter(child);
        }
    }

    private FilteredTreeObject createFilteredTreeNode(final Object originalParentNode, final FilteredTreeObject filteredRoot, final boolean first) {
        FilteredTreeObject filteredTreeObjectForParent = null;

        if (first && (filteredRoot != null)) {
            filteredTreeObjectForParent = filteredRoot;
            filteredTreeObjectForParent.removeAllChildren();
        } else {
            // The true passed as visible is only a starting value; applyFilter overwrites it.
            filteredTreeObjectForParent = new FilteredTreeObject(originalParentNode, true);
        }
        final int childCount = fTreeModel.getChildCount(originalParentNode);
        for (int i = 0; i < childCount; i++) {
            final Object ithChild = fTreeModel.getChild(originalParentNode, i);
            final FilteredTreeObject filteredTreeNodeForChild = createFilteredTreeNode(ithChild, filteredRoot, false);
            // Children are added in source order, so kept children keep their relative order.
            filteredTreeObjectForParent.add(filteredTreeNodeForChild);
        }
        return filteredTreeObjectForParent;
    }


    /**
     * Tree node wrapping a source node, carrying the filter result and whether pruning may remove
     * it.
     */
    public static class FilteredTreeObject  extends DefaultMutableTreeNode {
        boolean fAccepted;
        boolean fCanBeDeleted = true;

        public FilteredTreeObject(final Object userObject, final boolean visible) {
            super(userObject);
            fAccepted = visible;
        }

        public boolean isAccepted() {
            return fAccepted;
        }

        // Two instances are equal if they hold the same user object
        // and have the same accepted and deletable flags.
        public boolean equals(final Object o) {
            if (this == o)
                return true;
            if (!(o instanceof FilteredTreeObject))
                return false;

            final FilteredTreeObject filteredTreeObject = (FilteredTreeObject) o;

            // When the other node holds a discarded UConcept the two are unequal, unless they are
            // the same instance as checked above.
            if((filteredTreeObject.getUserObject() instanceof UConcept) && ((UConcept)filteredTreeObject.getUserObject()).isDiscarded()) {
                return false;
            }

            // User objects are compared by identity, not by equals.
            if (getUserObject() != filteredTreeObject.getUserObject())
                return false;
            if (fAccepted != filteredTreeObject.fAccepted)
                return false;
            if (fCanBeDeleted != filteredTreeObject.fCanBeDeleted)
                return false;

            return true;
        }

        public int hashCode() {
            int result;
            result = (fAccepted ? 1 : 0);
            // Only the two flags feed the hash, so nodes that are equal always hash alike; for
            // example accepted and deletable gives 29 * 1 + 1 = 30.
            result = 29 * result + (fCanBeDeleted ? 1 : 0);
            return result;
        }
    }

}
