/*
 * Copies the selected concept of the current tree in the authoring or metamodel view onto the
 * shared clipboard, storing the tree alongside the item. Enablement, inherited from the clipboard
 * base class, needs a displayed project, one of those two views, a selected concept, and a true
 * answer from the tree's canCopy.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.Clipboard;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Copy items to the clipboard.
 *
 *
 */
public class Copy extends AbstractClipboardAction {
	
	/**
	 * Ctor.
	 */
    public Copy() {
        super("copy");
    }

    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
     */
    public void concreteActionPerformed(ActionEvent evt) {
        final AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
        final ConceptTree tree = 
            ((ConceptViewPanel) authoring.getNavigationPanel()).getCurrentTree();
        
        final Object copiedItem = tree.copy();
        
        // The copied item is logged before it is stored, so it has to be non-null for toString to
        // succeed.
        info("APPLICATION.action.Copy", copiedItem.toString());
        
        Clipboard.putItem(copiedItem, tree);
    }

    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.AbstractClipboardAction#isClipboardActionAllowed(com.evdalio.ontology.model.gui.conceptviewer.ConceptTree)
     */
    protected boolean isClipboardActionAllowed(ConceptTree tree) {        
        return tree.canCopy();
    }
}
