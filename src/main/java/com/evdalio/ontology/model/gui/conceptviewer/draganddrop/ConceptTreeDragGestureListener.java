/*
 * Starts a drag from a ConceptTree when a node is selected. It makes the tree non-editable and
 * offers the selected node's text as a string selection, with a source listener that tracks the
 * drag.
 */
package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

class ConceptTreeDragGestureListener implements DragGestureListener
{
	private ConceptTree fConceptTree;

	ConceptTreeDragGestureListener(ConceptTree ct)
	{
		fConceptTree = ct;
	}

	protected ConceptTree getConceptTree()
	{
		return fConceptTree;
	}

	public void dragGestureRecognized(DragGestureEvent dge)
	{
		if (getConceptTree().getSelectionPath() == null)
			return;
		// Editing stays off for the whole drag; ConceptTreeDragSourceListener turns it back on in
		// dragDropEnd.
		getConceptTree().setEditable(false);
		String stringSel = getConceptTree().getSelectionPath().getLastPathComponent().toString();
		dge.startDrag(null, new StringSelection(stringSel), new ConceptTreeDragSourceListener(getConceptTree()));
	}
}
