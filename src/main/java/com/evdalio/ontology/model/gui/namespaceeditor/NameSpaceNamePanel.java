/*
 * Read-only row that shows a namespace's name beside an Edit button, under a Name label. The
 * button is exposed so an owner such as NamespaceDisplay can attach its own edit handler and use
 * it as a focus target. The panel itself only displays the text set through setNameSpace.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.gui.ButtonLabelCreator;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class NameSpaceNamePanel extends JPanel {

	private static final Insets LABEL_INSETS = new Insets(0,0,6,0);
	/**
	 * Package-visible so other panels in this package can reuse the same 5-pixel right margin.
	 */
	static final Insets TEXT_INSETS = new Insets(0,0,0,5);
		
	private JTextField fNamespaceNameTxt = new JTextField();
	private JButton fEditBtn = new JButton();
	
	public NameSpaceNamePanel() {
		super(new BorderLayout());
		
		fEditBtn.setText(ButtonLabelCreator.Edit());
		fEditBtn.setMnemonic(ButtonLabelCreator.EditMnemonic());
		
		JPanel textAndEditPnl = new JPanel();
		textAndEditPnl.setLayout(new BorderLayout());
		
		JPanel txtPnl = new JPanel(new BorderLayout()) {
			public Insets getInsets() {
				return TEXT_INSETS;
			}
		};
		// The field takes its container's background and cannot be edited, so it reads as a label
		// while its text can still be selected.
		fNamespaceNameTxt.setBackground(textAndEditPnl.getBackground());
    fNamespaceNameTxt.setEditable(false);

		JPanel lblPnl = new JPanel(new BorderLayout()) {
			public Insets getInsets() {
				return LABEL_INSETS;
			}
		};
		JLabel nameLbl = new JLabel(CoherenceConstants.Common_Name);
		add(lblPnl, BorderLayout.NORTH);
		lblPnl.add(nameLbl, BorderLayout.WEST);
		
		add(textAndEditPnl, BorderLayout.CENTER);
		textAndEditPnl.add(fEditBtn, BorderLayout.EAST);
		textAndEditPnl.add(txtPnl, BorderLayout.CENTER);
		
		txtPnl.add(fNamespaceNameTxt, BorderLayout.CENTER);
	}
	
	public void setNameSpace(OMNameSpace namespace) {
		fNamespaceNameTxt.setText(namespace.getRepresentation());
	}
	
	public JButton getEditBtn() {
		return fEditBtn;
	}
}
