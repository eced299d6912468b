package com.evdalio.ontology.model.gui.selectors;

import com.evdalio.ontology.model.PropertyPath;

/**
 * Interface for the models supporting GUI elements for selecting indirect properties
 */
public interface PropertyPathSelectionModel
{
    /**
     * Interface fields are implicitly public, static and final, so this string is a constant
     * shared by every implementing class.
     */
    String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

    /**
     * @return the selected property path, or null
     */
    PropertyPath getPropertyPath();

    /**
     * Sets the selected property path
     *
     * @param pp the new property path
     */
    void setPropertyPath(PropertyPath pp);
}
