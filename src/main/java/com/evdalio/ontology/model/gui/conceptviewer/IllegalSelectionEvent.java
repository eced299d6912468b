package com.evdalio.ontology.model.gui.conceptviewer;

import java.util.EventObject;

import javax.swing.tree.TreePath;

/**
 * This class represents an illegal selection event.  It carries a treePath to tell the listener which node in the tree is flagged as
 * illegal.
 */
public class IllegalSelectionEvent extends EventObject {

    private TreePath fIllegalPath = null;

    /**
     * Default constructor
     * @param obj The source
     * @param illegalPath The path deemed illegal
     */
    public IllegalSelectionEvent(Object obj, TreePath illegalPath){
        // EventObject rejects a null source with IllegalArgumentException.
        super(obj);
        // The path is stored as given and may be null; listeners must allow for that.
        fIllegalPath = illegalPath;
    }

    /**
     * Retrieve the tree path, or reference to the tree node obejct that is deemed illegal
     * @return the illegal path
     */
    public TreePath getIllegalPath(){
        return fIllegalPath;
    }
}
