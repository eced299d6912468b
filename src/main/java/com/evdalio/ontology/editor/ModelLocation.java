package com.evdalio.ontology.editor;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.model.gui.classeditor.generaltab.GeneralTabDisplay;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;

import javax.swing.SwingUtilities;

/**
 * A class that holds information about the state of the project browser or
 * authoring display(name space view, inheritance view, selected tab, selected
 * properties, etc.)
 */
public class ModelLocation extends AbstractGuiLocation {

	//	********************** Instance variables **********************
	private UniqueID fCurrentConceptId = null;
	/**
	 * Concepts and functions are kept as IDs and looked up in the ontology each time they are
	 * needed.
	 */
	private UniqueID fIdOfCurrentConceptsPackage = null;
	private UniqueID fFunctionID = null;

	private boolean fInheritanceView = true;
	/**
	 * A row index of -1 means no row is selected, and restoreSelectionsOnTabs skips it.
	 */
	private int fTabIndex = 0, fSuperClassRowIndex = -1, fPropertyRowIndex = -1,
			fConstraintRowIndex = -1;

	//	********************** Constructors **********************

	public ModelLocation(ProjectFrame projectFrame, AuthoringComponent component) {
		super(projectFrame, component);
		
		// With no selected concept, only the defaults are kept: inheritance view, tab 0 and no
		// selected rows.
		if(component.getSelectedConcept() == null)
			return;

		setIsInheritanceView();
		setCurrentConcept(component.getSelectedConcept());

		// store information about the selections made on the editor panes
		ClassDisplay classDisplay = component.getClassDisplay();
		GeneralTabDisplay generalTab = classDisplay.getGeneralTab();
		PropertiesTabDisplay propertyTab = classDisplay.getPropertiesTab();
		fTabIndex = classDisplay.getTabbedPane().getSelectedIndex();
		fSuperClassRowIndex = generalTab.getTable().getSelectedIndex();
		fPropertyRowIndex = propertyTab.getPropertiesTable().getSelectedRow();
		fConstraintRowIndex = propertyTab.getConstraintsTable().getSelectedRow();
	}

	// location focused on the given concept and property, showing the second tab
	public ModelLocation(ProjectFrame displayForm,
			AuthoringComponent authoringComponent, OMConcept theCurrentConcept,
			OMFunction theFocusedProperty) {
		super(displayForm, authoringComponent);
		setFunction(theFocusedProperty);

		setIsInheritanceView();
		setCurrentConcept(theCurrentConcept);
		
		fTabIndex = 1;

		setFunction(theFocusedProperty);
	}

	// private getters and setters
	private OMConcept getCurrentConcept() {
		if (fCurrentConceptId == null)
			return null;
		
		// In metamodel mode the ID is looked up in the metamodel; otherwise it is looked up in the
		// ontology.
		Ontology ont = ((AuthoringComponent)getComponentDisplay()).isMetamodelMode() ?
						getProjectModel().getMetaModel() :
						getOntology();
		return ont.getByID(fCurrentConceptId);
	}

	/**
	 * Stores the id of the current concept and of the current concept's package.
	 * 
	 * @param currentConcept - may be null
	 */
	private void setCurrentConcept(OMConcept currentConcept) {
		if(currentConcept == null)
			return;
		
		fCurrentConceptId = currentConcept.getID();
		
		OMNameSpace ns = null;
		// Only simple classes and namespaces record a package. The root namespace is never stored,
		// so display() then falls back to the selected concept.
		if(currentConcept instanceof OMSimpleClass)
			ns = ((OMSimpleClass)currentConcept).getNameSpace();
		else if(currentConcept instanceof OMNameSpace)
			ns = ((OMNameSpace)currentConcept).getNameSpace();
		
		if((ns != null) &&
				(ns != ns.getOntology().getRootNameSpace()))
			setIdOfCurrentConceptsPackage(ns.getID());
	}

	private UniqueID getIdOfCurrentConceptsPackage() {
		return fIdOfCurrentConceptsPackage;
	}

	private void setIdOfCurrentConceptsPackage(UniqueID idOfCurrentConceptsPackage) {
		fIdOfCurrentConceptsPackage = idOfCurrentConceptsPackage;
	}

	private OMFunction getFunction() {
		if(fFunctionID != null)
			return (OMFunction) getOntology().getFunctionManager().getByID(fFunctionID);
		else
			return null;
	}

	private void setFunction(OMFunction function) {
		// A null argument leaves any earlier function ID in place.
		if(function != null)
			fFunctionID = function.getID();
	}

	private void setIsInheritanceView() {
		fInheritanceView = ((AuthoringComponent) getComponentDisplay()).isInheritanceView();
	}

