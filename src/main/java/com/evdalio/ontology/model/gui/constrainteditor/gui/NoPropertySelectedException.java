/*
 * Checked ExtendedException raised when no property is chosen; it passes null for all three
 * superclass arguments.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.util.ExtendedException;

public class NoPropertySelectedException extends ExtendedException {
    public NoPropertySelectedException() {
        super(null, null, null);
    }
}
