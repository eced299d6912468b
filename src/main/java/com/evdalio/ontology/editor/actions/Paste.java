/*
 * The target tree is found by casting the navigation panel of the metamodel or authoring component
 * to ConceptViewPanel and taking its current tree. The paste itself is done by that tree.
 * Enablement depends on whether a tree accepts the clipboard's last item.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.Clipboard;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Pastes the last clipboard item into the current concept tree.
 */
public class Paste extends AbstractClipboardAction {
	
	public Paste() {
		super("paste");
	}

	/*
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(final ActionEvent evt) {
		// get the tree being pasted into
		final AuthoringComponent authoring = ProjectUtil
				.getMetaModelOrAuthoringComponent();
		final ConceptTree tree = ((ConceptViewPanel) authoring
				.getNavigationPanel()).getCurrentTree();
		// The item is read once, so the same object is pasted and then logged.
		final Object lastCopiedItem = Clipboard.getLastItem();
		
		tree.paste(lastCopiedItem,evt);
		debug("APPLICATION.action.Paste", lastCopiedItem.toString());
	}

	/*
	 * @see com.evdalio.ontology.editor.actions.AbstractClipboardAction#isClipboardActionAllowed(com.evdalio.ontology.model.gui.conceptviewer.ConceptTree)
	 */
	protected boolean isClipboardActionAllowed(final ConceptTree tree) {
		// Enablement depends only on the tree's canPaste answer for the clipboard's current last
		// item.
		return tree.canPaste(Clipboard.getLastItem());
	}

}
