package com.evdalio.ontology.project.gui;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.MetaModeled;

/**
 * Listen to selections of metaModeled objects in the GUI.
 */
public interface MetaModeledSelectionListener {
    
    /**
     * @param mdObject - the selected item.
     */
    public void metaModeledSelected(MDObject mdObject);
    
    /**
     * @param metaModeled - the selected item.
     */
    public void metaModeledSelected(MetaModeled metaModeled);
    
    /**
     * A separate method is needed because passing a literal null to the overloaded
     * metaModeledSelected would not compile as ambiguous.
     */
    public void metaModeledSelectedNull();
    
}
