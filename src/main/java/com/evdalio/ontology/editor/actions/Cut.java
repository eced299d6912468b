/*
 * Cuts the selected concept from the current tree of the displayed authoring or metamodel view and
 * puts it on the shared clipboard together with that tree. It is enabled under the same conditions
 * as Copy, except that canCut decides the last step. EscapePressed is its counterpart: it clears
 * the clipboard and calls releaseCut on the tree.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.Clipboard;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Cut items and place in the clipboard.
 *
 *
 */
public class Cut extends AbstractClipboardAction {
	/**
	 * Ctor.
	 */
	public Cut() {
		super("cut");
	}

	/* (non-Javadoc)
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
    public void concreteActionPerformed(ActionEvent evt) {
        AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
        ConceptTree tree = 
            ((ConceptViewPanel) authoring.getNavigationPanel()).getCurrentTree();

        // The tree performs the cut itself; the returned item is logged and then stored, so it
        // must not be null.
        Object cutItem = tree.cut();
        
        info("APPLICATION.action.Cut", cutItem.toString());
        
        Clipboard.putItem(cutItem, tree);
    }

    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.AbstractClipboardAction#isClipboardActionAllowed(com.evdalio.ontology.model.gui.conceptviewer.ConceptTree)
     */
    protected boolean isClipboardActionAllowed(ConceptTree tree) {
        return tree.canCut();
    }
}
