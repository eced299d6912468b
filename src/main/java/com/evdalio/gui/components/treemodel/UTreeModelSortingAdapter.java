/*
 * Wraps a ListenerTreeModel and serves each parent's children in sorted order, ascending or
 * reversed, by keeping a per-parent cache of sorted child lists. The TreeModel queries either pass
 * straight to the wrapped model or, while sorting or forced caching is on, read the list built by
 * getAllChildrenCached. The cache is dropped by an inner listener on every event of the wrapped
 * model, by a dirty flag on a CachableTreeModel, and by fireTreeStructureChanged. Listener
 * registration and value edits go straight to the wrapped model, so views receive its events
 * directly.
 */
package com.evdalio.gui.components.treemodel;

import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.gui.ListenerTreeModel;
import com.evdalio.gui.tree.CachableTreeModel;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.apache.commons.collections.comparators.ReverseComparator;

public class UTreeModelSortingAdapter implements ListenerTreeModel {

    private ListenerTreeModel fTreeModel;
    private TreeCellRenderer fRenderer;
    private boolean fSortingActive;
    /**
     * When true, queries use the cache even with sorting off; the cached lists then keep the
     * model's own order.
     */
    private boolean fIsCachingEvenWhenNotSorting = false;
    private boolean fAscending;
    private Comparator fComparator;
    /**
     * Rebuilt together with fComparator so that descending order always reverses the current
     * comparator.
     */
    private ReverseComparator fReverseComparator;
    /**
     * Keyed by the parent node through equals and hashCode; a missing key means that parent's list
     * is built on the next query.
     */
    private HashMap fCachMap = new HashMap(); // parent node --> children list
    /**
     * One instance is kept so fireTreeStructureChanged can detach and re-attach exactly this
     * listener.
     */
    private final ClearCachTreeModelListener fClearCachTreeModelListener = new ClearCachTreeModelListener();
    
    /**
     * Sorting here compares the renderer's label text; caching is on only if sortingActive is
     * true, and no structure event is fired.
     */
    public UTreeModelSortingAdapter(ListenerTreeModel treeModel, DefaultTreeCellRenderer renderer,boolean sortingActive, boolean ascending){
        
        this.fTreeModel = treeModel;
        this.fTreeModel.addTreeModelListener(fClearCachTreeModelListener);
        this.fSortingActive = sortingActive;
        this.fAscending = ascending;
        
        this.setRenderer(renderer);
    
    }
    /**
     * A null comparator leaves sorting off; see init.
     */
    public UTreeModelSortingAdapter(DefaultListenerTreeModel treeModel, Comparator comparator, boolean ascending){
        
        init(treeModel, comparator, ascending);
    }
    
    /**
     * fTreeModel stays null until init runs, so any query before that throws a
     * NullPointerException.
     */
    protected UTreeModelSortingAdapter() {
        // For subclasses, which are expected to call init
    }
    protected final void init(DefaultListenerTreeModel treeModel, Comparator comparator, boolean ascending) {
        this.fTreeModel = treeModel;
        this.fTreeModel.addTreeModelListener(fClearCachTreeModelListener);
        this.fAscending = ascending;
        
        if(comparator!=null){
            this.setComparator(comparator);
        }
        else{
            // The |= keeps caching on if the flag was already set, and adds it for a
            // CachableTreeModel.
            fSortingActive = false;
            // Without sorting, cache only when the model is a CachableTreeModel
            fIsCachingEvenWhenNotSorting |= (treeModel instanceof CachableTreeModel);
        }
    }
    
    /** Turns the option of maintaining a cache of a node -> children list on or off
     *  even if not sorting.
     *  Turning this off clears the cache.
     * @param isCachingEvenWhenNotSorting 
     */
    public void setCachingEvenWhenNotSorting(boolean isCachingEvenWhenNotSorting){
        fIsCachingEvenWhenNotSorting = isCachingEvenWhenNotSorting;
        if( ! isCachingEvenWhenNotSorting ){
            fCachMap.clear();
        }
    }
    
