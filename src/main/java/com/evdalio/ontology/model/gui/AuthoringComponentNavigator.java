/*
 * Connects the concept tree panel to its owning authoring component. The constructor builds a
 * multi-select ConceptViewPanel, attaches a status-bar selection listener and registers this
 * navigator on the panel's trees. When a node is selected, nodeSelected sends the concept to the
 * owner's class pane or namespace pane, then refreshes the project frame's actions and status
 * text. The view and selection methods delegate to the panel, and discard unhooks both listeners
 * added at construction before discarding the panel.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.gui.ComponentNavigator;
import com.evdalio.ontology.project.gui.StatusBarConceptSelectionListener;
import com.evdalio.user.authorization.AuthorizationManager;

import java.util.ArrayList;

import javax.security.auth.login.LoginException;
import javax.swing.JPanel;
import javax.swing.tree.TreePath;

public class AuthoringComponentNavigator extends ComponentNavigator 
implements ClassTreeNavigator {

  private ConceptViewPanel fConceptViewPanel;
  private StatusBarConceptSelectionListener fSelectionListener;

  public AuthoringComponentNavigator(AuthoringComponent authComp) {
    super(authComp);
    
    fConceptViewPanel = new ConceptViewPanel(true, authComp.getMetaLevel());
    fSelectionListener = new StatusBarConceptSelectionListener();
    // The listener is kept in a field so that discard can remove this same instance later.
    fConceptViewPanel.addListenerToList(fSelectionListener);
    fConceptViewPanel.setMultipleSelection(true);
    
    // Dragging is enabled only on the namespace tree; both trees get the steady tooltip mode.
    fConceptViewPanel.getNameSpaceTree().setDragEnabled(true);
    GuiUtil.setSteadyTooltipMode(fConceptViewPanel.getNameSpaceTree());
    GuiUtil.setSteadyTooltipMode(fConceptViewPanel.getInheritanceTree());
    // Registers this navigator on the panel's trees; discard removes it again before the panel is
    // discarded.
    getConceptViewPanel().addTreesSelectionListener(this);
  }
  
  public ConceptViewPanel getConceptViewPanel() {
    return fConceptViewPanel;
  }

  public JPanel getGuiPanel() {
    return getConceptViewPanel();
  }
  
  /**
   * Casts the owner back to AuthoringComponent; the constructor only accepts that type.
   */
  private AuthoringComponent getAuthoringComponent() {
    return (AuthoringComponent)getOwner();
  }

  /**
   * Clearing the editor state means showing no class; when the owner is active this still switches
   * to the class pane with nothing in it.
   */
  protected void nullOutEditorState() {
    displayClass(null);
  }
  
  /**
   * An empty selection, or a discarded or retired concept, returns at once and leaves the panes,
   * actions and status bar as they were. A shared login session is created or reused before
   * anything is displayed; a LoginException is rethrown unchecked, so a failed login aborts the
   * rest of the handling.
   */
  public void nodeSelected() {
    OMConcept concept = (OMConcept) getSelectedMDObject();
    if (concept == null || concept.isDiscarded() || concept.isRetired()) {
      return;
    }
    try {
      AuthorizationManager.createOrReuseSharedLoginSession(true);
    } catch (LoginException e) {
      throw new RuntimeException(e);
    }
    if (concept instanceof OMSimpleClass) {
      OMSimpleClass omSimpleClass = (OMSimpleClass)concept;
      displayClass(omSimpleClass);
    } else if (concept instanceof OMNameSpace) {
      displayNameSpace((OMNameSpace) concept);
    } else {
      // Any concept that is neither a simple class nor a namespace clears the class pane.
      assert concept != null;
      displayClass(null);
    }
    // Actions and status are refreshed only after the pane has been updated, so they reflect the
    // concept now shown.
    getOwner().getProjectFrame().reevaluateActions();
    getOwner().getProjectFrame().metaModeledSelectedNull();
    updateStatus(concept);      
  }
  
  /**
   * Does nothing while the owner is inactive. In the inheritance view, the parent node of the
   * selected path becomes the preselected superclass on the general tab; for a path root > A > B
   * with B selected, A is chosen. The path-count check skips a selected root, which has no parent.
   */
  private void displayClass(OMSimpleClass c) {
    if (!getAuthoringComponent().isActive()) {
      return;
    }
    getAuthoringComponent().toggleToClassPane();

    getAuthoringComponent().getClassDisplay().setDisplayedClass(c);
    if (c != null && getConceptViewPanel().isInheritanceView()) {
      TreePath path = getConceptViewPanel().getCurrentTree().getSelectionPath();
      if (path != null && path.getPathCount() > 1) {
        FlatMDObject flat = (FlatMDObject)path.getParentPath().getLastPathComponent();
        getAuthoringComponent().getClassDisplay().getGeneralTab().setSelectedSuperclass(
            (OMSimpleClass) flat.getMDObject());
      }
    }
  }
  
  /**
   * n must not be null, since its isEditable result is passed to the package display to decide
   * whether it can be edited.
   */
  private void displayNameSpace(OMNameSpace n) {
    AuthoringComponent authoringComponent = getAuthoringComponent();
    if (!authoringComponent.isActive()) {
      return;
    }
    authoringComponent.toggleToNameSpacePane();
    authoringComponent.getPackageDisplay().setDisplayedNamespace(n, n.isEditable());
  }

  
  
  /**
   * The status text is built by the owner for the given element and pushed to the project frame.
   */
  private void updateStatus(Object o) {
    getAuthoringComponent().getProjectFrame().setStatus(getAuthoringComponent().getStatusForElement(o));
  }

  public void toggleView() {
    fConceptViewPanel.toggleView();
  }
  
  /**
   * Toggles only when the namespace view is not already showing, so repeated calls leave it in the
   * namespace view.
   */
  public void toggleToPackageView() {
    if (!isPackageView()) {
      toggleView();
    }
  }
  
  public boolean isPackageView() {
    return fConceptViewPanel.isNameSpaceView();
  }
  
  public boolean isInheritanceView() {
    return fConceptViewPanel.isInheritanceView();
  }
  
  public ArrayList getMultipleSelectedConcepts() {
    return fConceptViewPanel.getMultipleSelectedConcepts();
  }

  public void setSelectedConcept(OMConcept concept) {
    getConceptViewPanel().getCurrentTree().setSelectedElement(concept);
  }
  
  
  /**
   * Removes the status listener and this navigator in the reverse order of the constructor's
   * registrations, then discards the panel.
   */
  public void discard() {
    getConceptViewPanel().removeConceptSelectionListener(fSelectionListener);
    getConceptViewPanel().removeTreesSelectionListener(this);
    getConceptViewPanel().discard();
  }
}
