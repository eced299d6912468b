/*
 * Pushes the open class GUI-def down into the defs of subclasses that refer to it, after asking
 * the user to confirm. If no GUI-def dialog is open it does nothing. If there are no referencing
 * defs it shows an information message and stops. Otherwise it lists the referencing classes by
 * full name in a scrollable confirm box. Only on OK does it push the defs down and then call
 * detailsUpdated on the dialog.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * This Action will push down the class-gui defs into subclasses for all
 * subclasses that specifically reference this one.
 */
public class PushDownGuidefs extends AbstractGuiDefAction {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Constructor for PushDownGuidefs.
	 */
	public PushDownGuidefs() {
		super("PushDownGuidefs");
	}

	/**
	 * @see com.evdalio.ontology.metamodel.gui.AbstractGuiDefAction#concreteActionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {

		ClassGuiDefDialog defDialog = getGuiDefDlg();
		if (defDialog == null) {
			return;
		}

		final ClassMDGUIDef classGUIDef = defDialog.getClassGUIDef();
		List subGuidefs = classGUIDef.getGuidefsWithRefsToThis();

		if (CollectionUtil.isEmpty(subGuidefs)) {
			JOptionPane
					.showMessageDialog(defDialog, "No other class GUI-def has any references to this GUI-def.", "No References", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// The separator starts each subclass name on a new, indented line after a dash, so the
		// list reads one class per line under the question.
		String separator = "\n    - ";
		String refsAsText = CollectionUtil.asString(subGuidefs, new ElementPresenter() {

			public String present(Object obj) {
				return ((ClassMDGUIDef) obj).getGraphicallyDefinedClass()
						.getFullName();
			}

		}, separator, "", separator);

		String question = "Push down to the following subclasses?\n" + refsAsText;
		// The question goes into a scrollable area, so a long list of referencing classes does not
		// make the confirm box grow past the screen.
		JScrollPane scrollPane = InlineGuidefReferences
				.createScrollableMessageTextArea(question);

		int reply = JOptionPane.showConfirmDialog(defDialog, scrollPane,
				"Push Down to Referencing?", JOptionPane.OK_CANCEL_OPTION);
		// Cancel, or closing the box, returns without changing any GUI-def.
		if (reply == JOptionPane.OK_OPTION) {
			classGUIDef.pushDownGuidefs();
			defDialog.detailsUpdated(null, null);
		}
	}

}
