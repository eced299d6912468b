/*
 * Static helpers that connect a ConceptTree to AWT drag and drop for move actions only. Each
 * helper installs a default drag gesture recognizer with ConceptTreeDragGestureListener and a
 * DropTarget whose listener is chosen by the kind of tree.
 */
package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;

public class Hookup {

	private Hookup() {}

	public static void hookupInhTreeToDnD(final ConceptTree inhTree)
	{
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(inhTree, DnDConstants.ACTION_MOVE, new ConceptTreeDragGestureListener(inhTree));
		// The DropTarget attaches itself to the tree when constructed, so the new instance does
		// not need to be kept.
		new DropTarget(inhTree,DnDConstants.ACTION_MOVE,new InhTreeDropTargetListener(inhTree));// connect DropTarget to tree
	}

	public static void hookupPackageTreeToDnD(final ConceptTree pkgTree)
	{
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(pkgTree, DnDConstants.ACTION_MOVE, new ConceptTreeDragGestureListener(pkgTree));
		new DropTarget(pkgTree, DnDConstants.ACTION_MOVE, new PackageTreeDropTargetListener(pkgTree));// connect DropTarget to tree
	}
}
