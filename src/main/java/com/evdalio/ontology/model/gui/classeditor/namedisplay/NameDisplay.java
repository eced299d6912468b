package com.evdalio.ontology.model.gui.classeditor.namedisplay;

import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.model.gui.classeditor.ClassInformationDisplayer;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 	Concrete class for Class editor's name display.
 */
public class NameDisplay extends ClassInformationDisplayer {
	/**
	 * The bottom inset of 12 pixels sets the gap below the name row. The 3-pixel gap between
	 * caption and name comes from the layout.
	 */
	private JPanel fMainPnl = new JPanel(new BorderLayout(3, 0)) {
		// getInsets returns this object as is, so a caller that changes it changes the padding for
		// every later layout.
		private final Insets fInsets = new Insets(0, 0, 12, 0);

		@Override
		public Insets getInsets() {
			return fInsets;
		}
	};

	private JLabel fClassNameLabelLbl = new JLabel(CoherenceConstants.ontology_editor_classeditor_NameDisplay_ClassLabel);
	private JLabel fClassNameTextLbl = new JLabel();

	/**
	 * Standard constructor.
	 *
	 * @param parent the class display owning this name display
	 */
	public NameDisplay(ClassDisplay parent) {
		super(parent);
		fMainPnl.add(fClassNameLabelLbl, BorderLayout.WEST);
		fMainPnl.add(fClassNameTextLbl, BorderLayout.CENTER);
		fClassNameTextLbl.setToolTipText("");
		fClassNameTextLbl.setText(EditorUtil.toFormattedString(getDisplayedClass()));
		// Make sure the class name is NOT bold.
		Font nameTxtFont = fClassNameTextLbl.getFont();
		// deriveFont changes only the style and keeps the label's family and size.
		if (nameTxtFont.isBold()) {
			Font newFont = nameTxtFont.deriveFont(Font.PLAIN);
			fClassNameTextLbl.setFont(newFont);
		}
		/* Workaround for a Japanese font issue - sometimes the font color for 
		 * this label is blue.
		 */
		fClassNameTextLbl.setForeground(Color.black);
	}

	/** {@inheritDoc} */
	@Override
	public JComponent getComponent() {
		return fMainPnl;
	}
	
	/** {@inheritDoc} */
	@Override
	public void refillData() {
		fClassNameTextLbl.setText(EditorUtil.toFormattedString(getDisplayedClass(), true));
	}

	/** {@inheritDoc} */
	public JComponent getFirstFocusableComponent() {
		// Focus starts and ends on the caption label, so the name label never receives focus here.
		return fClassNameLabelLbl;
	}

	/** {@inheritDoc} */
	public JComponent getLastFocusableComponent() {
		return fClassNameLabelLbl;
	}
}
