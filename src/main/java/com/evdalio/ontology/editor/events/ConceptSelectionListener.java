/*
 * Callback for objects notified of a selection, receiving any SelectionEvent subtype.
 */
package com.evdalio.ontology.editor.events;

import com.evdalio.ontology.editor.SelectionListener;

public interface ConceptSelectionListener extends SelectionListener {
	void objectSelected(SelectionEvent e);
}
