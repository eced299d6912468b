/*
 * Collapses the selected node of the current concept tree in the displayed authoring or metamodel
 * view. It is enabled only with a displayed project, one of those two views, and a selected path
 * that is not already collapsed; with no selection, running it does nothing.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

/**
 * Collapses a node.
 * 
 *
 */
public class CollapseNode extends ConceptTreeExpansionAction {

	/**
	 * Ctor.
	 */
	public CollapseNode() {
		super("collapseNode");
	}

	/* (non-Javadoc)
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) {

        // getConceptTreeToExpand yields null when neither view is displayed; shouldBeEnabled
        // requires one of them.
        ConceptTree tree = getConceptTreeToExpand(ProjectUtil.getProjectController());
        TreePath path = tree.getSelectionPath();
        if (path == null) {
            return;
        }
        tree.collapsePath(path);
        // Re-evaluated at once so this action and ExpandNode reflect the path's new state without
        // waiting for the later re-evaluation that actionPerformed queues.
        ProjectController.getProjectFrame().reevaluateActions();
	}
	
	/* (non-Javadoc)
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#shouldBeEnabled(com.evdalio.ontology.project.ProjectController)
	 */
	public boolean shouldBeEnabled(ProjectController proj) {
		if (!super.shouldBeEnabled(proj)) {
			return false;
		}
        if (!canDoActionOnNode(proj)) {
        	return false;
        }
        
        final ConceptTree tree = getConceptTreeToExpand(proj);
        
        return !tree.isCollapsed(tree.getSelectionPath());
	}	
}
