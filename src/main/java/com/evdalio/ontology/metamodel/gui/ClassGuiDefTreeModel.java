/*
 * Presents a ClassMDGUIDef as a read-only three-level tree for a Swing tree: the class definition
 * at the root, its section definitions as children, and each section's property definitions below
 * those. Listener registration is ignored and edits are discarded, so the model never reports
 * changes; whoever shows it must replace the model to display new contents. It also builds
 * selection paths from section and property names.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class ClassGuiDefTreeModel extends DefaultListenerTreeModel {
    private ClassMDGUIDef fClsGuiDef;

    public ClassGuiDefTreeModel(ClassMDGUIDef clsGuiDef) {
        fClsGuiDef = clsGuiDef;
    }

    public Object getRoot() {
        return fClsGuiDef;
    }

    /**
     * Every node that is neither the root nor a section, which means property definitions, has
     * zero children and so counts as a leaf.
     */
    public int getChildCount(Object parent) {
        if (parent == getRoot()) {
            return fClsGuiDef.getAllSectionDefs().size();
        } else if (parent instanceof SectionMDGUIDef) {
            SectionMDGUIDef sectionDef = (SectionMDGUIDef)parent;
            return sectionDef.getPropertyGUIDefs().size();
        }

        return 0;
    }

    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    /**
     *  This model doesn't fire changes
     */
    public void addTreeModelListener(TreeModelListener l) {}
    public void removeTreeModelListener(TreeModelListener l) {}

    public Object getChild(Object parent, int index) {
        if (parent == getRoot()) {
            return fClsGuiDef.getAllSectionDefs().get(index);
        } else if (parent instanceof SectionMDGUIDef) {
            SectionMDGUIDef sectionDef = (SectionMDGUIDef)parent;
            return sectionDef.getPropertyGUIDefs().get(index);
        }

        return null;
    }

    /**
     * An unknown parent yields 0 rather than -1.
     */
    public int getIndexOfChild(Object parent, Object child) {
        if (parent == getRoot()) {
            return fClsGuiDef.getAllSectionDefs().indexOf(child);
        } else if (parent instanceof SectionMDGUIDef) {
            SectionMDGUIDef sectionDef = (SectionMDGUIDef)parent;
            return sectionDef.getPropertyGUIDefs().indexOf(child);
        }

        return 0;
    }

    public void valueForPathChanged(TreePath path, Object newValue) {}

    /**
     * The section name must exist in the class definition, because the lookup result is put into
     * the path without a check.
     */
    public TreePath getPathToSection(String sectionName) {
        SectionMDGUIDef secDef = fClsGuiDef.getSectionDef(sectionName);
        Object[] path = {fClsGuiDef, secDef};
        return new TreePath(path);
    }

    /**
     * Both names must exist: the section name in the class definition and the property name within
     * that section.
     */
    public TreePath getPathtoProp(String sectionName, String propName) {
        SectionMDGUIDef secDef = fClsGuiDef.getSectionDef(sectionName);
        PropertyMDGUIDef propDef = secDef.getPropertyGuiDef(propName);
        Object[] path = {fClsGuiDef, secDef, propDef};
        return new TreePath(path);

    }

}
