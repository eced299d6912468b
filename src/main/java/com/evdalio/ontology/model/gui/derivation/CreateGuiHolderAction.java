/*
 * Creates a GUI-definition holder class for the selected simple class by opening a
 * GuidefHolderDialog on a new GuidefHolderSpec and returning that spec.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.GuidefHolderSpec;

import java.awt.Frame;

public class CreateGuiHolderAction extends AbstractDerivedClassAction {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";
    /**
     * Static, so it is shared by all instances: successive holders get default names such as
     * Employee_GuiDef_1, then Employee_GuiDef_2, within one run.
     */
    private static int fCounter = 1;
    
  public CreateGuiHolderAction() {
    super("CreateGuiHolderAction");
  }

  protected Object performAction(Frame frame, OMSimpleClass selectedClass) {
    String defaultHolderName = selectedClass.getLocalName() + "_GuiDef_" + fCounter;
    fCounter++;
    final GuidefHolderSpec spec = new GuidefHolderSpec(selectedClass, defaultHolderName);
    new GuidefHolderDialog(frame, "Create Guiholder Class", spec).show();
    return spec;
  }

  protected boolean shouldBeEnabled(OMSimpleClass selectedClass) {
    // Not offered for classes that are already holders, or for primitive classes.
    return selectedClass.getMappingType() != ClassMappingType.GUIDEF_HOLDER && !selectedClass.isPrimitive();
  }
}
