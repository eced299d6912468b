/*
 * Writes the M2 decorations through ModelStorage behind a progress dialog. Before that, it asks
 * the user to confirm whenever the project model reports ignored property GUI defs. The
 * confirmation is public and static, so other code can run the same check, either against the
 * project model or against a given collection.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.HTMLDialog;
import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.htmlinswing.HTMLUtil;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Collection;

import javax.swing.UIManager;

/**
 * Saves the M2 decorations after the user confirmed that unloaded GUI defs
 * may be lost.
 */
public class SaveUserM2Decorations extends AbstractProjectAction {
	public static final String NAME = "SaveUserM2Decorations";

	public SaveUserM2Decorations() {
		super(NAME);
	}

	/**
	 *@see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) {
		// A cancelled warning stops the action before any writing starts.
		if (!isConfirmed(ProjectUtil.getProjectFrame())) {
			return;
		}
		try {
			// The write runs inside the progress dialog's action. An ExtendedException from
			// safeShow is passed to ExceptionHandler rather than thrown.
			new DefaultProgressDialog(ProjectUtil.getProjectFrame(),
					"Saving decorations", "Saving...",
					new DefaultProgressDialog.ProgressAction() {
						public void doAction() throws Exception {
							ModelStorage.getInstance().writeM2Decorations();
						}
					}).safeShow();
		}
		catch (ExtendedException e) {
			ExceptionHandler.handle(e);
		}
	}

	public static boolean isConfirmed(Frame frame) {
		Collection ignoredPropGuiDefs = PersistenceUtil.getProjectModel()
				.getAllIgnoredPropGuiDefs();
		return isConfirmed(ignoredPropGuiDefs, frame);
	}

	public static boolean isConfirmed(Collection ignoredPropGuiDefs, Frame frame) {
		// A collection that CollectionUtil.isEmpty reports as empty needs no warning and counts as
		// confirmed.
		if (!CollectionUtil.isEmpty(ignoredPropGuiDefs)) {
			// The ignored defs are turned into text by the string presenter and shown as an HTML
			// bullet list when there is more than one. The list is then placed below a bold
			// warning header.
			String msg = HTMLUtil.asUnorderedListIfMoreThanOne(
					ignoredPropGuiDefs, ElementPresenterStore.fStringPresenter);
			msg = "<b>Not all registered models are loaded.<br>"
					+ "If you proceed with saving, the following GUI defs will be lost:</b><br><br>"
					+ msg;
			msg = HTMLUtil.getAsHtmlLabelPreserveBody(msg);
			HTMLDialog warnDialog = new HTMLDialog(frame, "Sure?", msg,
					UIManager
							.getIcon("OptionPane.warningIcon"), true);
			warnDialog.show();
			// Only an explicit cancel returns false. Any other way of closing the dialog counts as
			// confirmation.
			if (warnDialog.wasCancelPressed()) {
				return false;
			}
		}
		return true;
	}
}
