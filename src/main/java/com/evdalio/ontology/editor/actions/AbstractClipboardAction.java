package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

/**
 * Abstract action from clipboard.
 */
public abstract class AbstractClipboardAction extends AbstractProjectAction {
    
    /**
     * Ctor.
     * @param name is the name of the action in the properties file
     */
    public AbstractClipboardAction(String name) {
    	super(name);
    }
    
    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.ActionObject#shouldBeEnabled(com.evdalio.ontology.project.ProjectController)
     */
	public boolean shouldBeEnabled(ProjectController proj) {
		// A displayed project is required before any clipboard check.
		if (!super.shouldBeEnabled(proj)) {
    		return false;
		}

		// The cast below assumes the navigation panel is a ConceptViewPanel, so the view check
		// must come first.
		if (!ProjectUtil.isAuthoringOrMetaModelDisplay()) {
            return false;
        }
        final ConceptTree tree = 
            ((ConceptViewPanel) ProjectUtil.getMetaModelOrAuthoringComponent().getNavigationPanel()
                    ).getCurrentTree();

        // With no selected concept there is nothing to copy or cut.
        if (tree.getSelectedConcept() == null) {
            return false;
        }
        
		return isClipboardActionAllowed(tree);
	}
    
    /**
     * Indicate whether the clipboard action that this object represents
     * is allowed on the given tree
     * @param tree the tree on which the clipboard action is about to be performed
     * @return whether the clipboard action that this object represents
     * is allowed on the given tree
     */
    protected abstract boolean isClipboardActionAllowed(ConceptTree tree);
}
