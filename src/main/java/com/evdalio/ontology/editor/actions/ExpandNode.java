/*
 * Expands the selected node of the current concept tree in the displayed authoring or metamodel
 * view by passing its selection path to expandAll, then re-evaluates action enablement. It is
 * enabled only when a selection exists that is neither expanded nor a leaf, so after it runs it
 * turns itself off and CollapseNode on.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

/**
 * Expands one node in the concept tree.
 * 
 *
 */
public class ExpandNode extends ConceptTreeExpansionAction {

	/**
	 * Ctor.
	 */
	public ExpandNode() {
		super("expandNode");
	}

	/* (non-Javadoc)
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) {
        ProjectController project = ProjectUtil.getProjectController();
        
        ConceptTree tree = getConceptTreeToExpand(project);
        TreePath path = tree.getSelectionPath();
        if (path == null) {
            return;
        }
        tree.expandAll(path);
        // Re-evaluated at once so both node actions pick up the new expansion state before
        // actionPerformed queues its own re-evaluation.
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
        final TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath == null) {
            return false;
        }
        
		// For example, a collapsed node with children enables the action, while a leaf, which has
		// no children to show, or an already expanded node does not.
		return (!tree.isExpanded(selectionPath) && 
				!tree.getModel().isLeaf(selectionPath.getLastPathComponent()));
	}	
}
