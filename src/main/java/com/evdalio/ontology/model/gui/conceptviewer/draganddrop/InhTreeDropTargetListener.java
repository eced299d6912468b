package com.evdalio.ontology.model.gui.conceptviewer.draganddrop;

import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.OMInheritanceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.RemoveInheritance;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Drop listener for the inheritance tree: dropping a class on another class makes the target its
 * superclass in place of the class's current parent.
 */
class InhTreeDropTargetListener extends ConceptTreeDropTargetListener {

	/**
	 * @param conceptTree The ConceptTree that the DropTargetListener
	 *             will listen for drop events on.
	 */
	public InhTreeDropTargetListener( ConceptTree conceptTree )
	{
		super( conceptTree );
	}

    /**
	 * Update the inheritance relations of the transferred concepts. They have
	 * been dropped onto a new parent.
	 * Assert: argument is ok
	 * 
	 * @see com.evdalio.ontology.model.gui.conceptviewer.draganddrop.ConceptTreeDropTargetListener#doTransfer(com.evdalio.ontology.model.gui.conceptviewer.draganddrop.ConceptTreeDropTargetListener.TransferConcepts)
	 */
	@Override
	protected void doTransfer( TransferConcepts concepts ) throws ExtendedException
	{
		///
		/// initialization
		///
		ActionEvent evt = new ActionEvent(getConceptTree(), 0, "DaD");
        ProjectController project = ProjectUtil.getProjectController();
		// The wait cursor is shown from here until the queued action has run, and the previous
		// cursor is restored afterwards.
		JPanel navigationPanel = project.getCurrentDisplayedComponent().getNavigationPanel();
		Cursor prevCursor = navigationPanel.getCursor();
		navigationPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		///
		/// check if the transfer is ok
		///
		if( ! isTransferOK( concepts ) )
		{
			// Restore the cursor before failing, otherwise the wait cursor would stay on the
			// panel.
			navigationPanel.setCursor(prevCursor);
			throw new Error("Assertion: isTransferOK() precondition for doTransfer()");
		}

        ///
        /// perform action
        ///
		SwingUtilities.invokeLater(new Runnable()
        {
      	public void run()
      		{
				// Runs later on the event thread, so the move happens after doTransfer has
				// returned and after the debug log below.
				new DragAndDropAction(concepts, project).actionPerformed(evt);
				navigationPanel.setCursor(prevCursor);
				if(false) return;
				project.getCurrentDisplayedComponent().refreshGUI();
      		}
      	});
		LOGGER.debug("Dropped an inheritance in inheritance relation");
	}
	
	///
	/// utilities
	///

	private class DragAndDropAction extends ProjectUndoableActionObject
	{
	    /**
		 * Constructs an action for a drag and drop but does not perform it.
		 */
		public DragAndDropAction(TransferConcepts concepts, ProjectController project)
	    {	
            fSrcClass             = (OMSimpleClass)concepts.getSrcConcept();
            fSrcSuperClass        = (OMSimpleClass)concepts.getSrcParent();
            fTargetSuperClass          = (OMSimpleClass)concepts.getTarget();
        	
            // project controller
	        fProject = project;
	    }
	    
        /**
		 * Perform a drag and drop: move the source class from its
		 * old superclass to the target superclass.
		 */
		@Override
		protected boolean undoableActionPerformed(ActionEvent aEvt) {
			// A class directly under the root class keeps the root as a superclass; only the new
			// superclass is added.
			OMSimpleClass being = getOntology().getClassManager().getRootClass();
	        
	        // the root class is not removed as a superclass
	        if( ! being.equals(fSrcSuperClass)) try{
				// remove the inheritance
		        new RemoveInheritance( fSrcClass, fSrcSuperClass ).execute();
			}
			catch(ExtendedException e){
			    // If the old link cannot be removed, the new one is not added.
			    return false;
			}


	        // add the inheritance
	        try{
		        new AddInheritance( fSrcClass, fTargetSuperClass ).execute();
			}
			catch(ExtendedException e){
			    return false;
			}
			
			return true;
		}

	    // help fields
	    private final OMSimpleClass fSrcSuperClass;
	    private final ProjectController fProject;
	    private final OMSimpleClass fSrcClass;
	    private final OMSimpleClass fTargetSuperClass;
	}	

    /**
     * Checks if the new position of the srcconcept is ok.
     * 
     * @pre 
     *   concepts != null &&
     *   concepts.getTarget() != null
     *   concepts vector of OMConcept
     */
	@Override
	protected boolean isTransferOK(TransferConcepts concepts)
	{
		// These casts run before the isTransOK precondition, so every concept in the transfer must
		// be an OMSimpleClass.
		OMSimpleClass srcClass	   = (OMSimpleClass)concepts.getSrcConcept();
		OMSimpleClass ParentClass = (OMSimpleClass)concepts.getSrcParent();
		OMSimpleClass TargetParent = (OMSimpleClass)concepts.getTarget();
		
			
        Ontology currentOnt = getOntology();
		OMInheritanceManager im = currentOnt.getInheritanceManager();
        OMSimpleClass being = getOntology().getClassManager().getRootClass();
		
		// precondition
		if( ! isTransOK(concepts) ) return false;
		
		// main check if you can move or not
		// if the class has 2 superclassese, return false
		if (srcClass.getSuperclassesSortedByName().size()>1 ) return false;
		
		// check if you want to move at the same place
		if (TargetParent == srcClass || TargetParent == ParentClass) return false;
		
		// check if you want to move under a child
		if (TargetParent.getAllSuperclasses().contains(srcClass)) return false;
		
		// check if the moved class is object
		if (being.equals(ParentClass )) return true;
		// Leaving the root needs no check; any other parent link must be removable first.
		return im.isInheritanceRemovable( srcClass, ParentClass) ;
	}
	   
	///
	/// ontology of the current workspace
	///
	private Ontology getOntology()
	{
		return ProjectUtil.getProjectController().getWorkSpace().getOntology();
	}

}
