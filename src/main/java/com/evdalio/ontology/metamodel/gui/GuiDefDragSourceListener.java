package com.evdalio.ontology.metamodel.gui;

import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

/**
 * Drag source listener of the GUI definition tree. The drop target reads the dragged node from the
 * tree's selection, so the source side has nothing to track; the drag cursors are left to the
 * platform.
 */
class GuiDefDragSourceListener implements DragSourceListener
{
	public void dragDropEnd(DragSourceDropEvent e)
	{}

	public void dragEnter(DragSourceDragEvent e)
	{}

	public void dragExit(DragSourceEvent e)
	{}

	public void dragOver(DragSourceDragEvent e)
	{}

	public void dropActionChanged(DragSourceDragEvent e)
	{}
}
