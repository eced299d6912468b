package com.evdalio.gui.tree;

import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.ontology.project.ProjectModelImpl;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * An aggregated tree model.
 * An aggregated model is a tree model that represents the aggregation of several trees.
 * Therefore, the the aggregred model has to create several tree models that are then combined into a new tree model.
 * This class is usefull when a model has multiple views dependant on the node beeing browsed
 * Example:
 * <pre>
 * Assume you have three tree models: department, company, building.
 *  Company beeing the root, the company has departments. Each department has buildings.
 * 
 *  The aggregated tree model can be used to make one tree out of this information.
 *  Imagine: the tree model makes one big tree with the root and from there on it merges the tree
 *   model an intermediate tree model is created to merge department and building tree model.
 *
 * <pre>
 * company-->intermediate-->department, departmentX
 *                     |
 *                     |
 *                     --->building, buildingX
 *
 * </pre>
 * If the company has 3 departements with each 2 buildings the sub tree will look like this:
 * <pre>
 *
 *       000-->111-->dep_1,dep_2,dep_3
 *                |
 *                --->building_1,building_2,..building_6
 * </pre>
 *  The getChildCount and getChild and getIndexOfChild methods will automatically merge the results
 *  from the two merged models.
 */
public abstract class AggregatedTreeModel extends DefaultListenerTreeModel {

    // a list containing TreeModels
    private List fTreeModels = new ArrayList();

    /**
     * Creates the model and lets the subclass initialise its tree models.
     * @param context the context (for instance the projectmodel or the class factory)
     */
    public AggregatedTreeModel(final ProjectModelImpl projectModel, final Object context) {
        // This runs inside the superclass constructor, so subclass field initialisers have not run
        // yet when initTreeModels is called. fTreeModels is already set because it is this class's
        // own field.
        initTreeModels(projectModel, context); // must be overriden
    }

    /**
     * The order of adding matters. The first model supplies the root, and the order sets where
     * each model's children appear.
     */
    protected void addTreeModel(final TreeModel treeModel) {
        fTreeModels.add(treeModel);
    }

    /**
     * Override this method to create all the tree models that are involved in the aggregation.
     * The context is passed in case some context (depending on the node to aggregate) is given
     * when initial instantiating the object
     */
    protected abstract void initTreeModels(final ProjectModelImpl pModel, final Object context);

    /**
     * List of treemodels under a specific parent.
     * This method is the common one to all getGetChild, getChildCount, getIndexOfChild
     * @param parent
     * @return List of TreeModels
     */
    protected abstract TreeModel[] getTreeModelsForParent(final Object parent);

    /**
     * {@inheritDoc}
     */
    public Object getRoot() {
        assert fTreeModels.size() > 0; // check if there is at least one model
        final TreeModel firstTreeModel = (TreeModel) fTreeModels.get(0);
        // The root comes only from the first added model. Later models contribute children, never
        // the root.
        final Object root = firstTreeModel.getRoot();
        return root;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isLeaf(final Object node) {
        // A node is a leaf only if no model for it returns any child.
        return getChildCount(node) == 0;
    }

    /**
     * {@inheritDoc}
     */
    public Object getChild(final Object parent, final int index) {
        // The order of the returned array fixes the order of the merged children. getChildCount
        // and getIndexOfChild must get the same array for the same parent.
        return getCombinedChildByIndex(getTreeModelsForParent(parent), parent, index);
    }

    /**
     * Returns the correctly merged child
     * @param index of the child which corresponds to the index displayed by the tree
     */
    private Object getCombinedChildByIndex(final TreeModel[] treeModelsForParent, final Object parent, final int index) {
        // we start at the index of the parent
        int relativeindex = index;
        // we continue until we find the treemodel that is associated to this index
        for (int i = 0; i < treeModelsForParent.length; i++) {
            // For example, with models holding 3 and 6 children, index 4 skips the first model (4
            // - 3 = 1) and returns child 1 of the second.
            final TreeModel model = treeModelsForParent[i];
            // if the relative index is smaller than the current models child count for the'
            // parent, the child will be in the current model
            if (relativeindex < model.getChildCount(parent)) {
                // return the item on the apropriate relative index
                return model.getChild(parent, relativeindex);
            } else {
                // otherwise, reduce the index with the childcount of the current model
                relativeindex -= model.getChildCount(parent);
            }
        }
        // This is reached when the index is at or beyond the combined count. Without assertions
        // enabled it returns null.
        assert false : "the child should have been found according to the relatve index";
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public int getChildCount(final Object parent) {
        return getCombinedChildCount(getTreeModelsForParent(parent), parent);
    }

    /**
     * add the sub children to get the number of children
     */
    private int getCombinedChildCount(final TreeModel[] treeModelsForParent, final Object parent) {
        int combinedChildCount = 0;
        for (int i = 0; i < treeModelsForParent.length; i++) {
            final TreeModel model = treeModelsForParent[i];
            combinedChildCount += model.getChildCount(parent);
        }
        return combinedChildCount;
    }

    /**
     * {@inheritDoc}
     */
    public int getIndexOfChild(final Object parent, final Object child) {
        return getIndexOfCombinedChild(getTreeModelsForParent(parent), parent, child);
    }

    /**
     * We have alot of tree models involved here.
     * We let each treemodel calculate the index,
     * this index is used as a relative index which will be valid when summed with all the previous treemodels
     * for this node (see the getChild method)
     */
    private int getIndexOfCombinedChild(final TreeModel[] treeModelsForParent, final Object parent, final Object child) {
        int combinedChildIndex = 0;
        for (int i = 0; i < treeModelsForParent.length; i++) {
            final TreeModel model = treeModelsForParent[i];
            // The first model that knows the child wins, so a child present in two models gets the
            // earlier model's index.
            final int thisIndex = model.getIndexOfChild(parent, child);
            if (thisIndex != -1) {
                return combinedChildIndex + thisIndex;
            }
            // For example, a child at index 2 of the second model, after a first model with 3
            // children, gets combined index 5.
            combinedChildIndex += model.getChildCount(parent);
        }
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    public void valueForPathChanged(final TreePath path, final Object newValue) {
    //not implemented
    }


    /**
     * The result is used without a null check, so it must return a renderer for every node the
     * tree shows.
     */
    protected abstract TreeCellRenderer getRendererForNode(final Object node);


    /**
     * returns a cell renderer that delegates to the renderer of each node
     */
    public TreeCellRenderer getCellRenderer() {
        // A new delegating renderer is built on each call.
        return new DefaultTreeCellRenderer() {
            public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean sel, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
                super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus); // result is replaced by the node's renderer
                final TreeCellRenderer rendererForNode = getRendererForNode(value); // get the correct renderer
                return rendererForNode.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            }
        };
    }

    /**
     * Returns the path from this tree to it's real root.
     * All intermediary paths (in case the root id one of the models that is included in the path)
     * Should be included.
     */
    public abstract TreePath getPathToRoot(final Object aRealRoot);
}