    public void setComparator(Comparator comparator){
        
        fComparator = comparator;
        fReverseComparator = new ReverseComparator(fComparator);
        // Setting a comparator always switches sorting on, even if it was turned off before.
        fSortingActive = true;
        // Fire tree model changed in order to update the tree-view component:
        Object root = this.getRoot();
        // The structure event also clears the cache, so the next query re-sorts with the new
        // comparator; with no root there is nothing to redraw.
        if(root != null) {
            fireTreeStructureChanged(root);
        }
    }
    
    /** Sets a renderer and using it as a comparator
     * The user can still set a different comparator using setComparator
     */
    public void setRenderer(TreeCellRenderer renderer){
        
        fRenderer = renderer;
        // Each node is rendered to its label text and the texts are compared ignoring case, so
        // "apple" sorts before "Banana". The renderer must return a DefaultTreeCellRenderer,
        // otherwise the cast throws ClassCastException. The cache is not cleared here, so lists
        // already cached keep their old order.
        fComparator = new Comparator(){
					public int compare(Object o1, Object o2) {
						// The renderer call needs a JTree argument; a fresh one is created for
						// every comparison.
						JTree jt = new JTree();
						String str1 = ((DefaultTreeCellRenderer) (fRenderer.getTreeCellRendererComponent(jt,o1,false,false,false,0,false))).getText();
						String str2 = ((DefaultTreeCellRenderer) (fRenderer.getTreeCellRendererComponent(jt,o2,false,false,false,0,false))).getText();
						return str1.compareToIgnoreCase(str2);
					}
				};
        fReverseComparator = new ReverseComparator(fComparator);  
            
    }
    
    public TreeCellRenderer getRenderer(){
        return this.fRenderer;        
    }

    public boolean isAscending(){
        return fAscending;
    }
    
    /**
     * Only the flag changes; lists already cached keep their order until the next cache clear, for
     * example through setSortingActive.
     */
    public void setAscending(boolean ascending){
        fAscending=ascending;
    }

    public void setSortingActive(boolean sortingActive){
        fSortingActive=sortingActive;
        // Clears the cache and tells listeners, so views re-query in the new mode.
        fireTreeStructureChanged(getRoot());
    }

    /** Gets all children in the tree model for the given parent
     * @param parent
     * @return 
     */
    private List getAllChildren(Object parent) {
        
        // A CachableTreeModel supplies the whole list in one call; any other model is read child
        // by child, in index order.
        if( fTreeModel instanceof CachableTreeModel ) {
            
            CachableTreeModel cachableTreeModel = (CachableTreeModel) fTreeModel;
            return cachableTreeModel.getAllChildren(parent);
        }
        else {
        
            List lst;
            int count = fTreeModel.getChildCount(parent);
            lst = new ArrayList(count);
            for(int i=0; i<count; i++){
                lst.add(fTreeModel.getChild(parent, i));
            }
            return lst;
        }
        
    }
    public TreeModel getTreeModel(){
        return this.fTreeModel;
    }
    /*---------- Beginning of TreeModel interface ----------*/
    public final Object getRoot() {
    
        return fTreeModel.getRoot();
    }
    public final int getIndexOfChild(Object parent, Object child) {
        
        // In caching mode the index is the position in the sorted list, or -1 when the child is
        // absent, as List.indexOf returns.
        if( ! isCaching() )
            return fTreeModel.getIndexOfChild(parent, child);
        
        List lst = getAllChildrenCached(parent);
        return lst.indexOf(child);
    }
    
