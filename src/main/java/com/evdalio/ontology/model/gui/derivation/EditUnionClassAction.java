/*
 * Action for editing an existing union superclass. It is enabled only when the selected class has
 * the UNION_SUPERCLASS mapping type. Performing it wraps the class in a UnionClassSpec, shows that
 * spec in a UnionClassDialog and returns the spec.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.UnionClassSpec;

import java.awt.Frame;

public class EditUnionClassAction extends AbstractDerivedClassAction {

  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Inc. 2006, 2008  All Rights Reserved.";

  public EditUnionClassAction() {
    super("EditUnionClassAction");
  }

  @Override
  protected Object performAction(Frame frame, OMSimpleClass selectedClass) {
    // Repeats the shouldBeEnabled check, and reports the actual mapping type if assertions are on
    // and the check fails.
    assert(selectedClass.getMappingType() == ClassMappingType.UNION_SUPERCLASS) : selectedClass.getMappingType();
    final UnionClassSpec spec = new UnionClassSpec(selectedClass);
    new UnionClassDialog(frame, "Edit Union Class", spec).show();
    return spec;
  }

  @Override
  protected boolean shouldBeEnabled(OMSimpleClass selectedClass) {
    return selectedClass.getMappingType() == ClassMappingType.UNION_SUPERCLASS;
  }
}
