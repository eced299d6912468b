/*
 * Wraps a selected concept as a selection event, storing it in one of two fields depending on
 * whether it is also an MDObject.
 */
package com.evdalio.ontology.editor.events;

import com.evdalio.NamedConcept;
import com.evdalio.ontology.metadataobjects.MDObject;

public class ConceptSelectionEvent extends SelectionEvent {
	private NamedConcept fConcept = null;
	private MDObject fConceptSafeWrapper = null;
	
	public ConceptSelectionEvent(Object source, NamedConcept theConcept) {
		super(source);
		if (theConcept instanceof MDObject)
			fConceptSafeWrapper = (MDObject) theConcept;
		else
			fConcept = theConcept;
	}
	/**
	 * The constructor fills at most one field, so this returns whichever was set, or null when the
	 * concept was null.
	 */
	public Object getSelected() {
		if (fConceptSafeWrapper != null)
			return fConceptSafeWrapper;
		return fConcept;
	}
	@Override
	public Object getSource() {
		return super.getSource();
	}
}
