/*
 * Dialog listing all superclasses of the class graphically defined by a ClassMDGUIDef, so one can
 * be picked as a reference. Entries are shown in EditorUtil's formatted form rather than their
 * toString. getSelected reads the choice back after the dialog closes.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EditorUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * To be used for creating references in.
 * The use is to select a class that is a superclass of this
 * ClassGuiDefDialog's class.
 */
public class AddReferenceDialog extends UDialog {
	private JList fSuperClasses;

	/**
	 * @param title
	 */
	public AddReferenceDialog(Frame owner, String title, ClassMDGUIDef clsGuiDef) {
		super(owner, title);
		// Panel with a fixed 5-pixel margin on every side around the list.
		JPanel main = new JPanel(new BorderLayout()) {
			private final Insets fInsets = new Insets(5, 5, 5, 5);
			@Override
			public Insets getInsets() {
				return fInsets;
			}
		};
		List allSuperclasses = clsGuiDef.getGraphicallyDefinedClass().getAllSuperclasses();
		// toArray copies the superclasses at construction, so the list does not change while the
		// dialog is open.
		fSuperClasses = new JList(allSuperclasses.toArray());
		fSuperClasses.setCellRenderer(new DefaultListCellRenderer() {
			/**
			 * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(JList, Object, int, boolean, boolean):Component
			 */
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				// The super call supplies the selection colours and focus border; only the text is
				// replaced afterwards.
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				// Safe only because the list is filled solely from getAllSuperclasses, which must
				// hold OMSimpleClass entries.
				OMSimpleClass cls = (OMSimpleClass)value;
				this.setText(EditorUtil.toFormattedString(cls));
				return this;
			}
		});
		main.add(new JScrollPane(fSuperClasses), BorderLayout.CENTER);
		
		setMainComponent(main);
		this.setSize(400, 250);
	}
	
	/**
	 * @return OMSimpleClass that is selected
	 */
	public OMSimpleClass getSelected() {
		// Returns null when nothing is selected, and the first selected entry if several are.
		return (OMSimpleClass)fSuperClasses.getSelectedValue();
	}
}
