package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.gui.TranslatingTreeModel;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * this conceptTreeModel implements the tree based interfaces from the 
 * gui package.
 * 
 * One of it's extra abilities is the translation of a treePath from one
 * concept manager to another.
 */
public abstract class ConceptTreeModel extends DefaultListenerTreeModel
	implements TranslatingTreeModel {

	/**
	 * Defaults to an immutable empty list. setDeletedClasses stores the given list itself.
	 */
	private List fDeletedClasses = Collections.EMPTY_LIST;

	protected List getDeletedClasses() {
		return fDeletedClasses;
	}

	public void setDeletedClasses(List deletedClasses) {
		this.fDeletedClasses = deletedClasses;
	}

	public abstract Object[] getPathToRoot(OMConcept c);

	/**
	 * Rebuilds a path in this model's manager by matching concept IDs. The old root is replaced by
	 * this model's root, and non-concept components are dropped. Returns null as soon as one ID is
	 * unknown.
	 */
	public TreePath translate(final TreePath oldPath) {
		final OMConcept root = (OMConcept)getRoot();
		OMConceptManager manager = root.getManager();
		TreePath newPath = new TreePath(root);
		// Starts at 1 because component 0 is the old root.
		for (int i=1; i<oldPath.getPathCount();i++){
			final Object obj = oldPath.getPathComponent(i);
			if (obj instanceof OMConcept){
				OMConcept conc = (OMConcept)obj;
				final OMConcept byID = manager.getByID(conc.getID());
				if (byID == null){
					return null;
				}
        newPath = newPath.pathByAddingChild(byID);
			}
		}
		return newPath;
	}
}
