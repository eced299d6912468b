package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.derivation.CreateParamPropAction;
import com.evdalio.ontology.model.gui.derivation.DerivedPropDefDialog;
import com.evdalio.ontology.model.gui.derivation.SpecificDerivedPropPanel;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * An abstract action that shows a dialog to define some kind of Derived
 * Property.
 * 
 *  
 */
public abstract class AbstractDerivedPropertyAction extends AbstractPropertiesAction {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Widgets \u00a9 Copyright Acme Widgets 2006, 2008  All Rights Reserved.";
	
	protected AbstractDerivedPropertyAction(String name) {
		super(name);
	}

	@Override
	final public void  concreteActionPerformed(ActionEvent evt) {
		PropertyPath selectedPropertyPath = getSelectedPropertyPath();
		ProjectFrame projectFrame = ProjectUtil.getProjectFrame();
		launchDerivedPropDialog(projectFrame, selectedPropertyPath);
	}

	protected PropertyPath getSelectedPropertyPath() {
		PropertiesTabDisplay propertiesTab = getPropertiesTab(getProjectController());
		PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
		return selectedPropertyPath;
	}
	/**
	 * Launch the appropriate dialog for the derived property, using the parent
	 * frame given, on the PropertyPath given.
	 * @param projectFrame parent of the new dialog
	 * @param selectedPropertyPath the PP from whom the derived property will be created (can be null)
	 */
	public final void launchDerivedPropDialog(Frame projectFrame, PropertyPath selectedPropertyPath) {
		// The panel is built first because the dialog takes it in its constructor.
		// customPrepareMainDialog runs before show, so its changes are visible the first time the
		// dialog appears.
		SpecificDerivedPropPanel propPanel = getSpecificDerivedPropertyPanel(selectedPropertyPath);

		DerivedPropDefDialog dlg = new DerivedPropDefDialog(projectFrame, propPanel);
		customPrepareMainDialog(dlg);
		dlg.show();
	}
	/**
	 * Customize the given dialog before it is launched.
	 * <br> Will be overriden only where necessary because this has a direct effect on the look of the dialog.
	 * @param dlg a just created dialog, not yet shown
	 */
	protected void customPrepareMainDialog(DerivedPropDefDialog dlg) {
	}

	/**
	 * This is the method all sub-classes should define to get the
	 * PropertyPanel.
	 * @param selectedPropertyPath may be null.
	 */
	protected abstract SpecificDerivedPropPanel getSpecificDerivedPropertyPanel(PropertyPath selectedPropertyPath);

	@Override
	protected boolean canActOnLockedConcepts() {
		// if a locked class has a parametrized property, we can define the parameters 
		return true;
	}

	@Override
	protected boolean validforInherited() {
		// parametrized props can be defined on inherited pp
		return true;
	}
	/**
	 * This manual test opens the dialog on fixed paths from the ITTestModel package.
	 */
	public static class DerivedPropActionsTest extends MDTestCase implements
			NotAutomaticRunnable {

		/**
		 * Standard constructor.
		 * 
		 * @param s the test name
		 */
		public DerivedPropActionsTest(String s) {
			super(s);
		}

		@Override
		public String getUsedEcorePackageURI() {
			return "ITTestModel";
		}

		public void testParametrizedRef() throws Exception {
			launchDialog(new CreateParamPropAction(), "ITTestModel.Report.author");
		}

		public void testParametrizedAttr() throws Exception {
			launchDialog(new CreateParamPropAction(), "ITTestModel.Report.author.name");
		}

		private void launchDialog(AbstractDerivedPropertyAction action, String selectedPPasString) {
			JFrame testFrame = GuiUtil.createTestFrame(this);
			// Each path is given in readable exchange form and converted into a PropertyPath.
			VRPath vrPath = VRPaths.fromReadableExchangeForm(selectedPPasString);
			PropertyPath selectedPP = OM2VRConverterUtil.toPropertyPath(vrPath);
			// The loop has no exit condition, so the test never returns on its own.
			while (true) {
				action.launchDerivedPropDialog(testFrame, selectedPP);
			}
		}
	}
}
