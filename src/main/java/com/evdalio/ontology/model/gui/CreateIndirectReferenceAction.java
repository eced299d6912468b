/*
 * Handles the properties-tab action that opens an IndirectReferenceDialog for the selected
 * property path. When OK is pressed, it runs CreatePhantomIndirectReferenceCommand with the
 * dialog's source, path and names. The static helper can also be called with any frame, and it
 * returns the created function, or null if none was created. Enabling requires a selected path
 * that is not empty.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractPropertiesAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Create a phantom indirect reference for a selected property path
 */
public class CreateIndirectReferenceAction extends AbstractPropertiesAction {

  public CreateIndirectReferenceAction() {
    super("CreateIndirectReferenceAction");
  }

  public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
    PropertiesTabDisplay propertiesTab = getPropertiesTab(getProjectController());
    PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
    presentDialogAndCreateIfOK(selectedPropertyPath, ProjectUtil.getProjectFrame());
  }

  /**
   * A one-element array lets the anonymous OK listener hand the created function back to this
   * method. It is read after show() returns and stays null if no OK attempt succeeded.
   */
  public static OMFunction presentDialogAndCreateIfOK(PropertyPath selectedPropertyPath, Frame frame) {
    OMSimpleClass srcClass = selectedPropertyPath.getSourceClass();
    final IndirectReferenceDialog dlg = new IndirectReferenceDialog(frame, selectedPropertyPath, srcClass, true);
    GuiUtil.placeInCenterOfParent(dlg, frame);
    final OMFunction[] newProp = new OMFunction[1];
    dlg.addOKListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        PropertyPath indirect = dlg.getIndirect();
        OMSimpleClass src = dlg.getSrc();
        String phantomName = dlg.getPhantomName();
        String inverseName = dlg.getInverseName();
        
        // When the indirect path's target is a system concept, only a warning is shown; creation
        // still goes ahead.
        if (indirect.getSimpleTargetOf().isSystemConcept()) {
          JOptionPane.showMessageDialog(dlg, CoherenceConstants.ontology_model_gui_IndirectReferenceDialog_NoInverseWarning);
        }
        
        // The dialog is disposed only on success; on an ExtendedException the handler reports the
        // error and the dialog stays open.
        try {
          newProp[0] = (OMFunction) (new CreatePhantomIndirectReferenceCommand(src, indirect,
            phantomName, inverseName)).execute();
          // Target filters from the dialog are applied to the new function after the command has
          // created it.
          newProp[0].setTargetFilters(dlg.getTargetFilters());
          dlg.dispose();
        } catch (ExtendedException e1) {
          ExceptionHandler.handle(e1);
        }
      }
    });
    dlg.show();
    return newProp[0];
  }

  protected boolean canActOnLockedConcepts() {
    return true;
  }
  
  /**
   * Enabled only when the base checks pass and the selected path exists with at least one element.
   */
  public boolean shouldBeEnabled(ProjectController proj) {
    if (!super.shouldBeEnabled(proj)) {
      return false;
    }
    PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);
    PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
    if (selectedPropertyPath == null) {
      return false;
    }
    if (selectedPropertyPath.size() == 0) {
      return false;
    }
    return true;
  }
  
  protected boolean validforIndirect() {
    return true;
  }

  protected boolean validforInherited() {
    return true;
  }
}
