/*
 * Shows the namespace folders of one meta level as a Swing tree backed by the FlatByPackageModel
 * instance for that level. A folder's children are its sorted subfolders, then its sorted classes
 * when classes are shown, then, when properties are shown, the direct properties of class-like
 * nodes. getChildCount adds up the same groups from sizes without building the list, so it has to
 * stay in step with getChildren for indexes to match. Path lookups walk up folder links through
 * the package model's cache, loading folder flats first when the object is not cached, and fall
 * back to the root plus the fundamental namespace.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.folders.Folder;
import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreePath;

public class FlatPackageTreeModel extends DefaultListenerTreeModel implements FlatMDOTreeModel, FlatModelChangeListener {

    /**
     * When true, nodes whose meta class is a subclass of the metamodel information model Class
     * also list their direct properties as children.
     */
    private boolean fShowProperties = false;
    private boolean fShowClasses = true;
	private int fMetaLevel;

	public FlatPackageTreeModel(int metaLevel) {
		fMetaLevel = metaLevel;
        getFlatByPackageModel().addFlatModelChangeListener(this);
	}
    
    public FlatPackageTreeModel(int metaLevel, boolean showProperties) {
    	this(metaLevel);
    	fShowProperties = showProperties;
    }
	
    /**
     * Sets whether we want to show classes in our listings
     * @param showClasses
     */
    public void setShowClasses(boolean showClasses){
    	// No tree event is fired here; refresh() fires a structure change from the root.
    	fShowClasses = showClasses;
    }

    // ---------------------------------------------------------------------
    // FLATMODELCHANGELISTENER METHODS 
    // ---------------------------------------------------------------------

    public final void modelChanged(boolean newProject){
    	fireTreeStructureChanged(getRoot());
	}

    public final void refresh() {
		fireTreeStructureChanged(getRoot());
    }

    // ---------------------------------------------------------------------
    // TREEMODEL METHODS 
    // ---------------------------------------------------------------------
    

	public final Object getChild(Object parent, int index) {
		// Outside a project context every index gives null.
		if(PersistenceUtil.getBasicContext().isProjectContext()){
			return getChildren(parent).get(index);	
		} 
		return null;
    }
	
	private List getChildren(Object parent){
		// Outside a project context the list is empty, so getIndexOfChild returns -1.
		if(PersistenceUtil.getBasicContext().isProjectContext() == false) return Collections.EMPTY_LIST;	
		assert parent instanceof FlatMDObject;
		List children = new ArrayList();
		FlatMDObject flat = (FlatMDObject) parent;
		// Only folder nodes get subfolders and classes; for example a folder with 2 subfolders and
		// 3 classes has subfolders at indexes 0 and 1 and classes at 2 to 4, matching a count of
		// 5.
		if(flat.isFolder()){
			OMNameSpace ns = (OMNameSpace) flat.getMDObject();
			List subfolders = FlatMDObject.getFlatMdos(ns.getSubFolders());
			CollectionUtil.safeSort(subfolders);
			children.addAll(subfolders);
			
			if(fShowClasses){
				List classes = FlatMDObject.getFlatMdos(ns.getClasses());
				CollectionUtil.safeSort(classes);
				children.addAll(classes);
			}
		}
		// Add any extra nodes that we want to display icons for:
		// - In the prop editor this will be properties
		children.addAll(getExtraNodes((FlatMDObject) parent));
		return children;
	}
	
    public final int getChildCount(Object parent) {
    	if(parent == null) return 0;
    	// Properties are not expandable, so they get no children.
    	if (parent instanceof OMFunction)
    		return 0;
		assert parent instanceof FlatMDObject;
        FlatMDObject flatParent = (FlatMDObject) parent;
        int total = 0;
        if (flatParent.isFolder()) {
            OMNameSpace ns = (OMNameSpace) flatParent.getMDObject();
            // These size calls must count the same items getChildren lists, or getChild indexes
            // and the count would disagree.
            total += ns.getSubFoldersSize();
            if(fShowClasses) total += ns.getClassesSize();
        }
        // Add any extra nodes that we want to display icons for:
        // - In the prop editor this will be properties
        total += getExtraNodes(flatParent).size();
        return total;
    }
    
	private Set getExtraNodes(FlatMDObject flatMDObject) {
		if (fShowProperties){
			// The test runs against the API of the ontology that owns the node's meta class, at
			// that ontology's own meta level.
			InfinityModelApi api = (InfinityModelApi) flatMDObject.getMetaClass().getManager().getOntology().getApiThisMetaLevel();
			if(flatMDObject.getMetaClass().isSubclassOf(api.get_metamodel_information_model_Class())){
				OMSimpleClass omSimpleClass = (OMSimpleClass) flatMDObject.getMDObject();
				// The properties come after folders and classes in the order this set iterates.
				return omSimpleClass.getDirectProperties(true);		
			}
		}	
        return Collections.EMPTY_SET;
	}

    public final int getIndexOfChild(Object parent, Object child) {
		return getChildren(parent).indexOf(child);
    }

	public final boolean isLeaf(Object node) {
		return getChildCount(node) == 0;
	}
    
    public final Object getRoot() {
		// The root belongs to the shared package model, so every tree model at the same meta level
		// has the same root.
		return getFlatByPackageModel().getRoot();
	}
    
	/**
	 * The tree is not editable, so do nothing. 
	 * 
	 * @param path
	 * @param newValue
	 */
	public final void valueForPathChanged(TreePath path, Object newValue) {
	}		

	// ---------------------------------------------------------------------
	// CLASS MAP MODEL VIEW METHODS 
	// ---------------------------------------------------------------------


	public final TreePath getPathToRoot(FlatMDObject flatNode) {
		// A null node, or one from a different meta level than the package model, gets the default
		// path.
		if (flatNode == null)
			return getDefaultPath();
		
		if (flatNode.getMetaLevel() != getFlatByPackageModel().getMetaLevel())
			return getDefaultPath();

		List path = new LinkedList();
		FlatMDObject current = flatNode;
		
		// Each step moves to the cached flat of the current node's folder; for class C in folder F
		// the path becomes [root, F, C], and if a folder's flat is not cached the walk stops there
		// with root still put in front.
		while (current != null && ! current.equals(getRoot())) {
			path.add(0, current);
			current = getFlatByPackageModel().getByUID(current.getFolder().getID(), current.getMetaLevel());
		}
		path.add(0, getRoot());
		TreePath treePath = new TreePath(path.toArray());
		return treePath;
	}

	public final TreePath getPathToRoot(Folder folder) { // We have to cast to an 'OMNameSpace' because Folder has no meta level.
		OMNameSpace ns = (OMNameSpace) folder;
		// A null folder gives the default path; the cast above passes null through without
		// failing.
		return (folder == null) ? getDefaultPath() : 
				getPathToRoot(getFlatByPackageModel().getByUID(folder.getID(), ns.getMetaLevel()));
	}
	
    public final TreePath getPathToRoot(MDObject mdObject) {
        if (mdObject == null)
            return getDefaultPath();
        FlatMDObject flatByUID = getFlatByPackageModel().getByUID(mdObject.getID(), mdObject.getMetaLevel());
        // An object not yet in the cache is loaded through its enclosing folders before the path
        // is built.
        if (flatByUID == null) {
            flatByUID = findFlat(mdObject);
        }
        return getPathToRoot(flatByUID);
    }

    /**
     * Loads the flats of the enclosing folders and then looks up the flat for the given object.
     * 
     * @param mdObject
     */
    private FlatMDObject findFlat(MDObject mdObject) {
        List folders = new ArrayList();
        MDObject item = mdObject;
        // Collects the enclosing folders from outermost to innermost, leaving out the root folder.
        while (!item.getFolder().isRootFolder()) {
            folders.add(0, item.getFolder());
        	item = item.getFolder();
        }
        // These guys will get put into the cache in the flat by package model.
        OMNameSpace folder;
        for (Iterator iterator = folders.iterator(); iterator.hasNext();) {
            folder = (OMNameSpace) iterator.next();
            // The returned flats are not used; the call is made so that each folder's flats are
            // cached in the package model.
            getFlatByPackageModel().getFlatsByPackageAndMetaClassUID(folder, InfinityModelApi.METAMODEL_BASIC_CONCEPTS_PACKAGE_UID);
        }
        getFlatByPackageModel().getFlatsByPackageAndMetaClassUID(mdObject.getFolder(), mdObject.getMetaClass().getID());
        // If the object is still not cached this gives null, and getPathToRoot then falls back to
        // the default path.
        return getFlatByPackageModel().getByUID(mdObject.getID(), mdObject.getMetaLevel());
    }

	private TreePath getDefaultPath() {
		OMNameSpaceManager manager = getFlatByPackageModel().getNameSpaceManager();
		// With no namespace manager or no fundamental namespace, the path holds only the root.
		if(manager == null) return new TreePath(getRoot());
		OMNameSpace fundamentalNamespace = manager.getFundamentalNamespace();
		if(fundamentalNamespace == null) return new TreePath(getRoot());
		
		// The fundamental namespace flat is looked up by its fixed ID at the manager's meta level.
		FlatMDObject flatFundamentalNS = getFlatByPackageModel().getByUID(OMNameSpaceManager.FUNDAMENTAL_PACKAGE_ID, manager.getMetaLevel());
	
		return new TreePath(new Object[]{getRoot(), flatFundamentalNS});
	}

	
	public int getMetaLevel(){
		return fMetaLevel;
	}
	
	private FlatByPackageModel getFlatByPackageModel(){
		return FlatByPackageModel.getInstance(fMetaLevel);
	}

	public void unregister() {
		 // Must be called when the tree is discarded so that the per-level package model stops
		 // notifying it.
		 getFlatByPackageModel().removeFlatModelChangeListener(this);
	}


}
