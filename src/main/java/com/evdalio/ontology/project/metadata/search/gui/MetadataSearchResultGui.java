package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.ontology.project.metadata.search.results.AbstractSearchResultGui;

import javax.swing.Icon;

/**
 * Wraps a metadata search result for display in the search results.
 */
public interface MetadataSearchResultGui {

    /**
     * The underlying result; the panel reads its owner for selection and its item for Search
     * Within.
     */
    public AbstractSearchResultGui.AbstractSearchResult getResult();

    /**
     * @return icon for the wrapped result
     */
    public Icon getIcon();

    /**
     * @return display name of the wrapped result
     */
    public String getDisplayName();

    /**
     * Generates a tooltip for the wrapped object.
     */
    public String getToolTip();

    /**
     * Navigates to the wrapped result, starting from the given component.
     */
    public void navigateFrom(Object panel);
}
