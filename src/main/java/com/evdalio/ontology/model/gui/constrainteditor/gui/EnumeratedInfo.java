/*
 * Holds a property path with its allowed enumerated values, copied at construction into its own
 * list, which getValues returns directly.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.PropertyPath;

import java.util.ArrayList;
import java.util.List;

public class EnumeratedInfo extends ClassPropertyConstraintInfo {

  private List fValues = new ArrayList();

  public EnumeratedInfo(PropertyPath path, List values) {
    super(path);
    fValues.addAll(values);
  }

  public List getValues() {
    return fValues;
  }

}
