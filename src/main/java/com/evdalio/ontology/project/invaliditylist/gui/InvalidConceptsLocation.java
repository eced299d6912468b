package com.evdalio.ontology.project.invaliditylist.gui;

import com.evdalio.ontology.editor.AbstractGuiLocation;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;

/**
 * Captures the location in some Problems list (e.g., the list of
 * concepts with invalidities, or some concept's invalidity list).
 */
public class InvalidConceptsLocation extends AbstractGuiLocation {

  private InvalidityListComponent fComp;
  private int fIndex;
  
  /**
   * Creates an InvalidConceptsLocation at the currently selected index 
   * (i.e., the current selected index in the provided {@link InvalidityListComponent}. 
   * @param pf The current project frame.
   * @param comp The ConceptsWithInvalidities component instance.
   */  
  public InvalidConceptsLocation(ProjectFrame pf, InvalidityListComponent comp) {
    super(pf, comp);
    fComp = comp;
    // The index is captured now. It is -1 when nothing is selected; the panel ignores out-of-range
    // indexes, so display then leaves the selection as it is.
    fIndex = fComp.getSelectedIndex();
  }
  
  /** 
   * Display the stored index in the stored component.
   */
  public void display() {
    // Switches to the validity view first, so the restored selection lands in the visible list.
    getProject().displayComponent(ProjectController.VALIDITY);
    fComp.setSelectedIndex(fIndex);
  }

}
