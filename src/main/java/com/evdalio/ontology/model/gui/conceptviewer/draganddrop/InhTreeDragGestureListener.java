/*
 * Drag gesture listener for the inheritance tree with the same steps as its base: when a node is
 * selected, it disables editing and starts a drag carrying the node's text.
 */
package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;

class InhTreeDragGestureListener extends ConceptTreeDragGestureListener
{
	InhTreeDragGestureListener(final ConceptTree ct)
	{
		super(ct);
	}

	@Override
	public void dragGestureRecognized(final DragGestureEvent dge)
	{
		if (getConceptTree().getSelectionPath() == null)
			return;
		getConceptTree().setEditable(false);
		final String stringSel = getConceptTree().getSelectionPath().getLastPathComponent().toString();
		// The source listener makes the tree editable again once the drag ends.
		dge.startDrag(null, new StringSelection(stringSel), new ConceptTreeDragSourceListener(getConceptTree()));
	}
}
