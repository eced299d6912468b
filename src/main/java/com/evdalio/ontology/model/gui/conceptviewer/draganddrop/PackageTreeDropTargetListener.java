package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.folders.Folder;
import com.evdalio.folders.SetFolder;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Drop listener for the package tree: the dropped items are moved into the target folder.
 */
class PackageTreeDropTargetListener extends ConceptTreeDropTargetListener {

	/**
	 * @param conceptTree The ConceptTree that the DropTargetListener
	 *             will listen for drop events on.
	 */
	public PackageTreeDropTargetListener( ConceptTree conceptTree )
	{
		super( conceptTree );
	}

    /**
	 * Change the namespace of the concepts. They have
	 * been dropped onto a new name space.
	 * Assert: argument is ok
	 * 
	 * @see com.evdalio.ontology.model.gui.conceptviewer.draganddrop.ConceptTreeDropTargetListener#doTransfer(com.evdalio.ontology.model.gui.conceptviewer.draganddrop.ConceptTreeDropTargetListener.TransferConcepts)
	 */
	@Override
	protected void doTransfer( TransferConcepts concepts ) throws ExtendedException
	{
		// These assertions only run when assertions are enabled.
		assert isTransferOK( concepts );
		assert concepts.getTarget() instanceof Folder;
    	final Folder targetNamesp = (Folder)concepts.getTarget();
    	
		ProjectController project = ProjectUtil.getProjectController();
		
		/*
		 * remove items whose ancestor folder is also in the list,
		 * they are moved along with that folder
		 */

		final List filtered = filterList(concepts.getSrcConcepts());
		
		// All folder moves run in a single undoable action, so one undo reverts the whole drop.
		new ProjectUndoableActionObject()
        {
        	@Override
        	protected boolean undoableActionPerformed(ActionEvent aE)
        	{
        		try
        		{
        			for(Iterator iterator = filtered.iterator(); iterator.hasNext();)
        			{
        				MDObject item = (MDObject)iterator.next();
           				// If one move throws, the items before it have already been moved and the
           				// action reports failure.
           				new SetFolder(item, targetNamesp).execute();
        			}
    	    		return true;
        		}
            	catch(ExtendedException e)
            	{
					ExceptionHandler.handle(e);
    				return false;
            	}
            }
        }.actionPerformed(new ActionEvent(getConceptTree(), ActionEvent.ACTION_PERFORMED, ""));
    	
		///
		/// display results
		///
		project.getCurrentDisplayedComponent().refreshGUI();
	}

    /**
     * Checks if the new position of the srcconcept is ok.
     * 
     * @pre 
     *   concepts        != null &&
     *   concepts.getTarget() != null
     *   concept vector is of MDObject
     */
	@Override
	protected boolean isTransferOK(TransferConcepts concepts)
	{
		
		
		// precondition
		if( ! isTransOK(concepts) ) return false;
		
		// concepts are items of a package
		if( ! (concepts.getSrcConcept() instanceof MDObject) ) return false;
		
		// target is a folder
		if( ! (concepts.getTarget() instanceof Folder) ) return false;

		// check if at least 1 item will be moved
		
        boolean anythingtodo = false;
		// The drop is accepted only if at least one item is not already in the target folder; an
		// empty list is rejected.
		OMConcept target = concepts.getTarget();

		for(Iterator iterator = concepts.getSrcConcepts().iterator(); iterator.hasNext();) 
		{
			// run over a list

			MDObject item = (MDObject)iterator.next();
			if (!target.equals(item.getFolder()))
			{
				anythingtodo = true;
				break;
			}
		}
        if (!anythingtodo) return false;
			
		return true;
	}
	
	/**
	 * Keeps only items with no ancestor folder in the list. For example, if folder A and item
	 * A/B/x are both dragged, only A is kept, and x moves along with it.
	 */
	List filterList(List concepts)
	{
		LinkedList filtered = new LinkedList();
		for(Iterator iterator = concepts.iterator(); iterator.hasNext();)
		{
			MDObject item = (MDObject)iterator.next();
			if (!ancestorInList(concepts, item))
			{
				filtered.add(item);
			}
		}
		return filtered;
	}
	
	/**
	 * Walks up the folder chain until an object with no folder is reached. The item itself is not
	 * tested, only its ancestors.
	 */
	private boolean ancestorInList(List list, MDObject item) {
		MDObject temp = item;
		while (temp.getFolder() != null)
		{
			MDObject f = temp.getFolder();
			if (list.contains(f))
				return true;
			temp = f;
		}
		return false;
	}

}
