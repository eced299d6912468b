/*
 * Builds a parametrized derived property from a reference to an ASCLModel ParameterVal class, with
 * the value and key paths fixed instead of chosen by the user. The action is offered only when the
 * ASCLModel package is registered and the first step of the selected property path leads to a
 * subclass of ParameterVal. The panel then extends that one-step path with the ParameterVal's
 * value and key features and hides the buttons that would change them. The metamodel entities come
 * from deserializing fixed IDs and looking them up in the project's metamodel.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.gui.GuiUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.derivation.ParametrizedPropSpec;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractDerivedPropertyAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;

import javax.swing.JFrame;

public class CreateASCLParamValPropAction extends AbstractDerivedPropertyAction {
  /**
   * Serialized UniqueIDs that the private getters below resolve against the project's metamodel.
   */
  private static final String VAL_ATTR_HANDLE = "efeat:ASCLModel*ParameterVal*valueExpression";
  private static final String KEY_ATTR_HANDLE = "efeat:ASCLModel*ParameterVal*parameterName";
  private static final String PARAM_CLASS_HANDLE = "eclass:ASCLModel*ParameterVal";

  public CreateASCLParamValPropAction() {
    super("CreateASCLParamValPropAction");
  }

  public boolean shouldBeEnabled(ProjectController proj) {
    // Checked first so that the ID lookups further down run only when the ASCLModel package is
    // present in the model registry.
    if (VRModelUtil.getModelRegistry().getEPackageByName("ASCLModel") == null) return false;
    if (!super.shouldBeEnabled(proj)) return false;
    PropertyPath selectedPropertyPath = getSelectedPropertyPath();
    if (selectedPropertyPath == null || selectedPropertyPath.size() == 0) return false;
    // Only the first step matters: for JobObject.has_ParameterVal followed by further steps,
    // head(1) keeps JobObject.has_ParameterVal, whose target must be a ParameterVal subclass.
    PropertyPath pathToParValCls = selectedPropertyPath.head(1);
    return pathToParValCls.getSimpleTargetOf().isSubclassOf(getParameterValueClass());
  }

  protected SpecificDerivedPropPanel getSpecificDerivedPropertyPanel(PropertyPath selectedPropertyPath) {
    PropertyPath pathToParValCls = selectedPropertyPath.head(1);
    assert pathToParValCls.getSimpleTargetOf().isSubclassOf(getParameterValueClass());
    // Both paths branch off the same one-step prefix, so the key and the value are read from the
    // same ParameterVal object.
    PropertyPath pathToValue = pathToParValCls.pathByAdding(getValueProp());
    PropertyPath pathToKey = pathToParValCls.pathByAdding(getKeyProp());
    ParametrizedPropSpec propSpec = new ParametrizedPropSpec(selectedPropertyPath);
    propSpec.setPathToValue(pathToValue);
    propSpec.setPathToKey(pathToKey);
    ParametrizedPropertyPanel panel = new ParametrizedPropertyPanel(propSpec, "Create Attribute from ParameterVal");
    // The paths are fixed by the constants, so the user is not offered the buttons that choose
    // them.
    panel.getSelectPathToValueButton().setVisible(false);
    panel.getSelectPathToKeyButton().setVisible(false);
    return panel;
  }

  protected void customPrepareMainDialog(DerivedPropDefDialog dlg) {
    // Also hides the dialog's apply-specific-definition button.
    dlg.getApplySpecificDefButton().setVisible(false);
  }

  private OMFunction getValueProp() {
    return (OMFunction) getM2().getByID(UniqueID.deserialize(VAL_ATTR_HANDLE));
  }
  private OMFunction getKeyProp() {
    return (OMFunction) getM2().getByID(UniqueID.deserialize(KEY_ATTR_HANDLE));
  }
  private OMSimpleClass getParameterValueClass() {
    return (OMSimpleClass) getM2().getByID(UniqueID.deserialize(PARAM_CLASS_HANDLE));
  }

  private OntologyImpl getM2() {
    return PersistenceUtil.getProjectModel().getMetaModel();
  }

  public static class InnerTest extends MDTestCase implements NotAutomaticRunnable {
    public InnerTest(String s) {
      super(s);
    }

    public String getUsedEcorePackageURI() {
      return "ASCLModel";
    }

    public void test() throws Exception {
      launchDialog(new CreateASCLParamValPropAction(), "ASCLModel.JobObject.has_ParameterVal");
    }

    private void launchDialog(AbstractDerivedPropertyAction action, String selectedPPasString) {
    JFrame testFrame = GuiUtil.createTestFrame(this);
      VRPath vrPath = VRPaths.fromReadableExchangeForm(selectedPPasString);
      PropertyPath selectedPP = OM2VRConverterUtil.toPropertyPath(vrPath);
      // Reopens the dialog on the same selected path each time it closes, until the test is
      // stopped.
      while (true) {
        action.launchDerivedPropDialog(testFrame, selectedPP);
      }
    }
  }
}
