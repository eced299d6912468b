package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.gui.treeTable.JTreeTable;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Abstract Action to do MoveTo, CopyTo actions.
 * 
 */
public abstract class AbstractCopyToMoveTo extends AbstractProjectAction {

	private static final String TITLE = CoherenceConstants.propertiestab_AbstractCopyToMoveTo_title;

	/**
	 * These are the values getOriginalAction returns. The dialog uses them to know whether it
	 * copies or moves.
	 */
	public static final int COPY = 0;
	public static final int MOVE = 1;

	/**
	 * @param name the action name
	 */
	public AbstractCopyToMoveTo(String name) {
		super(name);
	}

	@Override
	public void concreteActionPerformed(ActionEvent evt) {
		final CopyMoveToDialog dlg = new CopyMoveToDialog(getProjectController(), TITLE, getOriginalAction(), evt);
		dlg.show();

		// The properties tree table is redrawn after the dialog so that it shows the result of the
		// copy or move.
		JTreeTable propertiesTable = getProjectController().getAuthoringComponent().getClassDisplay().getPropertiesTab().getPropertiesTable();
		propertiesTable.getTree().treeDidChange();
		propertiesTable.getTree().updateUI();
		propertiesTable.updateUI();
		/* The following invokeLater is necessary when you are doing a "move", in this case 
		 * in the propertiesTab of a target class. due to possible recursive method call 
		 */
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				dlg.getGuiLocation().display();
			}
			});
	}

	protected abstract int getOriginalAction();

	@Override
	public boolean shouldBeEnabled(ProjectController proj) {
		if (!super.shouldBeEnabled(proj)) {
			return false;
		}

		// The action is enabled only on the authoring display, for a simple class, with one valid
		// path selected.
		if (!ProjectUtil.isAuthoringDisplay()) {
			return false;
		}

		if (!(proj.getAuthoringComponent().getSelectedConcept() instanceof OMSimpleClass)) {
			return false;
		}

		// make sure we have a selected PP! if not, disable...
		PropertyPath selectedPP = proj.getAuthoringComponent().getClassDisplay().getPropertiesTab().getSelectedPropertyPath();
		if (selectedPP == null) {
			return false;
		}
		if (!selectedPP.isValid()) {
			return false;
		}
		// A path of more than one step disables the action. An empty path that is valid still
		// passes this check.
		if (selectedPP.size() > 1) {
			return false;
		}
		return true;
	}
}
