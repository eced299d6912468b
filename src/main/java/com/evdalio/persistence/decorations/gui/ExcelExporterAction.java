/*
 * Swing action that asks for a folder and, unless the chooser is cancelled, runs
 * DecorationsExcelExporter.generate on that folder inside a progress dialog. An ExtendedException
 * thrown within the try block is passed to ExceptionHandler and nothing else is reported to the
 * user.
 */
package com.evdalio.persistence.decorations.gui;

import com.evdalio.gui.JFolderChooser;
import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.actions.ActionUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.decorations.DecorationsExcelExporter;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.io.File;

public class ExcelExporterAction extends AbstractProjectAction {
	public static final String NAME = "ExcelExporterAction";

	public ExcelExporterAction() {
		super(NAME);
	}

	public void concreteActionPerformed(ActionEvent evt) {
		try {
			final JFolderChooser jFolderChooser = new JFolderChooser();
			final int res = jFolderChooser.showOpenDialog(ActionUtil.getFrame(evt));
			// 0 means the selection was approved
			if(res != 0) return;
			
			final File selectedDir = jFolderChooser.getSelectedFile();
			
			// The anonymous action captures selectedDir, which is final for this reason, and does
			// the export work when the dialog runs it.
			new DefaultProgressDialog(ActionUtil.getFrame(evt), "Export", "Exporting Excel...", new DefaultProgressDialog.ProgressAction(){
				public void doAction() throws Exception {
					new DecorationsExcelExporter().generate(selectedDir);
				}}).safeShow();
		} catch (ExtendedException e) {
			ExceptionHandler.handle(e);
		}		
	}
}
