package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * <p>
 * In order to successfully drop a JTree node onto another JTree location,
 * we have to know:
 * <ul><li> Where on the tree we are over.
 * <li> What node, if any, we are hovering over.
 * <li> Where, if anywhere, in the selection paths we are dragging.
 * </ul>
 * This class uses the above information to to determine if the drop location is OK.
 * </p>
 *
 */
abstract class ConceptTreeDropTargetListener implements DropTargetListener {

	/**
	 * logger
	 */
	protected static Logger LOGGER = ULog.getLogger(ConceptTreeDropTargetListener.class);

	/**
	 * conceptTree
	 */
	private ConceptTree fConcTree;

	/**
	 * frame width
	 */
	private static final int FRAME_WIDTH = 2;
	
	/**
	 * lastPath
	 */
	private TreePath lastPath = null;
	
	/**
	 * path To Expand
	 */
	private static TreePath toExpand = null;
	
	/**
	 * path Duration
	 */
	private static int pathDuration = 0;
	
	/**
	 * duration
	 */
	private static final int DURATION = setDefaultDuration();
   
	/**
	 * Constructor for ConceptTreeDropTargetListener.
	 */
	public ConceptTreeDropTargetListener(ConceptTree conceptTree) {
		this.fConcTree = conceptTree;
	}

	private static int setDefaultDuration() {
		return CoherenceConstants.ontology_gui_UTreeDropTargetListener_Duration;
	}

	/**
	 * Get concept tree
	 * @return concept tree
	 */
	protected ConceptTree getConceptTree() {
		return fConcTree;
	}

	/**
	 * A drag has entered this drop target.
	 */
	public void dragEnter(DropTargetDragEvent dtde) {}

	/**
	 * A drag has exited this drop target.
	 */
	public void dragExit(DropTargetEvent e) {
		getConceptTree().repaint();
	}

	/**
	 * This method is unused in the current implementation
	 */
	public void dropActionChanged(DropTargetDragEvent e) {}

