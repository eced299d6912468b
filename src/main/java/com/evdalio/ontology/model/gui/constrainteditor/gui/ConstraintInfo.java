package com.evdalio.ontology.model.gui.constrainteditor.gui;

/**
 * This interface identifies any class that provides specific
 * information concerning the Constraint Editor window. Some
 * information needs to be attached to a particular tree node in
 * the window at various times. These classes extend that information
 * and are used to display portions of the editor panel.
 */

public interface ConstraintInfo {

}
