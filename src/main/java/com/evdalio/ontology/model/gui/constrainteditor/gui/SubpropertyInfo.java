package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.PropertyPath;

/**
 * Read side of a subproperty constraint editor: the chosen super property and the sub property.
 */
public interface SubpropertyInfo {
  /**  Gets the super property. */
  public PropertyPath getSuperProperty();
  /**  Gets the sub property. */
  public PropertyPath getSubProperty();
}
