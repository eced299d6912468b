/*
 * Tree-selection listener that remembers the node last selected in a component's tree, as a
 * FlatMDObject, and exposes its MDObject. On each change of lead selection it calls
 * nullOutEditorState, stores the new node (or null), then calls nodeSelected, so subclasses clear
 * editor state while the old node is still stored and redisplay once the new one is.
 */
package com.evdalio.ontology.project.gui;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Superclass for component navigators; tracks the selected tree node.
 */
public abstract class ComponentNavigator implements TreeSelectionListener {
    
    private ComponentDisplay fOwner;
    private FlatMDObject fSelectedFlatObject;
    
    public ComponentNavigator(ComponentDisplay display) {
        fOwner = display;
    }
    
    public abstract JPanel getGuiPanel();
    
    public ComponentDisplay getOwner() {
        return fOwner;
    }

    public FlatMDObject getSelectedFlatObject() {
        return fSelectedFlatObject;
    }

    public void setSelectedFlatObject(FlatMDObject selectedFlatObject) {
        fSelectedFlatObject = selectedFlatObject;
    }
    
    public void valueChanged(TreeSelectionEvent e) {
        TreePath path = e.getNewLeadSelectionPath();
        // A null lead path means the selection was cleared rather than moved.
        if (path != null) {
            Object obj = path.getLastPathComponent();
            // Every tree node must be a FlatMDObject; with assertions off, any other node fails at
            // the cast below.
            assert obj instanceof FlatMDObject;
            // Compares references, so selecting the node that is already stored fires neither
            // hook.
            if (obj != getSelectedFlatObject()) {
                nullOutEditorState();
                setSelectedFlatObject((FlatMDObject) obj);
                nodeSelected();
            }
        } else {
            // A clear is acted on only when something was selected, so repeated clears are no-ops.
            if (getSelectedFlatObject() != null) {
                nullOutEditorState();
                setSelectedFlatObject(null);
                nodeSelected();
            }
        }
    }
    
    protected void nullOutEditorState() {
        // do nothing in superclass
    }

    public MDObject getSelectedMDObject() {
        FlatMDObject selectedFlatObject = getSelectedFlatObject();
        if (selectedFlatObject != null) {
            return selectedFlatObject.getMDObject();
        }
        return null;
    }
    
    protected void nodeSelected() {
        // do nothing in superclass
    }

    public void discard() {
        // do nothing in superclass
    }
}
