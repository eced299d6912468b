/*
 * Inlines references to superclass GUI definitions in the dialog's class definition once the user
 * confirms. If there are no references, it only tells the user so. Otherwise it lists the
 * referenced concepts by full name in a scrollable confirmation, and on OK it inlines them and
 * refreshes the dialog.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.CollectionUtil;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class InlineGuidefReferences extends AbstractGuiDefAction
{
	public InlineGuidefReferences()
	{
		super("InlineGuidefReferences");
	}

	public void concreteActionPerformed(ActionEvent evt)
	throws ExtendedException
	{
		ClassGuiDefDialog defDialog = getGuiDefDlg();
		if(defDialog == null)
		{
			return;
		}
		ClassMDGUIDef classGUIDef = defDialog.getClassGUIDef();
		@SuppressWarnings("unchecked")
		List<OMConcept> refs = classGUIDef.getMetaClassGuiDefRefs();
		// With no references there is nothing to inline, so only an information message is shown.
		if( CollectionUtil.isEmpty( refs) )
		{
			JOptionPane.showMessageDialog(defDialog, 
					"This class GUI-def has no references to superclass GUI-defs.", 
					"No References", 
					JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			// The separator starts each name on a new line after an indented dash, so each
			// reference gets its own bulleted line.
			final String separator = "\n    - ";
			String refsAsText = CollectionUtil.asString(refs, OMConcept.FULL_NAME_PRESENTER, separator, "", separator);
			String question = "Inline the following references?\n" + refsAsText;
			// The list can be long, so it is placed in a scroll pane instead of a plain message
			// string.
			JScrollPane scrollPane = createScrollableMessageTextArea(question);
			
			int reply = JOptionPane.showConfirmDialog(defDialog, scrollPane, "Inline References?", JOptionPane.OK_CANCEL_OPTION);
			// Cancel or closing the dialog leaves the definition unchanged.
			if(reply == JOptionPane.OK_OPTION)
			{
				classGUIDef.inlineReferences();
				// The dialog is told its details changed, with no section or property name given.
				defDialog.detailsUpdated(null, null);
			}
		}
	}

	/**
	 * Builds a read-only text area in a scroll pane. Setting the caret to 0 keeps the view at the
	 * top. The viewport is sized between 200x100 and 1600x1000, with 600x500 preferred.
	 */
	static JScrollPane createScrollableMessageTextArea(String text)
	{
		JTextArea textArea = new JTextArea(text);
		textArea.setBackground(UColor.background);
		textArea.setEditable(false);
		textArea.setCaretPosition(0);
		
		textArea.setRows(25);
		JScrollPane scrollPane = new JScrollPane(textArea);
		scrollPane.getViewport().setMinimumSize(new Dimension(200, 100));
		scrollPane.getViewport().setPreferredSize(new Dimension(600, 500));
		scrollPane.getViewport().setMaximumSize(new Dimension(1600, 1000));
		return scrollPane;
	}

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

}
