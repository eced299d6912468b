/*
 * Thrown by LookupTableModel.addColumn when a path is already a column; it passes null for every
 * superclass argument.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.util.ExtendedException;

public class PropertyAlreadyExistsInLookupTableException extends ExtendedException {
    public PropertyAlreadyExistsInLookupTableException() {
        super(null, null, null);
    }
}
