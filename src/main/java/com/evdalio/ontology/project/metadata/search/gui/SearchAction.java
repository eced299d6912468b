package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Action to show a {@link MetadataSearchLocation}.
 * 
 * Gets the metadata search component for the search location window and
 * invokes a new {@link MetadataSearchLocation} search window.
 */
public class SearchAction extends AbstractProjectAction {

    public final static String NAME = "SearchAction";
    
    public SearchAction() {
    	super(NAME);
    }

    /**
     * Shows the search window over the project frame, then puts focus on the search component once
     * the window is displayed.
     */
    public void concreteActionPerformed(ActionEvent e) {
        MetadataSearchComponent metadataComp = ProjectUtil.getSearchComponent();
        new MetadataSearchLocation(ProjectController.getProjectFrame(), metadataComp).display();
        metadataComp.focusSearch();
    }

}
