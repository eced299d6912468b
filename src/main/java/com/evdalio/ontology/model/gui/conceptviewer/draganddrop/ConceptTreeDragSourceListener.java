/*
 * Handles the drag-source side of a concept tree drag. Only the end of the drag is acted on, by
 * making the tree editable again; all other drag events are ignored.
 */
package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;

import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

class ConceptTreeDragSourceListener implements DragSourceListener
{
	ConceptTree fConceptTree;

	/**
	 *constructor for DragSourceListener
	 * 
	 */
	public ConceptTreeDragSourceListener(ConceptTree conceptTree)
	{
		this.fConceptTree = conceptTree;
	}

	public void dragDropEnd(DragSourceDropEvent e)
	{
		// Runs whether the drop was accepted or rejected, so the editing disabled when the drag
		// started is restored in both cases.
		fConceptTree.setEditable(true);
	}

	public void dragEnter(DragSourceDragEvent e)
	{}

	public void dragExit(DragSourceEvent e)
	{}

	public void dragOver(DragSourceDragEvent dsde)
	{}

	public void dropActionChanged(DragSourceDragEvent e)
	{}
}
