package com.evdalio.ontology.project.gui;

import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;

/**
 * Implements a ConceptSelectionListener. Handles updating the Status Bar
 * in the frame when a selection is made.
 */
public class StatusBarConceptSelectionListener implements ConceptSelectionListener {

	public void objectSelected(SelectionEvent e) {
		ProjectFrame frame = ProjectUtil.getProjectFrame();
		// With no project frame, as in tests, selections do not touch the status bar.
		if (frame != null) {
			frame.updatePackageMode(e.getSelected());
		}
	}
}
