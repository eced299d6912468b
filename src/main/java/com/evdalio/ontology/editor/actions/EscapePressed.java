/*
 * Handles the escape key by emptying the shared clipboard and then calling releaseCut on the
 * current tree of the displayed authoring or metamodel view. Any item placed there by Cut is
 * dropped in both places.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.Clipboard;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Action invoked when escape is pressed.
 * 
 * 
 */
public class EscapePressed extends AbstractProjectAction {
	/**
	 * Ctor.
	 */
	public EscapePressed() {
		super("escapePressed");
	}

	/* (non-Javadoc)
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) {
		Clipboard.cleanClipboard();
        
        // A displayed project is the only enablement condition here, so this lookup and cast
        // assume one of the two views is shown.
        AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
        ConceptTree tree = 
            ((ConceptViewPanel) authoring.getNavigationPanel()).getCurrentTree();
        
        tree.releaseCut();		
	}
}
