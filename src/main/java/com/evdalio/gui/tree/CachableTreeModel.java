package com.evdalio.gui.tree;

import java.util.List;

/**
 * A treemodel has to implement this interface in order to get the cache support.
 */
public interface CachableTreeModel {

     /** This method returns true if caching should not be used. */
     public boolean checkAndResetIfDirty();


    /**
     * A treemodel needs to be able to provide a list of all it's children for a parent.
     * For flat tree's (with only 1 level) the list of children is mostly the same as the children found in the tree model.
     * For tree's with more levels than 1, the responsibility of getAllChildren is a bit more complex.
     * Lets take the example of a user tree with 2 levels: group--User.
     * The user tree model shows an algorytm on who's structure is set in order to obtain all the users recursive below the requested group.
     *
     * So, for treemodels with more than one level, the getAllChildren() methods has to calculate it differently.
     * A safe way of doing this is initializing the list with a List of "ALL possible" children.
     *
     * Then do something like this:
     * <pre>
     * List lAllChildren = new ArrayList();
     * for (int i=0; i<getChildCount(parent); i++) {
     *      Object child = getChild(parent, i);
     *      children.add(child);
     *      lAllChildren.addAll(getAllChildren(child));
     * }

     * </pre>
     *
     * @param parent the parentObject under which all children should be found
     * @return a list with all children under the parent (and the children of children all the way down). Basically, when applying a recursive algorytm on the structure of the treemodel you should be able to retrieve all objects.
     */
    public List getAllChildren(final Object parent);
}
