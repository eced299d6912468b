/*
 * Offers the parametrized-property panel for the selected path; unlike the ParameterVal variant,
 * the value path is not set and no buttons are hidden, and the key path starts as the source
 * class's empty path.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.derivation.ParametrizedPropSpec;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractDerivedPropertyAction;

public class CreateParamPropAction extends AbstractDerivedPropertyAction {

  public CreateParamPropAction() {
    super("CreateParamPropAction");
  }

  protected SpecificDerivedPropPanel getSpecificDerivedPropertyPanel(PropertyPath selectedPropertyPath) {
    ParametrizedPropSpec propSpec = new ParametrizedPropSpec(selectedPropertyPath);
    propSpec.setPathToKey(selectedPropertyPath.getSourceClass().getEmptyPropertyPath());
    return new ParametrizedPropertyPanel(propSpec, "Create Inferred Parameter");
  }
}