    /** Gets all children of the node and keeps them in a cache
     * @param parent
     * @return 
     */
    private List getAllChildrenCached(Object parent) {

        if( fTreeModel instanceof CachableTreeModel ) {
            CachableTreeModel cachableTreeModel = (CachableTreeModel) fTreeModel;
            // A CachableTreeModel can flag changes without firing an event; in that case every
            // cached list is discarded before the lookup.
            if( cachableTreeModel.checkAndResetIfDirty() )
                fCachMap.clear();
        }
        
        List lst = (List) fCachMap.get(parent);
        
        if( lst == null ) {
        
            lst = getAllChildren(parent);
            // Without sorting, the list is cached in model order; this happens when only the
            // caching flag is set.
            if( fSortingActive ){
                // The comparator is chosen at build time, so a cached list keeps the direction
                // that was in force when it was built.
                CollectionUtil.safeSort(lst, getCurrentComparator() );
            }

            fCachMap.put(parent, lst);
        }
        
        return lst;
    }
    /**
     * Ascending uses fComparator, otherwise its reverse; names "a", "b", "c" then come out as c,
     * b, a.
     */
    private Comparator getCurrentComparator() {

        Comparator comp;
        if(fAscending){
            comp = fComparator;
        }else{
            comp = fReverseComparator;
        }
        return comp;
    }
    public final Object getChild(Object parent, int index) {
        
        if( ! isCaching() ) {
            return fTreeModel.getChild(parent, index);
        }
        
        List lst = getAllChildrenCached(parent);
        // An index outside the cached list makes List.get throw IndexOutOfBoundsException.
        Object child = lst.get(index);
        return child;
    }
    public final int getChildCount(Object parent) {
        
        if( ! isCaching() ) {
            return fTreeModel.getChildCount(parent);
        }
        
        List lst = getAllChildrenCached(parent);
        int childCount = lst.size();
        return childCount;
    }
    public final boolean isLeaf(Object node) {
        
        if( ! isCaching() ) {
            return fTreeModel.isLeaf(node);
        }
        
        List lst = getAllChildrenCached(node);
        // In caching mode a node is a leaf exactly when its child list is empty, so a parent with
        // no children counts as a leaf.
        boolean isLeaf = lst.size()==0;
        return isLeaf;
    }
    public final void valueForPathChanged(TreePath path, Object newValue) {
        
        fTreeModel.valueForPathChanged(path, newValue);
    }
    // As we are not adding our own listeners, we have to pass the listener junctures on everything:
    public final void addTreeModelListener(TreeModelListener l) {
        
        fTreeModel.addTreeModelListener(l);
    }
    public final void removeTreeModelListener(TreeModelListener l) {
        
        fTreeModel.removeTreeModelListener(l);
    }
    /*---------- End of TreeModel interface ----------*/

    
    /*---------- Beginning of ListenerTreeModel ----------*/
    public final void fireTreeStructureChanged(Object oldRoot) {
        
        // The inner listener is detached while firing so the event does not clear the cache a
        // second time; the clear before firing makes listeners that query during the event get
        // freshly built lists.
        fTreeModel.removeTreeModelListener(fClearCachTreeModelListener);        
        fCachMap.clear();
        fTreeModel.fireTreeStructureChanged(oldRoot);
        fTreeModel.addTreeModelListener(fClearCachTreeModelListener);
    }
    /*---------- End of ListenerTreeModel ----------*/

    
    /** Returns true if either in sorting mode or if generally told to do caching
     * @return 
     */
    private boolean isCaching() {
        // Caching follows either sorting or the explicit flag.
        return fSortingActive || fIsCachingEvenWhenNotSorting;
    }
    
    /**
     * Every kind of model event drops the whole cache, not just the affected parent, because
     * inserts or renames can change any sorted order.
     */
    private class ClearCachTreeModelListener implements TreeModelListener {
        
        public void treeNodesChanged(TreeModelEvent e) {
            
            fCachMap.clear();
        }

        public void treeNodesInserted(TreeModelEvent e) {
            
            fCachMap.clear();
        }

        public void treeNodesRemoved(TreeModelEvent e) {

            fCachMap.clear();
        }

        public void treeStructureChanged(TreeModelEvent e) {

            fCachMap.clear();
        }
    }
}
