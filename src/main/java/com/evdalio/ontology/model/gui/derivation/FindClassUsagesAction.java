/*
 * Action that reports where a class is used. It is enabled for any non-null selected class and
 * hands that class to the inherited checkUsages. The nested InnerTest builds a usage tree for one
 * model class and opens it with showUsageDialog.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.metadataobjects.analysis.tests.MDAbstractAnalysisTest;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.ontology.util.junit.OMMockableTestable;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.Frame;

import org.eclipse.emf.ecore.EClass;

public class FindClassUsagesAction extends AbstractDerivedClassAction {

  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Inc. 2006, 2008  All Rights Reserved.";

  public FindClassUsagesAction() {
    super("FindClassUsagesAction");
  }

  /**
   * Looks up the class named ITTestModel.Person, builds its usage tree with OMUsageReport and
   * displays that tree in a frame made by GuiUtil.createTestFrame.
   */
  public static class InnerTest extends MDAbstractAnalysisTest implements OMMockableTestable, NotAutomaticRunnable {

    public InnerTest(String s) {
      super(s);
    }

    public void testTree() throws Exception {
      final EClass eCls = VRModelUtil.getEClassByFullName("ITTestModel.Person");
      // The cast fails with a ClassCastException if the converted concept is not an OMSimpleClass.
      final OMSimpleClass cls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eCls);
      final OMUsageNode emptyRootNode = new OMUsageReport().buildFor(cls);
      FindClassUsagesAction.showUsageDialog(GuiUtil.createTestFrame(this), emptyRootNode);
    }
  }

  @Override
  protected Object performAction(Frame frame, OMSimpleClass selectedClass) throws ExtendedException {
    // The usage check is all the work this action does, so it returns null rather than a spec.
    checkUsages(selectedClass);
    return null;
  }

  @Override
  protected boolean shouldBeEnabled(OMSimpleClass selectedClass) {
    // Unlike EditUnionClassAction, any selected class qualifies whatever its mapping type.
    return selectedClass != null;
  }
}
