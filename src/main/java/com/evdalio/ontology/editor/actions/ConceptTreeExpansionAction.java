package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

/**
 * Abstract class for tree expansion
 * shares common functionality.
 * 
 *
 */
public abstract class ConceptTreeExpansionAction extends AbstractProjectAction {
	/**
	 * Ctor.
	 * @param name
	 */
	public ConceptTreeExpansionAction(String name) {
		super(name);
	}
    
    /**
     * Returns the tree panel that actions on this class derive from
     * @return the tree panel that actions on this class derive from
     */
    protected ConceptTree getConceptTreeToExpand(ProjectController project) {
        // Returns null when neither the authoring nor the metamodel view is displayed; callers
        // check canDoActionOnNode first.
        ConceptTree tree = null;
        if (ProjectUtil.isAuthoringDisplay()) {
            AuthoringComponent authoring = project.getAuthoringComponent();
            // Both views' navigation panels are assumed to be ConceptViewPanel; the cast throws
            // otherwise.
            tree = ((ConceptViewPanel) authoring.getNavigationPanel()).getCurrentTree();
        } else if (ProjectUtil.isMetaModelDisplay()) {
            AuthoringComponent metamodel = project.getMetaModelComponent();
            tree = ((ConceptViewPanel) metamodel.getNavigationPanel()).getCurrentTree();
        }
        return tree;
    }
    
    
    /**
     * proj is not used; the answer depends only on which view is displayed.
     */
    protected boolean canDoActionOnNode(ProjectController proj) {
        // Only possible when the authoring or metamodel view is displayed
        if (ProjectUtil.isAuthoringOrMetaModelDisplay()) {
            return true;
        }
        return false;
    }
}
