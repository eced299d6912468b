/*
 * Removes a superclass from the class shown in the General tab of the active component, which is
 * either the authoring or the meta-model component depending on ProjectUtil.isAuthoringDisplay().
 * The removal itself is delegated to that tab. The action is enabled only when the base check
 * passes, the selected concept is editable, and Root is not the class's only superclass.
 */
package com.evdalio.ontology.model.gui.classeditor.generaltab;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.gui.AbstractAuthoringAction;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class RemoveSuperclassAction extends AbstractAuthoringAction {

  public static final String NAME = "RemoveSuperclassAction";
  
  public RemoveSuperclassAction() {
    super(RemoveSuperclassAction.NAME);
  }

  /**
   * Tries to remove the selected superclass in the General tab.
   */
  public void concreteActionPerformed(ActionEvent evt) 
   throws ExtendedException {
    AuthoringComponent authoringComponent =
      ProjectUtil.getMetaModelOrAuthoringComponent();

    GeneralTabDisplay disp = 
      authoringComponent.getClassDisplay().getGeneralTab();
    
    // The General tab does the removal for the class it currently shows.
    disp.execRemoveSuperclass(evt);
  } // concreteActionPerformed(ActionEvent)

  public boolean shouldBeEnabled(ProjectController proj) {
    if (!super.shouldBeEnabled(proj)) {
      return false;
    }
    
    // is the element selected editable?
    boolean authoringDisplay = ProjectUtil.isAuthoringDisplay();
    // The component chosen here matches the one used below for the tab lookup, because both branch
    // on the same isAuthoringDisplay test.
    ComponentDisplay cd = authoringDisplay ? 
        proj.getAuthoringComponent() : proj.getMetaModelComponent();
    OMConcept selectedClass = (OMConcept) cd.getSelectedElement();

    // A non-editable selection disables the action before the superclass list is checked.
    if (!selectedClass.isEditable()) {
      return false;
    }
    
    // get metaModelOrAuthoringComponent
    AuthoringComponent authoringComponent = 
      ProjectUtil.isAuthoringDisplay() ?
          proj.getAuthoringComponent() : proj.getMetaModelComponent();
    
    GeneralTabDisplay disp = 
      authoringComponent.getClassDisplay().getGeneralTab();
    
    // enabled unless Root is the only superclass
    return !disp.getController().isBeingOnlySuperclass();
  } // shouldBeEnabled(ProjectController)
  
} // RemoveSuperclassAction
/*
 * Local Variables: mode: java c-basic-offset: 2; tab-width: 8
 */
