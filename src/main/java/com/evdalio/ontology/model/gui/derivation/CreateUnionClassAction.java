/*
 * Starts a union superclass from the selected class: a UnionClassSpec named UnionClass_N is seeded
 * with that class as its only subclass, shown in a UnionClassDialog, and returned.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.UnionClassSpec;
import com.evdalio.util.collections.CollectionUtil;

import java.awt.Frame;

public class CreateUnionClassAction extends AbstractDerivedClassAction {
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

  public CreateUnionClassAction() {
    super("CreateUnionClassAction");
  }

  protected Object performAction(Frame frame, OMSimpleClass selectedClass) {
    // fCounter is the static counter declared at the end of the class, so names run UnionClass_1,
    // UnionClass_2 and so on across all instances in one run.
    final UnionClassSpec spec = new UnionClassSpec("UnionClass_" + fCounter);
    fCounter ++;
    spec.setSubclasses(CollectionUtil.asList(new OMSimpleClass[] {selectedClass}));
    new UnionClassDialog(frame, "Create Union Class", spec).show();
    return spec;
  }

  protected boolean shouldBeEnabled(OMSimpleClass selectedClass) {
    // Eligibility is left to the union mapping type's isUnionizable check.
    return ClassMappingType.UNION_SUPERCLASS.isUnionizable(selectedClass);
  }
  
  private static int fCounter = 1;
}