	/**
	 * The drop target has been dragged over.
	 * Show the path on top of which we are dragging if that
	 * drop is legal.
	 */
	public void dragOver(DropTargetDragEvent dtde) {
		// When no row is under the pointer, path is null and the transfer check decides
		// acceptance.
		Point loc = dtde.getLocation();
		TreePath path = getConceptTree().getPathForLocation(loc.x,loc.y);
		TransferConcepts tranCons = getConcepts(loc);

		if (isTransferOK(tranCons)) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE); //accept either move or copy .... leave to user.
			Rectangle pathRect = getConceptTree().getPathBounds(path);
			if (pathRect != null) {
				Rectangle destRect = new Rectangle();
				Rectangle topRect  = new Rectangle();
				Rectangle src1Rect = new Rectangle();
				Rectangle src2Rect = new Rectangle();
				// Draws a blue frame straight onto the tree's graphics: bottom, top, left and
				// right bars, FRAME_WIDTH thick. Example: a row at x=40 with width 100 gives
				// horizontal bars from x=58, 83 wide, and a right bar at x=140.
				destRect.setRect(pathRect.x + 18, pathRect.y + (int)pathRect.getHeight(), pathRect.width - 17, FRAME_WIDTH);
				topRect.setRect(pathRect.x + 18, pathRect.y, pathRect.width - 17, FRAME_WIDTH);
				src1Rect.setRect(pathRect.x + 18, pathRect.y, FRAME_WIDTH, pathRect.getHeight());
				src2Rect.setRect(pathRect.x + pathRect.width, pathRect.y, FRAME_WIDTH, pathRect.getHeight());
				
				
				Graphics2D g2 = (Graphics2D)getConceptTree().getGraphics();
				
				g2.setColor(Color.blue);
				g2.fill(destRect);
				g2.fill(topRect);
				g2.fill(src1Rect);
				g2.fill(src2Rect);
				g2.dispose();
				// The frame is drawn outside normal painting. A repaint is issued only when the
				// hovered path changes, which clears the old frame.
				if (lastPath != path) {
					getConceptTree().repaint();
					lastPath = path;
				}
				
			}
		} else {
			dtde.rejectDrag();
			getConceptTree().repaint();
		}
		
		//expand the hovered node once it has been hovered over long enough.
		if (path == toExpand) {
			pathDuration++;
			if (pathDuration > DURATION) {
				getConceptTree().expandPath(path);
			}	
		} else {
			pathDuration = 0;
		}			
		toExpand = path;
		
	}    

   /**
    * Invoked when the drop occurs.  If a drop is valid, a valid
    * drop type will be accepted, or the drop will be rejected.
    */
	public void drop(DropTargetDropEvent dtde) {
		LOGGER.debug("Dropping");
		boolean ok = false;
		ExtendedException expt = null;
		try
		{
			DataFlavor stringFlavor = DataFlavor.stringFlavor;
		
			if (dtde.isDataFlavorSupported(stringFlavor))
			{	
				Point loc = dtde.getLocation();
				TransferConcepts tranCons = getConcepts(loc);
				ok = isTransferOK(tranCons);
		  
				if (ok)
				{
					LOGGER.debug("Dropping transfer is ok");

					try {
						doTransfer(tranCons);
						// The workspace is marked dirty only after doTransfer returns without an
						// exception.
						ProjectUtil.getProjectController().getWorkSpace().incrementDirty(true);
						ok = true;
					}
					catch (ExtendedException e) {
						expt = e;
						ok = false;
					}
				} else {
					LOGGER.debug("Dropping transfer is not ok");
				}
			}  
			else {
				LOGGER.debug("Dropping data flavor not supported");
				ok = false;
			}
		}
		catch (InvalidDnDOperationException idoe)
		{
			 ok = false;
		}
	  
		if (ok) {
			dtde.acceptDrop(DnDConstants.ACTION_MOVE);
		}
		else {
			dtde.rejectDrop();
		}
		dtde.dropComplete(ok);
		if (!ok) {
			// The transfer exception is reported only after the drop has been rejected.
			if (expt != null) {
				ExceptionHandler.handle(expt);
			}
		}
		getConceptTree().repaint(); // make source rect disappear
	}
	
	protected TransferConcepts getConcepts(final Point loc) 
	{
		OMConcept targetConceptSuper = null;
	
		// The target is the concept under the pointer, or null when there is none.
		final TreePath targetPath = getConceptTree().getPathForLocation(loc.x, loc.y);
		if (targetPath != null)
		{
			targetConceptSuper = (OMConcept)((FlatMDObject)targetPath.getLastPathComponent())
							.getMDObject();  
		}
	
		final TreePath[] selectionPaths = getConceptTree().getSelectionPaths();
		// Flatten the selection paths.
		OMConcept srcConceptSuper = null;
		final LinkedList srcConcepts = new LinkedList();
		for (int i = 0; selectionPaths != null && i < selectionPaths.length; i++)
		{
			final TreePath selectionPath = selectionPaths[i];
			final int count = selectionPath.getPathCount(); 
			final OMConcept srcConcept = (OMConcept)((FlatMDObject)selectionPath.getPathComponent(count - 1)).getMDObject();
			// The source parent is taken from the first selection path only. It stays null when
			// that path has a single component.
			if (i == 0 && count > 1)
			{
 				srcConceptSuper =  (OMConcept) ((FlatMDObject)selectionPath
 						.getPathComponent(count - 2)).getMDObject();
			}
	    
			srcConcepts.add(srcConcept);  
		}
		return new TransferConcepts(srcConcepts, srcConceptSuper, targetConceptSuper);
	}

	/**
	 * do Transfer
	 * @param dnt 
	 */
	protected abstract void doTransfer(TransferConcepts dnt) throws ExtendedException;

	/**
	 * is Transfer OK
	 * @param dnt 
	 */  
	protected abstract boolean isTransferOK(TransferConcepts dnt);

	protected boolean isTransOK(final TransferConcepts dnt)
	{
		// A transfer needs a first source, a source parent and a target. It is also refused for
		// system concepts, a drop onto one of the sources, or any non-editable target or source.
		if (dnt.getSrcConcept() == null || dnt.getTarget() == null || dnt.getSrcParent() == null) 
				return false;

		Iterator it = dnt.getSrcConcepts().iterator();
		while (it.hasNext()) 
		{
				OMConcept concept = (OMConcept)it.next();
				if (concept.isSystemConcept())
						return false;	
		}
	
		// No drop on self.  
		if (dnt.getSrcConcepts().contains(dnt.getTarget()))
				return false;

		if (!dnt.getTarget().isEditable())
				return false;
		
		Iterator editIt = dnt.getSrcConcepts().iterator();
		while (editIt.hasNext()) 
		{
				OMConcept concept = (OMConcept)editIt.next();
				if (!concept.isEditable())
						return false;
		}
		return true;
	}
	
	protected static class TransferConcepts 
	{
		private List fSrcConcepts;

		private OMConcept fSrcParent;

		private OMConcept fTarget;

		/**
		 * targetParent is stored as the drop target concept.
		 */
		TransferConcepts(final List srcConcepts, final OMConcept srcParent, final OMConcept targetParent) 
		{
			fSrcConcepts = srcConcepts;
			fSrcParent = srcParent;
			fTarget = targetParent;
		}
	
		OMConcept getSrcConcept() 
		{
			// Returns null when the source list is empty.
			return fSrcConcepts.isEmpty() ? null : (OMConcept) fSrcConcepts.get(0);
		}
	
		OMConcept getSrcParent() 
		{
			return fSrcParent;
		}
	
		OMConcept getTarget() 
		{
			return fTarget;
		}
	
		public List getSrcConcepts() 
		{
			return fSrcConcepts;
		}
	
		@Override
		public String toString() 
		{
			return "src: " + getSrcConcept() + "; srcParent: " + getSrcParent() + "; srcTarget: " + getTarget();
		}
	}

}
