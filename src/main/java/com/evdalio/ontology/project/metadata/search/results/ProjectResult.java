package com.evdalio.ontology.project.metadata.search.results;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.metadata.ShowProjectMetadataAction;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * An implementation of a {@link MetadataSearchResultGui} for a
 * search result of a project.
 *  
 */
public class ProjectResult extends AbstractSearchResultGui {
    ProjectModelImpl fProj;

    public ProjectResult(Item result, ProjectModelImpl proj) {
        super(result);
        fProj = proj;
    }
    
    /**
     * No own display name is defined, so the tooltip repeats the inherited owner representation.
     */
    public String getToolTip() {
        return getDisplayName();
    }

    public Icon getIcon() {
        return MDSearchGuiConfig.getProjIcon();
    }

    /**
     * Runs ShowProjectMetadataAction with a new ActionEvent whose source is the navigation source.
     */
    public void navigateFrom(Object source) {
        //navigation to a project opens the project metadata
        new ShowProjectMetadataAction().actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "actionPerformed"));
    }

}