	@Override
	public void display() {
		super.display();
		ProjectController proj = getProject();
		final AuthoringComponent ac = (AuthoringComponent)getComponentDisplay();
		
		// The component is switched only when a different one is currently showing.
		if(ProjectUtil.getCurrentlyDisplayedComponent() != ac)
			proj.displayComponent(ac);

		OMConcept currentConcept = getCurrentConcept();
		final boolean displayingStoredConcept;
		
		// A retired concept is treated as gone. Display then falls back to its package, or else to
		// the selected concept.
		if((currentConcept != null) && (! currentConcept.isRetired())) {
			displayingStoredConcept = true;
			ac.display(currentConcept);
		}
		else {
			displayingStoredConcept = false;
			
			OMConcept conceptToDisplay = null;
			// first see if current concept is part of a package
			UniqueID idOfCurrentConceptsPackage = getIdOfCurrentConceptsPackage();
			
			// if we have an id for the current concept's package...
			if(idOfCurrentConceptsPackage != null) {
				// display it
				conceptToDisplay = findParentToDisplay(idOfCurrentConceptsPackage, ac);
			}
			else {
				// otherwise display the selected concept
				conceptToDisplay = ac.getSelectedConcept();
			}

			// If there is nothing to show, this returns before restoring anything, so the tab and
			// view stay as they are.
			if(conceptToDisplay == null)
				return;
			
			ac.display(conceptToDisplay);
		}

		// Queued on the event thread so it runs after the events already posted by ac.display.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				//restore tab, view and selections
				restoreSelections(ac, displayingStoredConcept);
			}
		});
	}

	private void restoreSelections(final AuthoringComponent ac, boolean displayingStoredConcept) {
		ac.getClassDisplay().getTabbedPane().setSelectedIndex(fTabIndex);
		if(fInheritanceView)
			ac.showInheritanceView();
		else
			ac.showNameSpaceView();

		//restore other selections, if appropriate
		if(displayingStoredConcept)
			restoreSelectionsOnTabs(ac);
	}

	private OMConcept findParentToDisplay(UniqueID idOfCurrentConceptsPackage,
			AuthoringComponent ac) {
		Ontology ont = ac.isMetamodelMode() ?
						getProjectModel().getMetaModel() :
						getOntology();
		OMConcept conceptToDisplay = ont.getNameSpaceManager().getByID(
				idOfCurrentConceptsPackage);

		//	find the first parent that isn't currently retired
		if (conceptToDisplay.isRetired()) {
			// Walks up the enclosing namespaces until it finds one that is not retired.
			while ((conceptToDisplay != null) && (conceptToDisplay.isRetired()))
				conceptToDisplay = ((OMNameSpace) conceptToDisplay).getNameSpace();

			// The root namespace is never used as the target; the selected concept is shown
			// instead.
			if ((conceptToDisplay == null) || (conceptToDisplay == ont.getRootNameSpace()))
				//there isn't any parent that isn't retired				
				conceptToDisplay = ac.getSelectedConcept();
		}

		return conceptToDisplay;
	}
	private void restoreSelectionsOnTabs(AuthoringComponent ac) {
		ClassDisplay clsDspl = ac.getClassDisplay();

		//select the currently selected super class row
		if (clsDspl.getGeneralTab().getTable().getModel().getSize() > fSuperClassRowIndex &&
				fSuperClassRowIndex != -1)
			clsDspl.getGeneralTab().getTable().setSelectedIndex(fSuperClassRowIndex);

		//select the currently selected property row
		if (clsDspl.getPropertiesTab().getPropertiesTable().getRowCount() > fPropertyRowIndex &&
				fPropertyRowIndex != -1) {
			clsDspl.getPropertiesTab().getPropertiesTable().setRowSelectionInterval(
					fPropertyRowIndex,
					fPropertyRowIndex);
			// Called after the row is set so the properties tab reacts to the new selection.
			clsDspl.getPropertiesTab().propertySelected();
		}

		//select the currently selected constraint row
		OMFunction function = getFunction();
		// The constraint row is restored only when a function was recorded. That property is
		// selected first so the constraints table shows its rows.
		if (function != null) {
			clsDspl.getPropertiesTab().setSelectedProperty(function);
			if (clsDspl.getPropertiesTab().getConstraintsTable().getRowCount() > fConstraintRowIndex &&
					fConstraintRowIndex != -1)
				clsDspl.getPropertiesTab().getConstraintsTable().setRowSelectionInterval(
						fConstraintRowIndex,
						fConstraintRowIndex);
		}		
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof ModelLocation) {
			ModelLocation modelLocation = (ModelLocation)obj;
			// Only the resolved concept is compared, by identity; tab, view and rows are ignored.
			// Two locations with no concept are equal.
			if(getCurrentConcept() == modelLocation.getCurrentConcept()){
				//locations are equal when they refer to the same concept
				return true;
			}
			else
				return false;
		}
		else
			return false;
	}
}
