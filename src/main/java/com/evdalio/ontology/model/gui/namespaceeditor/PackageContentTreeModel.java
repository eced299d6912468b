package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.gui.FlatByPackageModel;

import java.util.List;

import javax.swing.tree.TreePath;

/**
 * A tree model for displaying the contents of a package.
 * The tree is pretty flat: package has children, so we don't
 * show any depth - only the child classes.
 *
 */
public class PackageContentTreeModel extends DefaultListenerTreeModel {

    /**
     * Static object to indicate "dummy root" - see getChildCount and getRoot()
     */
    final static Object DUMMY_ROOT = new Object();

    /**
     * When null, or when the package has changed project, the tree shows DUMMY_ROOT with no
     * children.
     */
    private OMNameSpace fNameSpace;
    private int fMetaLevel;

    public PackageContentTreeModel(int metaLevel) {
        fMetaLevel = metaLevel;
    }

    /**
     * Set the package represented by this tree and inform the listeners
     * @param root The package for this tree.
     */
    public void setRoot(OMNameSpace root) {
        // The old root is read before it is replaced, so the structure-changed event refers to the
        // root being replaced.
        Object oldRoot = getRoot();
        setRootNameSpace(root);
        fireTreeStructureChanged(oldRoot);
    }

    /**
     * Retrieve the root package (the package represented by this tree)
     * @return the root package
     */
    public Object getRoot() {
        // Never returns null; DUMMY_ROOT stands in when there is no usable package.
        OMNameSpace rootNameSpace = getRootNameSpace();
        return rootNameSpace == null ? DUMMY_ROOT : rootNameSpace;
    }

    /**
     * Retrieve the <code>index</code>th child of the given parent
     * @param parent the parent (usually root package)
     * @param index  index in the list of child-classes
     * @return the specified class at that index
     */
    public Object getChild(Object parent, int index) {
        OMNameSpace rootNameSpace = getRootNameSpace();
        // Only the root package has children. They are its flats for the information-model class
        // UID, and an index past their end gives null.
        if (parent.equals(rootNameSpace)){

            List flatsByPackageAndMetaClassUID = getTreeModel().getFlatsByPackageAndMetaClassUID(rootNameSpace, InfinityModelApi.METAMODEL_INFORMATION_MODEL_CLASS_UID );
            if (flatsByPackageAndMetaClassUID.size() > index) {
                return flatsByPackageAndMetaClassUID.get(index);
            } else {
                return null;
            }
        }
        return null;
    }

    private FlatByPackageModel getTreeModel() {
        return FlatByPackageModel.getInstance(fMetaLevel);
    }

    public int getChildCount(Object parent) {
        OMNameSpace rootNameSpace = getRootNameSpace();
        // DUMMY_ROOT is checked by identity first, so it always has zero children.
        if (parent == DUMMY_ROOT){
            return 0;
        }
        if (parent.equals(rootNameSpace)) {
            // Counts the children getChild gives: the package's classes.
            return getTreeModel().getFlatsByPackageAndMetaClassUID(rootNameSpace, InfinityModelApi.METAMODEL_INFORMATION_MODEL_CLASS_UID).size();
        }
        return 0;
    }

    public boolean isLeaf(Object node) {
        // Every node except the root reports zero children, so the tree is exactly one level deep.
        return getChildCount(node) == 0;
    }


    /**
     * Edits from the tree are ignored.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
        // this is a read-only model
    }

    private OMNameSpace getRootNameSpace() {
        if (fNameSpace == null) {
            return null;
        }
        // A package that has moved to another project is treated like no package at all.
        if (fNameSpace.hasProjectChanged()) {
            // We do not want to show a package which changed project.
            return null;
        }
        return fNameSpace;
    }

    public int getIndexOfChild(Object parent, Object child) {
        // For the dummy root the result is -1, and indexOf also gives -1 for an unknown child.
        if (parent == DUMMY_ROOT) {
            return -1;
        }
        OMNameSpace rootNameSpace = getRootNameSpace();
        if (parent.equals(rootNameSpace)) {
            return getTreeModel().getFlatsByPackageAndMetaClassUID(rootNameSpace, MetaMetaModelApi.METAMODEL_INFORMATION_MODEL_CLASS_UID).indexOf(child);
        }
        return 0;
    }

    public void setRootNameSpace(OMNameSpace rootNameSpace) {
        this.fNameSpace = rootNameSpace;
    }

}
