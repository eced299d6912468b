/*
 * Creates a property on a class or edits an existing one, with a PropertyEditorPanel as the
 * dialog's main component. Each constructor stores the displayed class and the property being
 * edited (null for a new one), builds the panel, sizes the dialog, and tells the panel when the
 * window opens. When calledFromPropertyTab is true, OK runs EditPropertyAction and Cancel cleans
 * up the panel. EditPropertyAction validates the input and builds a PropertyInfo. It then either
 * adds the property through an undoable action or passes an edit action to PostActionImpactDialog,
 * and disposes the dialog only on success.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.gui.AppFrame;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.dialogs.PostActionImpactDialog;
import com.evdalio.ontology.editor.dialogs.TypeIsUndefinedException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.PropertyInfo;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class NewPropertyDialog extends UDialog {

  private PropertyEditorPanel fPropertyEditorPanel = null;
  private OMSimpleClass       fCurrentDisplayedClass = null;
  /**
   * Null when creating a property; when set, the dialog works in edit mode and the value is given
   * to the panel and to the edit action.
   */
  private OMFunction          fExistingProperty = null;

  /**
   * The new-property title is always passed to super; a constructor replaces it with the edit
   * title only when an existing property is given.
   */
  private static String fTitleForNew = CoherenceConstants.ontology_editor_NewPropertyDialog_NewProperty;
  private static String fTitleForEdit = CoherenceConstants.ontology_editor_NewPropertyDialog_EditProperty;

  public NewPropertyDialog(ComponentDisplay componentDisplay, AppFrame frame,
                           OMSimpleClass currentDisplayedClass, OMFunction existingProperty) {
    // Delegates with calledFromPropertyTab set to true, so the OK and Cancel listeners are always
    // installed on this path.
    this(componentDisplay, frame, currentDisplayedClass, existingProperty, true);
  }

  public NewPropertyDialog(ComponentDisplay componentDisplay, AppFrame frame,
                           OMSimpleClass currentDisplayedClass, boolean calledFromPropertyTab,
                           String suggestionForPropertyName) {
    // This path always creates a property: the existing property is cleared and the panel gets the
    // suggested name instead of a property.
    super(frame, fTitleForNew);
    fCurrentDisplayedClass = currentDisplayedClass;
    setExistingProperty(null);
    fPropertyEditorPanel = new PropertyEditorPanel(componentDisplay, suggestionForPropertyName,
                                                   currentDisplayedClass);
    // jbInit must follow the panel's creation because it installs fPropertyEditorPanel as the main
    // component.
    jbInit();
    // notify the editor panel once the dialog has been opened
    this.addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
                               fPropertyEditorPanel.windowOpened();
                             }
    });
    if (calledFromPropertyTab) {
      initValidationHook();
    }
  }

  public NewPropertyDialog(ComponentDisplay componentDisplay, AppFrame frame, OMSimpleClass currentDisplayedClass,
                           OMFunction existingProperty,
                           boolean calledFromPropertyTab) {
    super(frame, fTitleForNew);
    try {
      fCurrentDisplayedClass = currentDisplayedClass;
      setExistingProperty(existingProperty);
      if (existingProperty != null) {
        // Only a non-null existing property switches the title; the panel below receives the same
        // property, which may be null.
        setTitle(fTitleForEdit);
      }
      fPropertyEditorPanel = new PropertyEditorPanel(componentDisplay, currentDisplayedClass, existingProperty);
      jbInit();
      // notify the editor panel once the dialog has been opened
      this.addWindowListener(new WindowAdapter() {
        public void windowOpened(WindowEvent e) {
                                 fPropertyEditorPanel.windowOpened();
                               }
      });
      if (calledFromPropertyTab) {
        initValidationHook();
      }
    }
    catch(Exception e) {
      // A failure during construction is printed and rethrown; no dialog is created.
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  public OMSimpleClass getCurrentDisplayedClass() {
    return fCurrentDisplayedClass;
  }

  /**
   * Takes the panel's PropertyInfo and sets its element class from getElementType(true). It then
   * calls constructTarget and attaches the changed metadata values. tryEditProperty later requires
   * both the element class and the target class to be non-null.
   */
  public PropertyInfo createPropertyInfo() throws ExtendedException {
    PropertyInfo pi = getPropertyEditorPanel().getPropertyInfo();

    pi.setElementClass(
        getPropertyEditorPanel().getElementType(true));
    pi.constructTarget();
    pi.setChangedMDValues(getPropertyEditorPanel().getChangedMetadataValues());
    return pi;
  }

  private void setExistingProperty(OMFunction property) {
    fExistingProperty = property;
  }

  private OMFunction getExistingProperty() {
    return fExistingProperty;
  }

  private PropertyEditorPanel getPropertyEditorPanel() {
    return fPropertyEditorPanel;
  }

  /**
   * initialize the OK and cancel listeners
   */
  private void initValidationHook() {
    this.addOKListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Focus moves to OK before the action runs. setPropertiesDisplay is called afterwards even
        // when the edit was rejected and the dialog stays open.
        getOKButton().requestFocus();
        new EditPropertyAction().actionPerformed(e);
        ClassDisplay classDisplay =
            ProjectUtil.getMetaModelOrAuthoringComponent().
            getClassDisplay();
        classDisplay.setPropertiesDisplay();
      }
    });

    this.addCancelListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          // If cleanup throws, cancelPressed is skipped and the exception goes to
          // ExceptionHandler, so the dialog is not cancelled.
          fPropertyEditorPanel.cleanup();
          cancelPressed();
        } catch (ExtendedException ee) {
          ExceptionHandler.handle(ee);
        }
      }
    });
  }

  /**
   * Returns false when the on-screen input is invalid, when the add action reports failure, or
   * when the impact dialog answer is not OK; otherwise it returns true. It throws
   * TypeIsUndefinedException when the built info lacks an element class or a target class.
   */
  private boolean tryEditProperty(final ActionEvent e) throws ExtendedException {
    if (!getPropertyEditorPanel().isInputOnScreenValid()) {
      return false;
    }

    final PropertyInfo info = createPropertyInfo();
    if (info.getElementClass() != null && info.getTargetClass() != null ) {
      ClassDisplay classDisplay =
          ProjectUtil.getMetaModelOrAuthoringComponent().
          getClassDisplay();
      final PropertiesTabDisplay propDisplay = classDisplay.getPropertiesTab();

      if (getExistingProperty() == null) {
        // For a new property the add runs at once through an anonymous undoable action, and its
        // success flag becomes the result; an ExtendedException from propertyAdded is handled and
        // counts as failure.
        ProjectUndoableActionObject pund = new ProjectUndoableActionObject() {
          protected boolean undoableActionPerformed(ActionEvent event) {
            try {
              return propDisplay.propertyAdded(info);
            } catch (ExtendedException e1) {
              ExceptionHandler.handle(e1);
              return false;
            }
          }
        };
        pund.actionPerformed(e);
        return pund.isSuccess();
      }
      else {
        final ProjectUndoableActionObject pund = new EditPropertyUndoableActionObject(propDisplay, info, 
                                                                                      getExistingProperty());
        // For an edit, the action is passed to PostActionImpactDialog.confirm together with the
        // first element of the selected property path instead of being run here; any answer other
        // than OK keeps the dialog open.
        int result = PostActionImpactDialog.confirm(propDisplay.getSelectedPropertyPath().getFirst(), pund, e);
        if (result != PostActionImpactDialog.OK) {
          return false;
        }
      }
      // Reached for an edit once confirm returns OK; the success flag of the edit action is not
      // checked at this point.
      return true;
    } else {
      throw new TypeIsUndefinedException();
    }

  }

  private void jbInit() {
    this.setResizable(true);
    this.setMainComponent(fPropertyEditorPanel);
    // Initial size is 700 by 580 pixels, and the user can still resize the dialog.
    this.setSize(new Dimension(700, 580));
  }

  /**
   * Disposes the dialog only when tryEditProperty returns true, so invalid or unconfirmed input
   * leaves it open; an ExtendedException is passed to ExceptionHandler and the dialog also stays
   * open.
   */
  class EditPropertyAction implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      try {
        if (!tryEditProperty(e)) {
          return;
        }
        dispose();
      }
      catch(ExtendedException ee) {
        ExceptionHandler.handle(ee);
      }
    }
  }


  /**
   * Edit step for an existing property: calls propertyEdited with the new info and the original
   * property, and returns true unless an ExtendedException is raised, which is handled and
   * reported as false.
   */
  private class EditPropertyUndoableActionObject extends ProjectUndoableActionObject {
    private final PropertiesTabDisplay fPropDisplay;
    private final PropertyInfo         fInfo;
    private OMFunction                 fProp;

    public EditPropertyUndoableActionObject(final PropertiesTabDisplay propDisplay,
                                            final PropertyInfo info,
                                            final OMFunction prop) {
      fPropDisplay = propDisplay;
      fInfo = info;
      fProp = prop;
    }

    protected boolean undoableActionPerformed(final ActionEvent e) {
      try {
        fPropDisplay.propertyEdited(fInfo, fProp);
        return true;
      } catch (ExtendedException ee) {
        ExceptionHandler.handle(ee);
        return false;
      }
    }
  }
}
