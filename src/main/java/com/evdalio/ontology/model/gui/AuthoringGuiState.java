/*
 * Pairs a concept view state with the GuiState of an authoring component, so the tree panel's view
 * state can be stored and read back.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.editor.GuiState;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewState;

public class AuthoringGuiState extends GuiState {

  private ConceptViewState fCvs;

  public AuthoringGuiState(ConceptViewState cvs, AuthoringComponent authoringComponent) {
    super(authoringComponent);
    fCvs = cvs;
  }
  
  public ConceptViewState getConceptViewState() {
    return fCvs;
  }
  
}
