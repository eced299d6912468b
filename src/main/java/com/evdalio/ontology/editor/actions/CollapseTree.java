/*
 * Collapses the whole concept tree of the displayed authoring or metamodel view, starting from the
 * model root, and then refreshes the tree. The root's wrapped object is what collapseAll receives.
 * The action is enabled in either view whenever a project is displayed, whatever the selection.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Collapses the entire tree.
 * 
 *
 */
public class CollapseTree extends ConceptTreeExpansionAction {

	/**
	 * Ctor.
	 */
	public CollapseTree() {
		super("collapseTree");
	}

	/* (non-Javadoc)
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) {
        ProjectController project = ProjectUtil.getProjectController();
        ConceptTree tree = getConceptTreeToExpand(project);
        // The cast requires the model root to be a FlatMDObject; any other root raises
        // ClassCastException, which actionPerformed catches and reports as a failed action.
        FlatMDObject toCollapse = (FlatMDObject) tree.getModel().getRoot();
        tree.collapseAll(toCollapse.getMDObject());
        tree.refreshTree();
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
        return true;
	}
}
