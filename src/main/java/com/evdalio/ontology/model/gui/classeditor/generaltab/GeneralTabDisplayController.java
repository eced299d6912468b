package com.evdalio.ontology.model.gui.classeditor.generaltab;

import com.evdalio.ontology.editor.ListItemNotSelectedException;
import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.editor.dialogs.PostActionImpactDialog;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.ListModel;

import org.apache.log4j.Logger;

/**
 * A utility controller for a <code>{@link GeneralTabDisplay}</code>; Has enough
 * information to do everything the display component needs, including
 * performing certain actions (e.g. adding/removing superclasses)
 */
public class GeneralTabDisplayController {
  private static final Logger LOGGER = ULog.getLogger(GeneralTabDisplayController.class);
  private static final String fSameClassInheritanceMsg = CoherenceConstants.ontology_editor_classeditor_GeneralTabDisplay_SameClassInheritanceMsg;
  
  private GeneralTabDisplay fDisplay;

  public GeneralTabDisplayController(GeneralTabDisplay display) {
    fDisplay = display;
  }

  private SuperclassesListModel getModel() {
    return fDisplay.getModel();
  }
  
  /**
   * Adds the given superclass to the model, selects it, and updates the
   * display and buttons.
   * @return <code>true</code> for success, <code>false</code> if failed 
   */
  boolean _addSuperclass(ActionEvent e, OMSimpleClass superClass) {
    // Returns false only when the model rejects the addition with an ExtendedException; that error
    // is already reported here, so callers should not report it again.
    LOGGER.debug("Called addSuperclass with superclass = " + superClass);

    try {
      // The model changes first, so if it throws, the display, selection and buttons stay as they
      // were. On success the new superclass is always the last entry, which is why the selection
      // below uses size-1.
      getModel().addSuperclass(superClass);
      
      ULog.getLogger("APPLICATION.action.AddSuperclass").info("Class:" + fDisplay.getDisplayedClass() + ", Superclass:" + superClass);
      // update the visuals
      fDisplay.getParentClassDisplay().setDisplayedClass(fDisplay.getDisplayedClass());

      // newly added is last element
      fDisplay.fSuperclassesLst.setSelectedIndex(getModel().getSize()-1);
      
      // select the new superclass
      setButtonsSelectedSuperclass();
      return true;
    } catch (ExtendedException ee) {
      ExceptionHandler.handle(ee); // handle error
    }
    return false;
  } // addSuperclass(..)

  /**
   * Displays a class selection dialog for choosing a superclass. When it's
   * OK'd, adds the super to the list and selects it; If it is Cancelled,
   * simply closes.
   */
  void addSuperclass(ActionEvent e) {
    String title = CoherenceConstants.ontology_editor_classeditor_GeneralTabDisplay_AddSuperclassDialogTitle;
    title += " for " + fDisplay.getDisplayedClass().getName();
    
    ProjectFrame projectFrame = ProjectController.getProjectFrame();
    final AuthoringComponent authoringComponent = ProjectUtil.getMetaModelOrAuthoringComponent();
    // Captured once, before the dialog opens, so the selection listener can compare against it.
    final OMSimpleClass rootClass = authoringComponent.getOntology().getRootClass();
    final ClassSelectionDialog dialog = 
      new ClassSelectionDialog(projectFrame, title, false, null, null, false);
    
    // The dialog is disposed only after a successful add. On every false return, including
    // self-inheritance, it stays open so the user can pick again.
    dialog.addOKListener(new ProjectUndoableActionObject() {
      public boolean undoableActionPerformed(ActionEvent event) {
        OMConcept c = dialog.getSelectedConcept();
        // Concepts that are not OMSimpleClass fall through to false. The self-check compares by
        // identity.
        if (c instanceof OMSimpleClass) {
          // check if same-class inheritance attempted
          if (fDisplay.getDisplayedClass() == c) {
            // same-class inheritance attempted
            ExceptionHandler.handle(new Exception(fSameClassInheritanceMsg));
            return false;
          }
          
          if (_addSuperclass(event, (OMSimpleClass) c)) {
            info("AddSuperclass", "Added superclass " + c + " to " + 
                fDisplay.getDisplayedClass());
            dialog.dispose();
            
            // Expands the new superclass in the tree, looked up again rather than reusing the
            // dialog's component.
            ProjectUtil.getMetaModelOrAuthoringComponent().expandConceptInTree(c);
            return true;
          }
        }
        return false;
      }
    });
    
    // setup the OK button
    dialog.addConceptSelectionListener(new ConceptSelectionListener() {
      // OK is enabled only for an OMSimpleClass that is not Root and not isSubclassOf the
      // displayed class. It must also not already be among its superclasses. The displayed class
      // itself is rejected separately in the OK handler.
      public void objectSelected(SelectionEvent event) {
        OMConcept c = (OMConcept) event.getSelected();
        
        boolean enable = false;
        if (c instanceof OMSimpleClass) {
          OMSimpleClass cls = (OMSimpleClass) c;
          // Root is compared by identity with the instance captured when the dialog opened.
          enable = (cls != rootClass);
          if (enable) {
            enable = !(cls.isSubclassOf(fDisplay.getDisplayedClass()));
          }
          if (enable) {
            enable = !(fDisplay.getDisplayedClass().getSuperclassesSortedByName().contains(cls));
          }
        }
        dialog.getOKButton().setEnabled(enable);
      }}
    ); // setup the OK button
    dialog.show();
  } // addSuperclass(..)
  
