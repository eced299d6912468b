/*
 * Opens a TargetRestrictionDialog for the first property of the selected path. On OK, it runs
 * CreatePhantomTargetRestriction for the selected class with the dialog's property, target and
 * names. Enabling requires a path of exactly one property whose simple target is not primitive.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.model.CreatePhantomTargetRestriction;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractPropertiesAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Create a phantom target restriction under a selected property
 */
public class CreateTargetRestrictionAction extends AbstractPropertiesAction {

  public CreateTargetRestrictionAction() {
    super("CreateTargetRestrictionAction");
  }

  public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
    PropertiesTabDisplay propertiesTab = getPropertiesTab(getProjectController());
    // The source class is captured when the action runs, not when OK is pressed, so the listener
    // uses that class even if the selection changes later.
    final OMSimpleClass srcClass = propertiesTab.getSelectedClass();
    PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();

    final TargetRestrictionDialog targetRestrictionDialog = new TargetRestrictionDialog(ProjectUtil.getProjectFrame(), selectedPropertyPath.getFirst(), true);
    
    targetRestrictionDialog.addOKListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        OMFunction property = targetRestrictionDialog.getProperty();
        OMSimpleClass restrictedTarget = targetRestrictionDialog.getRestrictedTarget();
        String restrictedName = targetRestrictionDialog.getRestrictedName();
        String inverseName = targetRestrictionDialog.getInverseName();
        
        // The dialog is disposed only on success; on an ExtendedException the handler reports the
        // error and the dialog stays open.
        try {
          (new CreatePhantomTargetRestriction(property, restrictedTarget, srcClass, restrictedName,
            inverseName)).execute();
          targetRestrictionDialog.dispose();
        } catch (ExtendedException e1) {
          ExceptionHandler.handle(e1);
        }
      }
    });
    targetRestrictionDialog.show();
  }
  
  protected boolean canActOnLockedConcepts() {
    return true;
  }

  /**
   * For example, a path of two properties is disabled, and so is a single property whose simple
   * target is primitive.
   */
  public boolean shouldBeEnabled(ProjectController proj) {
    if (!super.shouldBeEnabled(proj)) {
      return false;
    }
    PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);
    PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
    if (selectedPropertyPath == null || selectedPropertyPath.size() != 1) {
      return false;
    }
    OMFunction prop = selectedPropertyPath.getFirst();
    if (prop.getSimpleTargetOf().isPrimitive()) {
      return false;
    }
    return true;
  }
  
}
