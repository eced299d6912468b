/*
 * Deletes a namespace from the current project's ontology as an undoable project action. When the
 * authoring component is showing, the namespace comes from its package display; otherwise it comes
 * from the displayed component's selection, which must be an OMNameSpace. The inner undoable
 * action runs the removal and sets the shared fSuccess flag. The outer methods read that flag to
 * decide whether to queue a redisplay after commit and mark the workspace dirty, and performAction
 * returns it to callers.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.RemoveNameSpace;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.classeditor.AuthoringAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;

import org.apache.log4j.Logger;

public class DeleteNamespace extends AuthoringAction {
  private static final Logger LOGGER = ULog.getLogger(DeleteNamespace.class);
  /**
   * Shared outcome flag: cleared at the start of each run, and set true by the inner action once
   * RemoveNameSpace executes without an ExtendedException.
   */
  private boolean fSuccess;
	
	public static final String name = "deleteNamespace";

	public DeleteNamespace() {
		super(name);
	}
	
	/**
	 * @see com.evdalio.ontology.model.gui.classeditor.AuthoringAction#concreteActionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
    fSuccess = false;
		ProjectFrame currentFrame =  ProjectUtil.getProjectFrame();
		ProjectController project = currentFrame.getProject();
    Ontology currentOnt = project.getWorkSpace().getOntology();
		// TODO - check that correct project (authoring versus metamodel) gets method.
		AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
		Folder nsToDelete;
		if (project.getCurrentDisplayedComponent() == authoring) {
			NamespaceDisplay display = authoring.getPackageDisplay();
			nsToDelete = display.getNamespace();
		} else {
			Object selectedElement = project.getCurrentDisplayedComponent().getSelectedElement();
			// A selection that is not a namespace ends the action quietly, with fSuccess still
			// false.
			if (!(selectedElement instanceof OMNameSpace)) {
				return;
			}
			nsToDelete = (Folder) selectedElement;
		}
		new DeleteNamespaceUndoableAction((OMNameSpace)nsToDelete).actionPerformed(evt);
		// On failure the inner action has already passed the error to the handler, so no redisplay
		// or dirty marking happens.
		if (!fSuccess) {
			return;
		}
    // The redisplay is queued to run after the write session commits, so the authoring view moves
    // to the ontology's root class instead of the removed namespace.
    PersistenceUtil.getWriteSession().addCommandAfterCommit(
        new Command() {
          public Object execute() {
            authoring.display(currentOnt.getRootClass());
            return null;
          }
        });
    project.getWorkSpace().incrementDirty(true);
    fSuccess = true;
  }
  
  /**
   * @return true if the delete succeeded
   */
  public boolean performAction(ActionEvent evt) {
    // Cleared first so the returned value reflects only this call's run.
    fSuccess = false;
    this.actionPerformed(evt);
    return fSuccess;
  }
	
	class DeleteNamespaceUndoableAction extends ProjectUndoableActionObject {
		private OMNameSpace fDoomed;
		
		DeleteNamespaceUndoableAction(OMNameSpace doomed) {
			fDoomed = doomed;
		}
		
		/**
		 * The deleted namespace is logged only after removal succeeds; on failure the exception
		 * goes to the handler and the error log, and false is returned.
		 */
		protected boolean undoableActionPerformed(ActionEvent evt) {
			try {
	      new RemoveNameSpace(fDoomed).execute();
	      logDeleteNamespaceAction(fDoomed);
	      DeleteNamespace.this.fSuccess = true;
	      return true;
			} catch (ExtendedException ee) {
	      ExceptionHandler.handle(ee);
	      LOGGER.error(this,ee);
        return false;
			}
		}
	}
 
  private void logDeleteNamespaceAction(OMNameSpace ns) {
    ULog.getLogger("APPLICATION.action.DeleteNamespace")
      .info(ns);
  }
}
