/*
 * Starts a drag from a tree when a drag gesture is recognized, sending the selected node's text as
 * a string transfer and reporting drag events to a source listener.
 */
package com.evdalio.ontology.metamodel.gui;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class GuiDefDragGestureListener implements DragGestureListener {
	private JTree fTree;
	
	public GuiDefDragGestureListener(JTree tree)
	{
		fTree = tree;
	}
	
	// handler for the drag gesture recognized event
	public void dragGestureRecognized(DragGestureEvent dge)
	{
		fTree.setEditable(false);
		TreePath path = fTree.getSelectionPath();
		if (path == null)
		{
			return;
		}
		// The drop listener reads the tree selection rather than this string, so the text is only
		// the transfer payload.
		String stringSel = path.getLastPathComponent().toString();
		
		// start the drag operation
		dge.startDrag(null, new StringSelection(stringSel), 
							new GuiDefDragSourceListener());
	}
}
