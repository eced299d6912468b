/*
 * Selection event for a tab, reporting its concept as the selected object, which may be null.
 */
package com.evdalio.ontology.editor.events;

import com.evdalio.ontology.model.OMConcept;

public class TabSelectionEvent extends SelectionEvent {
	private OMConcept fConcept = null;

	public TabSelectionEvent(Object source, OMConcept theConcept) {
		super(source);
		fConcept = theConcept;
	}

	public Object getSelected() {
		return fConcept;
	}
}
