/*
 * Adapts a namespace tree to Swing's TreeModel. A namespace's children are its items, gathered
 * category by category in the order of the category list. Only one parent's children are cached at
 * a time. getChild, getChildCount and getIndexOfChild rebuild the cache whenever they are asked
 * about a different parent object, so repeated calls for the same parent reuse one list. translate
 * maps a path from an earlier model state onto the current concepts by ID, and getPathToRoot
 * builds a path from an item's chain of folders.
 */
package com.evdalio.folders.gui;

import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.gui.TranslatingTreeModel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreePath;

public class FolderTreeModel extends DefaultListenerTreeModel implements TranslatingTreeModel {

	protected final static Comparator fComparator = new FolderItemNameComparator();

	private OMNameSpace fRoot;
	private List fCategories;

	/**
	 * Compared by identity: a parent other than this object triggers a rebuild of
	 * fLastChildrenList.
	 */
	private Object fLastParent;
	private List fLastChildrenList; // Last children for fLastParent

	public FolderTreeModel(OMNameSpace root, List categories){
		super();
		fRoot = root;
		fCategories = categories;
		fLastChildrenList = new ArrayList();

	}


	public ProjectModelImpl getProjectModel(){
		return PersistenceUtil.getProjectModel();
	}

	/**
	 * The argument is not stored. The call only drops the cached parent and its children, so the
	 * next query reads the folder contents again.
	 */
	public void setProjectModel(ProjectModelImpl projectModel) {
		fLastParent = null;
		fLastChildrenList.clear();
	}

	protected void refreshCachedChildrenList(Object parent) {
		synchronized (fLastChildrenList) {
			fLastParent = parent;
			fLastChildrenList.clear();
			
			//Children are collected category by category, in the order of the categories
			OMNameSpace folder = (OMNameSpace) parent;
			Iterator iterator = getCategories().iterator();
			while (iterator.hasNext()) {
				OMSimpleClass metaClassCategory = (OMSimpleClass) iterator.next();
				fLastChildrenList.addAll(folder.getItems(metaClassCategory));
			}
		}
	}

	public Object getRoot() {
		return fRoot;
	}

	public OMNameSpace getRootFolder() {
		return fRoot;
	}

	public Object getChild(Object parent, int index) {
		// The cache is not refreshed while the parent stays the same, so changes to the items of
		// that folder only show once the parent switches or the cache is cleared.
		if (parent != fLastParent) {
			refreshCachedChildrenList(parent);
		}
		return fLastChildrenList.get(index);
	}

	/**
	 * Returns a List containing all elements of <code>category</code> ordered according to <code>fComparator</code>. The actual order depends on the current
	 * contents of the given <code>category</code> and can be different every time, this method is called.
	 */
	protected List getSortedList(Set category) {
		List l = new ArrayList(category);
		CollectionUtil.safeSort(l, fComparator);
		return l;
	}

	public int getChildCount(Object parent) {
		// Only namespaces have children. This guard keeps refreshCachedChildrenList from casting a
		// leaf item to OMNameSpace.
		if (!(parent instanceof OMNameSpace)) {
			return 0;
		}
		if (parent != fLastParent) {
			refreshCachedChildrenList(parent);
		}

		return fLastChildrenList.size();

	}

	public boolean isLeaf(Object node) {
		return getChildCount(node) == 0;
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	public int getIndexOfChild(Object parent, Object child) {
		assert parent instanceof OMNameSpace;
		if (parent != fLastParent) {
			refreshCachedChildrenList(parent);
		}
		return fLastChildrenList.indexOf(child);
	}

	public TreePath getPathToRoot(Object o) {

		OMNameSpace folder = null;

		// check if a leaf or a node (namespace) is selected
		if (o instanceof FlatMDObject) {
			folder = ((FlatMDObject)o).getFolder();
		}
		else if (o instanceof MDObject) {
			folder = ((MDObject)o).getFolder();
		}

		if (folder != null) {
			List pathList = folder.getPathToRoot();
			// The item itself is appended last, after the folders of its path.
			pathList.add(o);
			return new TreePath(pathList.toArray());
		}
		else {
			assert o == fRoot;
			return new TreePath(fRoot);
		}
	}


	public void setRoot(OMNameSpace root) {
		Object oldRoot = fRoot;
		fRoot = root;
		fireTreeStructureChanged(oldRoot);
	}

	public List getCategories(){
		return fCategories;
	}

	public Object getFirstItem(){
		if(getChildCount(getRoot())>0){
			return getChild(getRoot(),0);
		}
		else{
			return fRoot;
		}
	}


	public TreePath translate(TreePath oldPath) {
		TreePath newPath = new TreePath(fRoot);
		OMConceptManager manager = fRoot.getManager();
		// Index 0 holds the old root and is replaced by the current fRoot. Only OMConcept
		// components are carried over, each looked up again by ID, and a missing concept makes the
		// whole result null.
		for (int i = 1; i < oldPath.getPathCount(); i++) {
			Object obj = oldPath.getPathComponent(i);
			if (obj instanceof OMConcept) {
				final OMConcept conc = (OMConcept) obj;
				OMConcept byID = manager.getByID(conc.getID());
				if (byID == null) {
					return null;
				}

				newPath = newPath.pathByAddingChild(byID);
			}
		}
		return newPath;

	}

}
