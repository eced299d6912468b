/*
 * Action that opens the new-package dialog, starting from the parent package that the inherited
 * getInitialParentPackage picks for the current project.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

public class InsertNamespace
  extends NewPackageAction {

	public InsertNamespace() {
		super("insertNamespace");
	}
	
  public void concreteActionPerformed(ActionEvent evt) {
    ProjectController proj = ProjectUtil.getProjectController();
    Folder initialParentPackage = getInitialParentPackage(proj);
    // Asks for the parent to be set and passes null for the insert argument.
    displayDialogAndAddPackage(ProjectController.getProjectFrame(), initialParentPackage,
        /*set parent*/ true, /*insert*/null);
  }
}
