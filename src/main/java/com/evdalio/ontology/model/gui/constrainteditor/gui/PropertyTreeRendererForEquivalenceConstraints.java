package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;

/**
 *  Renderer to indicate when a property refers to a target that is
 *  compatible, for an <b>EquivalentConstraint</b>, with the target of
 *  the property path that is set.
 */
public class PropertyTreeRendererForEquivalenceConstraints
  extends PropertyTreeRenderer {
  /**
   *  The current Property.
   */
  private PropertyPath fProp = null;

  /**
   * Constructs a PropertyTreeRendererForEquivalenceConstraints.
   *
   * @param property property to set as a type
   */
  public PropertyTreeRendererForEquivalenceConstraints(PropertyPath property) {
    setType(property);
  }

  /**
   * Sets the PropertyPath that the renderer will use to
   * compare to the PropertyPaths in the tree.
   *
   * @param property The PropertyPath to use to compare
   */
  public void setType(PropertyPath property) {
    // Null is allowed; while the type is null, isSpecial returns false for every node.
    fProp = property;
  }
  /**
   *  Returns true if the property's target is compatible
   *  with the target of the type which is set.
   */
  public boolean isSpecial(Object o) {
    // Only Property nodes are marked, and only when EquivalentConstraint's compatible-types
    // relation holds with the node's target first and the set path's target second.
    PropertyPath thisPP = getType();
    if (thisPP == null)
      return false;
    if (!(o instanceof Property))
      return false;
    Property prop = (Property) o;
    return EquivalentConstraint.getCompatibleTypesRelation().isTrueFor(
      prop.getTarget(),
      thisPP.getTarget());
  }

  /**
   *  Return the type which is set in the renderer.
   */
  private PropertyPath getType() {
    return fProp;
  }
}
