/*
 * Presents the class inheritance hierarchy of one meta level as a Swing tree, taking each node's
 * subclasses and leaf state from the FlatByInheritanceModel instance for that level. The
 * constructor records the meta level, registers this model as a change listener and sets the root
 * to the flat of the ontology's root class. getPathToRoot turns a concept into a path of flats by
 * first rerouting namespaces and properties to classes, then climbing visible superclasses up to
 * the root. Every change the flat model reports is passed on as a whole-tree structure change, and
 * unregister() detaches the listener again.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.conceptviewer.InheritanceTreeModel;
import com.evdalio.util.collections.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.swing.tree.TreePath;

public class FlatInheritanceTreeModel extends InheritanceTreeModel implements FlatMDOTreeModel, FlatModelChangeListener {

	/**
	 * Chooses which per-level FlatByInheritanceModel every lookup goes to; it is set only in the
	 * constructor.
	 */
	private int fMetaLevel ;

	public FlatInheritanceTreeModel(Ontology ont, boolean showProperties) {
		fMetaLevel = ont.getMetaLevel();
		// Pairs with unregister(), which removes this listener from the same per-level model.
		getFlatByInheritanceModel().addFlatModelChangeListener(this);
		setRoot(getFlatByInheritanceModel().getOrCreateByUID(ont.getRootClass()));
		setShowProperties(showProperties);
    }

	private FlatByInheritanceModel getFlatByInheritanceModel() {
		return FlatByInheritanceModel.getInstance(fMetaLevel);
	}

	// ---------------------------------------------------------------------
	// TREEMODEL METHODS
	// ---------------------------------------------------------------------

	/**
	 * When properties are shown, defers to the superclass; otherwise asks the
	 * flat inheritance model whether the node has subclasses.
	 */
	public boolean isLeaf(Object node) {
		if (isShowProperties()) {
			return super.isLeaf(node);
		}
		// Nodes must be FlatMDObject here, since the leaf test is looked up by the node's ID.
		return getFlatByInheritanceModel().getIsLeaf(((FlatMDObject) node).getID());
	}

	protected Collection getSubclasses(Object obj) {
		FlatMDObject flatClass = (FlatMDObject) obj;
		return getFlatByInheritanceModel().getSubclasses(flatClass.getID());
	}

	public Object[] getPathToRoot(OMConcept simpleConcept) {
    	if (simpleConcept == null)
    		return getDefaultPath();
    	// A namespace with classes is replaced by its first class; a namespace with none is
    	// replaced by its ontology's root class.
    	if (simpleConcept instanceof OMNameSpace) { // Reroute to OMSimpleClass.
    		OMNameSpace ns = (OMNameSpace) simpleConcept;
    		Sequence classes = ns.getClasses();
    		if (classes.isEmpty()) {
    			simpleConcept = ns.getManager().getOntology().getClassManager()
    					.getRootClass();
    		} else {
    			simpleConcept = (OMConcept) classes.iterator().next();
    		}
    	} 
    	if (simpleConcept instanceof OMFunction) {
    		OMFunction function = (OMFunction) simpleConcept;
    		OMSimpleClass sourceClass = function.getSourceClass();
    		// The function's path is its source class's path with the function's cached flat
    		// appended, giving for example [root, B, C, f] for a property f of class C.
    		Object[] pathToRootForSourceClass = getPathToRoot(sourceClass);
    		List list = new ArrayList(Arrays.asList(pathToRootForSourceClass));
    		list.add(FlatModel.getFlatMDObjectsByUID().getByUID(simpleConcept.getID(), 
    				simpleConcept.getMetaLevel()));
    		return list.toArray();
    	}
    	
    	// If retired, then check if this is a deleted class. If so, then show its path, otherwise return the default path.
    	if (simpleConcept.isRetired()) {
    		// A retired concept that is not among the deleted classes gets the default path; a
    		// deleted one is shown directly under the root as a two-element path.
    		if (!getDeletedClasses().contains(simpleConcept))
    			return getDefaultPath();
    		else
    			return new Object[] { getRoot(), simpleConcept };
    	}
    	assert simpleConcept instanceof OMSimpleClass;
    	LinkedList path = new LinkedList();
    	OMSimpleClass cls = (OMSimpleClass) simpleConcept;
    	FlatMDObject flatClass = getFlatByInheritanceModel().getOrCreateByUID(cls);
    	// Flats are pushed onto the front while climbing, so with root R, superclass B and class C
    	// the path becomes [R, B, C]; the visible superclass chain must reach the root for the
    	// loop to end.
    	while (!flatClass.equals(getRoot())) {
    		path.addFirst(flatClass);
    		cls = getVisibleSuperclass(cls);
    		flatClass = getFlatByInheritanceModel().getOrCreateByUID(cls);
    	}
    	path.addFirst(getRoot());
    	return path.toArray();
	}

	public TreePath getPathToRoot(FlatMDObject flatNode) {
		// The flat node is ignored here and the path always holds only the root.
		return new TreePath(getRoot());
	}

	public TreePath getPathToRoot(MDObject mdObject) {
		if (mdObject instanceof OMConcept) {
			OMConcept o = (OMConcept) mdObject;
			return new TreePath(getPathToRoot(o));
		}
		// Only OMConcept objects get a path; any other metadata object gives null.
		return null;
	}

	// ---------------------------------------------------------------------
	// FLATMODELCHANGELISTENER METHODS
	// ---------------------------------------------------------------------

    public void modelChanged(boolean newProject)  {
    	// Every change, whether or not it comes from a new project, redraws the whole tree from
    	// the root.
    	fireTreeStructureChanged(getRoot());
    }

    // ---------------------------------------------------------------------
    // OTHER METHODS
    // ---------------------------------------------------------------------

	public void unregister() {
		getFlatByInheritanceModel().removeFlatModelChangeListener(this);  
	}

}
