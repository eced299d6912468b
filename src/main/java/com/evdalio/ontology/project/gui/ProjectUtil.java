/*
 * Reports which component the project controller is currently showing, and hands out the
 * controller, its workspace, its registered components and a frame to parent windows on. Display
 * checks compare the current component with the one registered under a ProjectKeys key, and they
 * are false when nothing is displayed. When no project frame exists, the workspace and root frame
 * come from test sources instead: a test frame is created on demand, kept in a static field, and
 * disposed once a real project frame appears.
 */
package com.evdalio.ontology.project.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.ToggleViewNavigator;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.invaliditylist.gui.InvalidityListComponent;
import com.evdalio.ontology.project.metadata.search.gui.MetadataSearchComponent;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.OMTestCase;

import java.awt.Frame;

/**
 * Utility class for the Project system.  This is a good place to put methods
 * that help manage elements of the Project system.
 */
public class ProjectUtil {

	/**
	 * Frame used only while there is no project frame; it is set and cleared by getRootFrame.
	 */
	private static Frame fTestFrame;

	public static boolean isAuthoringDisplay() {
		return isDisplay(ProjectKeys.M1_MODEL);
	}

	public static boolean isAuthoringOrMetaModelDisplay() {
		return isAuthoringDisplay() || isMetaModelDisplay();
	}

	/**
	 * Uses the same test as isAuthoringOrMetaModelDisplay, so both give the same answer in every
	 * case.
	 */
	public static boolean isClassTreeDisplay() {
		return isAuthoringDisplay() || isMetaModelDisplay();
	}

	/**
	 * True only when a component is displayed and its navigator is a ToggleViewNavigator.
	 */
	public static boolean isToggleViewDisplay() {
		ComponentDisplay currentDisplayedComponent = getProjectController().getCurrentDisplayedComponent();
		if (currentDisplayedComponent == null) {
			return false;
		}
		return currentDisplayedComponent.getNavigator() instanceof ToggleViewNavigator;
	}

	public static boolean isMetaModelDisplay() {
		return isDisplay(ProjectKeys.M2_MODEL);
	}

	/**
	 * Looks up the component registered under the key and compares it with the current one using
	 * equals. A null controller or no current component gives false.
	 */
	private static boolean isDisplay(Integer key) {
		ProjectController controller = getProjectController();
		if (controller == null) {
			return false;
		}
		ComponentDisplay expected = controller.getComponentLookup().getComponent(key);
		ComponentDisplay current = controller.getCurrentDisplayedComponent();
		if (current == null) {
			return false;
		}
		return current.equals(expected);
	}

	public static ProjectController getProjectController() {
		return ProjectControllerFactory.getProjectController();
	}

	/**
	 * Without a frame, the assert only fires when assertions are enabled. Otherwise the workspace
	 * comes from the test case.
	 */
	public static WorkSpace getWorkSpace(){
		ProjectFrame frame = getProjectFrame();
		if (frame != null) {
 			return frame.getProject().getWorkSpace();
		} else {
			assert !EnvUtil.isInteractive();
			return OMTestCase.getCurrentWorkSpace();
		}
	}
	public static ComponentDisplay getCurrentlyDisplayedComponent(){
		return getProjectController().getCurrentDisplayedComponent();
	}
	public static AuthoringComponent getAuthoringComponent(){
		return getProjectController().getAuthoringComponent();
	}
	public static AuthoringComponent getMetaModelComponent(){
		return getProjectController().getMetaModelComponent();
	}
	public static AuthoringComponent getMetaModelOrAuthoringComponent(){
		// Falls back to the authoring component whenever the meta-model view is not the one
		// displayed.
		return isMetaModelDisplay() ? getMetaModelComponent() : getAuthoringComponent();
	}

	public static MetadataSearchComponent getSearchComponent() {
		// Casts whatever is registered under M2_SEARCH, so another component type there throws
		// ClassCastException.
		return (MetadataSearchComponent)getComponent(ProjectKeys.M2_SEARCH);
	}

	public static InvalidityListComponent getInvalidityComponent() {
		return (InvalidityListComponent)getComponent(ProjectKeys.M2_INVALIDITY);
	}

	private static ComponentDisplay getComponent(Integer key) {
		return getProjectController().getComponentLookup().getComponent(key);
	}

	public static ProjectFrame getProjectFrame(){
		return ProjectController.getProjectFrame();
	}

	/**
	 * Returns the project frame when there is one. Any leftover test frame is disposed first so
	 * that it does not linger.
	 */
	public static Frame getRootFrame(){
		ProjectFrame projectFrame = getProjectFrame();
		if(projectFrame != null){
			if(fTestFrame != null){
				fTestFrame.dispose();
				fTestFrame = null;
			}
			return projectFrame;
		}

		// This is in place for the junit tests
		if(fTestFrame == null){
			// Created once and reused by later calls until a project frame exists.
			fTestFrame = GuiUtil.createTestFrame();
		}
		return fTestFrame;
	}
}
