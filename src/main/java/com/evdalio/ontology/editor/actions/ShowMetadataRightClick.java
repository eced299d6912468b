/*
 * Opens the metadata dialog for the concepts handed in by setParam on a right-click, and uses the
 * element focused in the displayed component when no concepts were set.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.UConcept;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.ProjectController;

import java.util.EventObject;

public class ShowMetadataRightClick extends ShowMetadata implements ParameterizedAction{
	public static final String NAME = "ShowMetadataRightClick";
	
	/**
	 * Set only by setParam; it keeps its value for later invocations until the next setParam call.
	 */
	protected UConcept[] fConcepts; //the param
	
	/***************************************************************************
	 * Constructor
	 */
	public ShowMetadataRightClick() {
		super(NAME);
	}
	
	protected ShowMetadataRightClick(String name) {
		super(name);
	}
	
	public void setParam(UConcept[] concept, EventObject event) {
		this.fConcepts = concept;
	}
		
	public UConcept[] getParam(){
		return fConcepts;
	}
	
	
	/***************************************************************************
	 * @see ShowMetadata#getSuppliers(ProjectController)
	 */
	protected MDObject getSuppliers(ProjectController project) {
		if (getParam()!=null){
			// getMetamodeledObjectFromFocus reduces the array to its first concept, so the other
			// concepts are ignored.
			return getMetamodeledObjectFromFocus(getParam());
		}else{
			// A null focused element gives null here, since null is not an MDObject, and no dialog
			// opens.
			return getMetamodeledObjectFromFocus(project.getCurrentDisplayedComponent().getFocusedElement());
		}
	}
	
	
}