  /**
   * With no valid selection the error is reported and the method returns without prompting.
   */
  void removeSuperclass(ActionEvent evt) throws ExtendedException {
    
    int selectedClassIndex;
    try {
      selectedClassIndex = getSelectedIndex();
    } catch (ListItemNotSelectedException e) {
      ExceptionHandler.handle(e); // handle error
      return;
    }
    
    OMSimpleClass superClassToRemove = 
      getModel().getSuperclass(selectedClassIndex);
    
    
    // The removal lives in this action object, which reads the list selection when it runs. It is
    // handed to the confirmation dialog rather than run here.
    ProjectUndoableActionObject action = 
      new RemoveInheritanceUndoableActionObject();
    // show the Prompt
    int result = PostActionImpactDialog.confirm(superClassToRemove, action, evt);
    
    // Any result other than OK, including closing the prompt, leaves the model unchanged.
    if (result != JOptionPane.OK_OPTION) {
      return; // no change!
    }
    // The class comes from the authoring component's selected concept and is used only in the log
    // line.
    OMSimpleClass thisClass = (OMSimpleClass)
      fDisplay.getParentClassDisplay().getAuthoringComponent().getSelectedConcept();
    ULog
        .getLogger("APPLICATION.action.RemoveSuperclass")
        .info(
            "Subclass:" + thisClass + " , Superclass:" + superClassToRemove);
    // Reselects the first entry, or disables Remove if the list is empty.
    justRemovedSuperclass();
    fDisplay.fSuperclassesLst.repaint();
  } // removeSuperclass(..)
  
  /** get selected index or throw Exception */
  private int getSelectedIndex() 
    throws ListItemNotSelectedException {
    
    // -1 is the JList value for no selection. The upper bound rejects a selection left over from a
    // longer list.
    int selectedClassIndex = fDisplay.fSuperclassesLst.getSelectedIndex();
    if (selectedClassIndex == -1 || selectedClassIndex >= getModel().getSize()) {
      // user didn't choose!
      throw new ListItemNotSelectedException();
    }
    return selectedClassIndex;
  }

  
  
  /** 
   * Called after a superclass is deleted to handle adjusting button states, 
   * selections, etc.
   */
  private void justRemovedSuperclass() {

    if (getModel().getSize() > 0) {
      // auto-select first element
      fDisplay.fSuperclassesLst.setSelectedIndex(0);
      setButtonsSelectedSuperclass();
    }
    else {
      // no elements left in list
      setButtonsNoSuperclassSelected();
    }
  }
  
  /**
   * Asks whether <code>Root</code> is the only superclass of the displayed class.
   */
  public boolean isBeingOnlySuperclass() {
    // The size check comes first because isFirstElementRoot reads element 0 without a bound check.
    // A null model counts as false.
    if (getModel() != null && getModel().getSize() == 1) {
      // Superclass list has one entry.
      return getModel().isFirstElementRoot();
    }
    return false;
  }
  
  
  /**
   * A null displayed class is logged and disables editing instead of throwing.
   */
  private boolean allowEdits() {
    OMSimpleClass displayedClass = fDisplay.getDisplayedClass();
    if (displayedClass == null) {
      LOGGER.warn("displayed class is null");
    }
    // The user can edit if the fields are supposed to be editable and she's
    // not looking at a system concept.
    return fDisplay.isEditable() && displayedClass != null
      && !displayedClass.isSystemConcept();
  }
  
  void setButtonsSelectedSuperclass() {
    boolean allowEdits = allowEdits();
    fDisplay.fAddBtn.setEnabled(allowEdits);
    fDisplay.fEditBtn.setEnabled(allowEdits);
    // Remove stays off while Root is the only superclass; removing it would only make the model
    // put Root back.
    fDisplay.fRemoveBtn.setEnabled(allowEdits && !isBeingOnlySuperclass());
  }
  
  private void setButtonsNoSuperclassSelected() {
    fDisplay.fAddBtn.setEnabled(allowEdits());
    fDisplay.fEditBtn.setEnabled(allowEdits());
    fDisplay.fRemoveBtn.setEnabled(false);
  }
  
  private void setClassnameTextField() {
    fDisplay.fNameTxt.setText(EditorUtil.toFormattedString(fDisplay.getDisplayedClass()));
  }
  
  /**
   * Uses the same selection and button rules as after a removal.
   */
  public void refillData() {
    setClassnameTextField();
    
    if (getModel().getSize() > 0) {
      // auto-select first element
      fDisplay.fSuperclassesLst.setSelectedIndex(0);
      setButtonsSelectedSuperclass();
    }
    else {
      // no elements left in list
      setButtonsNoSuperclassSelected();
    }
    fDisplay.fSuperclassesLst.repaint();
  }
  
  /**
   * Select a superclass
   */
  void setSelectedSuperclass(OMSimpleClass superclass) {
    // Models of other types are ignored. A class not in the list yields index -1.
    ListModel model = fDisplay.fSuperclassesLst.getModel();
    if (model instanceof SuperclassesListModel) {
      SuperclassesListModel superClassModel = (SuperclassesListModel) model;
      int index = superClassModel.getIndex(superclass);
      fDisplay.fSuperclassesLst.setSelectedIndex(index);
    }
  }
  
  /**
   * Undoable action for removing superclasses
   */
  private class RemoveInheritanceUndoableActionObject extends ProjectUndoableActionObject {
    /**
     * Uses the selection at the moment the action runs, not when the object was created.
     */
    public boolean undoableActionPerformed(ActionEvent event) {
      int idx = fDisplay.fSuperclassesLst.getSelectedIndex();
      try {
        getModel().removeSuperclass(idx);
        return true;
      } catch (ExtendedException ee) {
        ExceptionHandler.handle(ee);
      }
      return false;
    }
  }
} // GeneralTabDisplayController
/*
 * Local Variables: mode: java c-basic-offset: 2; tab-width: 8
 */
