/*
 * Menu action that reads the selected element of the project's current display. When that element
 * is a UConcept, it opens a ConceptBrowser on it; a null or other selection only prints a message
 * to standard error.
 */
package com.evdalio.ontology.util.conceptbrowser;

import com.evdalio.UConcept;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * Opens a concept browser on the element selected in the current display.
 */
public class ShowConceptBrowser extends AbstractProjectAction {
	private static final String NAME = "conceptBrowser";

	public ShowConceptBrowser() {
		super(NAME);
	}

	public void concreteActionPerformed(ActionEvent evt) {
		ProjectController project = ProjectUtil.getProjectController();
		Object concept = project.getCurrentDisplayedComponent()
				.getSelectedElement();
		if (null == concept) {
			System.err.println("Selected null"
					+ " ; will not show concept browser");
		} else if (concept instanceof UConcept) {
			// The cast to MDObject requires every selected UConcept to also be an MDObject.
			new ConceptBrowser((MDObject) concept);
		} else {
			System.err.println("Selected " + concept
					+ " ; will not show concept browser");
		}
	}

}
