/*
 * Wraps a ConstraintEditorPanel in a resizable dialog for creating a new class constraint or
 * editing an existing one, and passes most queries and enablement changes on to that panel. The
 * constructor builds the panel through init, which also loads an existing constraint and picks the
 * title. show then restores the size remembered in a static field shared by every instance. For a
 * new constraint, show also replaces the panel's property with the one selected in the authoring
 * component's properties tab. Closing the window saves the current size back to that field, so the
 * next dialog opens at the same size.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;

import javax.swing.JFrame;

public class EditConstraintDialog extends UDialog {

  private ConstraintEditorPanel fConstraintEditorPanel = null;
  private boolean fIsNewConstraint = true;
  private AuthoringComponent fAuthoringComponent = null;
  /**
   * Shared by all instances; it stays null until a dialog closes or setStoredDialogSize supplies a
   * size, and until then the 800 by 400 size from init is kept.
   */
  private static Dimension fDialogSize = null;

  public EditConstraintDialog(
      JFrame f,
      OMSimpleClass source,
      PropertyPath property,
      boolean isNewConstraint,
      OMClassConstraint constraint,
      AuthoringComponent ac) {
    super(f, source.getName());
    init(source, property, isNewConstraint, constraint, ac);
    // The panel must exist before this listener fires, because the open handler uses
    // fConstraintEditorPanel; init above creates it.
    this.addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        fConstraintEditorPanel.requestInitialFocus();
      }

      // remember the dialog size in the shared static field when the dialog closes
      public void windowClosed(WindowEvent e) {
        storeDialogSize();
        super.windowClosed(e);
      }
    });
  }

  private void restoreDialogSize() {
    if (fDialogSize != null) {
      double height = fDialogSize.getHeight();
      double width = fDialogSize.getWidth();
      // A stored size with a zero or negative width or height is ignored, leaving the size set in
      // init.
      if (height > 0 && width > 0) {
        this.setSize(fDialogSize);
      }
    }
  }

  private void storeDialogSize() {
    fDialogSize = this.getSize();
  }

  public static Dimension getStoredDialogSize() {
    return fDialogSize;
  }

  /**
   * Null is ignored, so this can replace the stored size but never clear it.
   */
  public static void setStoredDialogSize(Dimension size) {
    if (size != null) {
      fDialogSize = size;
    }
  }

  /**
   * The editor panel is switched too, so its fields follow the dialog's enabled state.
   */
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    fConstraintEditorPanel.setEnabled(b);
  }

  public void makeNonEditable() {
    fConstraintEditorPanel.setEnabled(false);
    setOnlyCloseButton();
  }

  public void setConstraintName(String name) {
    fConstraintEditorPanel.setConstraintName(name);
  }

  public ConstraintInfo getConstraintInfo() {
    return getConstraintEditorPanel().getConstraintInfo();
  }

  public PropertyPath getPropertyPath() {
    return fConstraintEditorPanel.getProperty();
  }

  public String getConstraintName() {
    return fConstraintEditorPanel.getConstraintName();
  }

  public int getConstraintType() {
    return fConstraintEditorPanel.getConstraintType();
  }

  public Collection getChangedMetadataValues()
      throws ExtendedException {
    return getConstraintEditorPanel().getChangedMetadataValues();
  }

  public void show() {
    restoreDialogSize();
    // For a new constraint, the path given to the constructor is overridden by the property
    // currently selected in the properties tab, read again on every show.
    if (isNewConstraint()) {
      PropertyPath newPath = getAuthoringComponent().getClassDisplay().getPropertiesTab().getSelectedPropertyPath();
      fConstraintEditorPanel.setPropertyAndDisplayedPropertyName(newPath);
    }
    super.show();
  }

  public void selectConstraintName() {
    fConstraintEditorPanel.selectConstraintName();
  }

  private void setAuthoringComponent(AuthoringComponent ac) {
    fAuthoringComponent = ac;
  }

  private void setNewConstraint(boolean isNew) {
    fIsNewConstraint = isNew;
  }

  private ConstraintEditorPanel getConstraintEditorPanel() {
    return fConstraintEditorPanel;
  }

  private AuthoringComponent getAuthoringComponent() {
    return fAuthoringComponent;
  }

  private boolean isNewConstraint() {
    return fIsNewConstraint;
  }

  private void init(
      OMSimpleClass src,
      PropertyPath property,
      boolean isNewConstraint,
      OMClassConstraint constraint,
      AuthoringComponent ac) {
    // The authoring component is kept because show later reads the selected property path from it.
    setAuthoringComponent(ac);
    fConstraintEditorPanel = new ConstraintEditorPanel(ac.getProject(), src, property);

    this.setResizable(true);
    this.setSize(800, 400);
    setMainComponent(fConstraintEditorPanel);
    fConstraintEditorPanel.requestFocus();
    getRootPane().setDefaultButton(null);

    setMainComponent(fConstraintEditorPanel);

    String titleBundle;
    // Only the edit branch calls initializeFromExistingConstraint, which is the only place
    // fIsNewConstraint becomes false; for a new constraint it keeps its default of true.
    if (!isNewConstraint) {
      // fill the editor from the existing constraint
      initializeFromExistingConstraint(constraint);
      titleBundle =
          CoherenceConstants.ontology_editor_dialogs_EditConstraintDialog_constraintsTitle_edit;
    } else {
      titleBundle = CoherenceConstants.ontology_editor_dialogs_EditConstraintDialog_constraintsTitle_new;
    }
    setTitle(titleBundle);
  }

  private void initializeFromExistingConstraint(OMClassConstraint constraint) {
    setNewConstraint(false);
    fConstraintEditorPanel.initializeFromExistingConstraint(constraint);
  }

  /** Return the underlying metadata object that this editor is working on.
   *  @return Metadata object.
   */
  public MDObject getMDObject() {
    return fConstraintEditorPanel.getMetadataPanel().getMDObject();
  }
}
