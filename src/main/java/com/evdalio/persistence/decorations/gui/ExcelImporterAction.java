/*
 * Swing action that asks for a folder and reads Excel decoration files from it with
 * DecorationsExcelImporter inside a progress dialog. If the chooser is cancelled, the method
 * returns before any dialog or message. On an ExtendedException it hands the error to
 * ExceptionHandler; otherwise it tells the user to restart the Workbench Administrator.
 */
package com.evdalio.persistence.decorations.gui;

import com.evdalio.gui.JFolderChooser;
import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.actions.ActionUtil;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.decorations.DecorationsExcelImporter;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JOptionPane;

public class ExcelImporterAction extends AbstractProjectAction {
	public static final String NAME = "ExcelImporterAction";

	public ExcelImporterAction() {
		super(NAME);
	}

	public void concreteActionPerformed(ActionEvent evt) {
		try {
			final JFolderChooser jFolderChooser = new JFolderChooser();
			final int res = jFolderChooser.showOpenDialog(ActionUtil.getFrame(evt));
			// 0 means the selection was approved
			if(res != 0) return;
			
			final File selectedDir = jFolderChooser.getSelectedFile();
			
			new DefaultProgressDialog(ActionUtil.getFrame(evt), "Import", "Importing Excel...", new DefaultProgressDialog.ProgressAction(){
				public void doAction() throws Exception {
					new DecorationsExcelImporter().read(selectedDir);
				}}).safeShow();
		} catch (ExtendedException e) {
			ExceptionHandler.handle(e);
			// Returning here keeps the restart message from appearing after a failure caught in
			// this block.
			return;
		}
		// Reached only after safeShow returns normally; it is shown over the project frame rather
		// than the frame from the event.
		JOptionPane.showMessageDialog(ProjectUtil.getProjectFrame(),
				"Excel files have been imported.\nPlease restart the Workbench Administrator to complete the process.");

	}
}
