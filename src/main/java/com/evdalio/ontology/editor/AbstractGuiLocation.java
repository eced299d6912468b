/*
 * Records where the project browser was when a location was created, and can return it there
 * later. The constructor reads the browser's current component key from the frame, and display()
 * writes that same key back. The frame and component display are kept for the object's lifetime.
 * The protected helpers reach the project, workspace, ontology and project model through the frame
 * on every call, so they reflect the frame's current project rather than one captured at
 * construction.
 */
package com.evdalio.ontology.editor;

import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectFrame;

/**
 *  A location persists what is essentially a skeleton of a top-level tab.
 *  The display() method navigates back to that skeleton.
 */

public abstract class AbstractGuiLocation implements GuiLocation {
	
	private ProjectFrame fProjectFrame = null;
	private ComponentDisplay fComponentDisplay = null;
	private Integer fBrowserComponentKey;
	
	public AbstractGuiLocation(ProjectFrame frame, ComponentDisplay cd) {
		fProjectFrame = frame;
		fComponentDisplay = cd;
		// The key is read now, at construction, so display() restores the browser to this moment
		// and not to wherever it is when display() runs; frame must be non-null here.
		fBrowserComponentKey = frame.getProjectBrowser().getCurrentComponentKey();
	}
	
	/**
	 * @see com.evdalio.ontology.editor.GuiLocation#display()
	 */
	public void display() {  
		fProjectFrame.getProjectBrowser().setCurrentComponentKey(fBrowserComponentKey);
	}

	/**
	 * @see com.evdalio.ontology.editor.GuiLocation#getComponentDisplay()
	 */
	public ComponentDisplay getComponentDisplay() {
		return fComponentDisplay;
	}
	
	protected ProjectController getProject() {
		return fProjectFrame.getProject();
	}
	
	protected Ontology getOntology() {
		ProjectController project = getProject();
		WorkSpace workSpace = project.getWorkSpace();
		// Only getOntology checks the workspace; getProjectModel dereferences it without this
		// check.
		assert workSpace != null: "WS is null";
		return workSpace.getOntology();
	}

	protected ProjectModelImpl getProjectModel() {
		return 	getProject().getWorkSpace().getProjectModel();
	}

	
}
