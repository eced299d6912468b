/*
 * Opens a dialog on the current project's metadata object, editable only when the project is
 * editable. When the user confirms, the values changed in the dialog are written back to the
 * project's metadata through a SetMetadataValues command, and the dialog is then closed. A failure
 * is reported and the dialog is left open.
 */
package com.evdalio.ontology.project.metadata;

import com.evdalio.metadata.gui.MetadataDialog;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;

public class ShowProjectMetadataAction extends AbstractProjectAction {

	private static final String TITLE = CoherenceConstants.ontology_project_metadata_ShowProjectMetadataAction_Title;

	public ShowProjectMetadataAction(){
		super("ShowProjectMetadataAction");
	}

	public void concreteActionPerformed(ActionEvent e) {
		ProjectController proj = ProjectUtil.getProjectController();
		final Frame frame = ProjectController.getProjectFrame();
		final ProjectModelImpl projectModel = proj.getWorkSpace().getProjectModel();
		final MDObject mdo = projectModel.getMDObject();
		// The last argument makes the dialog read-only when the project cannot be edited.
		final MetadataDialog dialog = new MetadataDialog(frame,TITLE,mdo,projectModel.getProject().isEditable());
		dialog.setSize(new Dimension(600,550));
		final MetadataDialog fdialog = dialog;
		dialog.addOKListener(new ProjectUndoableActionObject(){
			public boolean undoableActionPerformed(final ActionEvent e1) {
				try {
					// The metadata object is fetched again at confirm time rather than reusing the
					// one shown in the dialog, and only the changed values are passed on.
					SetMetadataValues setMetadataValues = new SetMetadataValues(projectModel.getMDObject(),fdialog.getChangedValues());
					setMetadataValues.execute();
					// Dispose comes only after a successful execute, so a failing write keeps the
					// user's edits on screen.
					fdialog.dispose();
					return true;
				} catch(ExtendedException ee) {
					ExceptionHandler.handle(ee);
					// Returning false tells the listener framework the action did not complete.
					return false;
				}
				
			}
		});
		dialog.show();
	}
}
