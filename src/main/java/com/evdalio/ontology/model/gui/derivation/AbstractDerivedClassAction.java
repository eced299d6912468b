/*
 * Base for actions that derive a new class from the simple class selected in the project.
 * Enablement first defers to the inherited check, then requires the selected concept to be an
 * OMSimpleClass, and then asks the subclass's shouldBeEnabled(OMSimpleClass). When the action
 * runs, concreteActionPerformed fetches the same concept and the project frame and hands both to
 * the subclass's performAction. A nested manual test drives the guide-holder and union-class
 * actions against a test model and prints the results.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.UnionClassSpec;
import com.evdalio.ontology.model.gui.AbstractAuthoringAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public abstract class AbstractDerivedClassAction extends AbstractAuthoringAction {
  protected AbstractDerivedClassAction(String name) {
    super(name);
  }

  public void concreteActionPerformed(ActionEvent e) throws ExtendedException {
    // The cast relies on shouldBeEnabled having accepted only OMSimpleClass selections; the spec
    // returned by performAction is dropped here and is used only by the tests below.
    OMSimpleClass selectedClass = (OMSimpleClass) getConcept(false, getProjectController());
    ProjectFrame projectFrame = ProjectUtil.getProjectFrame();
    performAction(projectFrame, selectedClass);
  }

  /**
   * Subclasses open their dialog on the given frame and return the spec they built, such as a
   * GuidefHolderSpec or UnionClassSpec.
   */
  protected abstract Object performAction(Frame frame, OMSimpleClass selectedClass) throws ExtendedException;

  public boolean shouldBeEnabled(ProjectController proj) {
    if (!super.shouldBeEnabled(proj)) return false;
    OMConcept concept = getConcept(false, proj);
    // Any other kind of concept, including null, disables the action without consulting the
    // subclass.
    if (concept instanceof OMSimpleClass) {
      OMSimpleClass cls = (OMSimpleClass) concept;
      return shouldBeEnabled(cls);
    }
    return false;
  }

  protected abstract boolean shouldBeEnabled(OMSimpleClass selectedClass);

  protected boolean canActOnLockedConcepts() {
    return true;
  }

  protected boolean validForSimpleClass() {
    return true;
  }

  protected boolean validForNameSpace() {
    return false;
  }

  public static class UnionClassActionTest extends MDTestCase implements NotAutomaticRunnable {
    public UnionClassActionTest(String s) {
      super(s);
    }

    public String getUsedEcorePackageURI() {
      return "ITTestModel";
    }

    public void testGuidefHolder() throws Exception {
      CreateGuiHolderAction createAction = new CreateGuiHolderAction();
      JFrame testFrame = GuiUtil.createTestFrame(this);
      final OMSimpleClass cls = getM2().getClassManager().getSimpleClass("ITTestModel.Employee");
      // Reopens the create dialog each time it closes and prints the class's GUI definitions, so
      // the test runs until it is stopped from outside.
      while (true) {
        createAction.performAction(testFrame, cls);
        System.out.println(cls.getAllGuiDefs());
      }
    }

    public void testUnionClass() throws Exception {
      launchUnionDialogs("ITTestModel.Employee");
    }

    private void launchUnionDialogs(String firstSubclsAsString) {
      CreateUnionClassAction createAction = new CreateUnionClassAction();
      EditUnionClassAction editAction = new EditUnionClassAction();
      JFrame testFrame = GuiUtil.createTestFrame(this);
      final OMSimpleClass cls = getM2().getClassManager().getSimpleClass(firstSubclsAsString);
      // The create dialog seeds the union with the named class; later edits act on the resulting
      // union class through the same spec, which printSpec dumps again after each dialog.
      final UnionClassSpec spec = (UnionClassSpec) createAction.performAction(testFrame, cls);
      printSpec(spec);
      while (true) {
        editAction.performAction(testFrame, spec.getUnionClass());
        printSpec(spec);
      }
    }

    private void printSpec(UnionClassSpec spec) {
      TreeStringBuffer buf = new TreeStringBuffer(300);
      ClassMappingType.UNION_SUPERCLASS.dumpSpecifics(spec.getUnionClass(), buf);
      System.out.println(buf.toString());
    }
  }
}
