package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.model.Property;

/**
 * Renderer for the <b>IndirectPropertyPathDialog</b> that marks the
 * properties whose target datatype is accepted by the given type filter.
 */
public class RendererForIndirectPropertyPathDialog
  extends PropertyTreeRenderer {
  /**
   * Set once in the constructor and used by isSpecial without a null check, so it must not be null
   * once Property nodes are rendered.
   */
  private TypeFilter fSpecialTypesFilter;


  public RendererForIndirectPropertyPathDialog(TypeFilter specialTypes) {
    fSpecialTypesFilter = specialTypes;
  }

/** Returns true if the property's target datatype is accepted by the filter. */
  public boolean isSpecial(Object o) {

    if (!(o instanceof Property))
      return false;
    Property prop = (Property)o;
    return fSpecialTypesFilter.accepts(prop.getTarget().getDatatype());
  }
}
