package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.ontology.metadataobjects.MDObject;

import java.util.Collection;

/**
 * Lets a caller pick content from a choice set, with selectedContent pre-marked if it occurs
 * there.
 */
public interface ContentSelectorAdapter {
    /**
     * 
     * @param owner
     * @param choiceSet
     * @param selectedContent the content that should be marked/selected (if it occurs)
     */
    Object selectContent(Object owner, Collection choiceSet, MDObject selectedContent);

}
