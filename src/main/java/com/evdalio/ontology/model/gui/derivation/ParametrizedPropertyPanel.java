/*
 * Builds a three-row form that edits a ParametrizedPropSpec: the path to the parameter value, the
 * path to the key, and the key name. The constructor first creates the widgets in setupUI. It then
 * binds each path row to a SinglePropertyPathSelector, whose selection model reads and writes the
 * matching path on the spec. It also binds the key-name field so that key events copy its text
 * into the spec. Path selections are re-announced to panel listeners through
 * fireSpecificPropSpecChange. Key-name edits update the spec without firing that event.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.derivation.ParametrizedPropSpec;
import com.evdalio.ontology.model.gui.selectors.PropertyPathSelectionModel;
import com.evdalio.ontology.model.gui.selectors.SinglePropertyPathSelector;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ParametrizedPropertyPanel extends SpecificDerivedPropPanel {
	public static final String IBM_COPYRIGHT =
         "Licensed Materials – Property of IBM "
            + "© Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	private JPanel fMainPanel;
	private JTextField fPathToValueTextField;
	private JTextField fPathToKeyTextField;
	private JTextField fKeyNameTextField;
	private JButton fSelectPathToValueButton;
	private JButton fSelectPathToKeyButton;
	
	/**
	 * Caption supplied by the caller and handed back unchanged by getTitle.
	 */
	private String fTitle;

	public ParametrizedPropertyPanel(
		final ParametrizedPropSpec propSpec,
		final String title) {
		super(propSpec);
		// setupUI must run before the three setup calls, because they read the text fields and
		// buttons it assigns; swapping the order would hand them null widgets.
		setupUI();
		fTitle = title;
		setupPathToValueSelector();
		setupPathToKeySelector();
		setupKeyNameTextField();
	}

	public JPanel getMainPanel() {
		return fMainPanel;
	}

	public String getTitle() {
		return fTitle;
	}

	public JButton getSelectPathToKeyButton() {
		return fSelectPathToKeyButton;
	}


	public JButton getSelectPathToValueButton() {
		return fSelectPathToValueButton;
	}


	private void setupPathToValueSelector() {
		// Adapter that lets the selector show the spec's current value path and write the user's
		// choice straight back into the spec, so the spec holds no separate copy to sync.
		final PropertyPathSelectionModel pathToValueModel = new PropertyPathSelectionModel() {
			public PropertyPath getPropertyPath() {
				return getPropSpec().getPathToValue();
			}
			public void setPropertyPath(final PropertyPath pp) {
				getPropSpec().setPathToValue(pp);
			}
		};
		createPathSelector(pathToValueModel, fPathToValueTextField, fSelectPathToValueButton);
	}
	
	private void setupPathToKeySelector() {
		// Same adapter pattern as the value path, but bound to the spec's key path.
		final PropertyPathSelectionModel pathToKeyModel = new PropertyPathSelectionModel() {
			public PropertyPath getPropertyPath() {
				return getPropSpec().getPathToKey();
			}
			public void setPropertyPath(final PropertyPath pp) {
				getPropSpec().setPathToKey(pp);
			}
		};
		createPathSelector(pathToKeyModel, fPathToKeyTextField, fSelectPathToKeyButton);
	}
	
	private void setupKeyNameTextField() {
		// Seeds the field from the spec so an existing key name shows up when the panel opens.
		fKeyNameTextField.setText(getPropSpec().getKeyName());
		fKeyNameTextField.addKeyListener(new KeyListener() {
			public void keyTyped(final KeyEvent e) {
				handleKey();
			}
			public void keyPressed(final KeyEvent e) {
				handleKey();
			}
			public void keyReleased(final KeyEvent e) {
				handleKey();
			}
			// All three key callbacks re-read the whole field text rather than the key in the
			// event, so whichever event arrives last leaves the spec equal to what the field
			// shows.
			private void handleKey() {
				final String newKeyName = fKeyNameTextField.getText();
				getPropSpec().setKeyName(newKeyName);
			}
		});
	}
	
	/**
	 * Wires a text field and its Select button to a path model, and turns every action event from
	 * the selector into one change event for this panel's listeners.
	 */
	private void createPathSelector(final PropertyPathSelectionModel pathSelectionModel, final JTextField textField, final JButton selectButton) {
		final SinglePropertyPathSelector pathToValueSelector = new SinglePropertyPathSelector(textField, selectButton, pathSelectionModel);
		pathToValueSelector.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				fireSpecificPropSpecChange();
			}
		});
	}

	/**
	 * The downcast holds because the constructor accepts only a ParametrizedPropSpec and passes it
	 * to the superclass unchanged.
	 */
	private ParametrizedPropSpec getPropSpec() {
		return (ParametrizedPropSpec)getSpecificPropSpec();
	}
	
	private void setupUI() {
		{
		// build main panel
		fMainPanel = new JPanel();
		// Three rows by three columns: labels in column 0, text fields in column 1, and Select
		// buttons in column 2 for the first two rows only, since the key name is typed rather than
		// selected.
		fMainPanel.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1, false, true));
		{
		final JLabel _label1;
		_label1 = new JLabel();
		_label1.setText("Path to parameter value");
		fMainPanel.add(_label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		}
		{
		final JLabel _label2;
		_label2 = new JLabel();
		_label2.setText("Path to parameter name (key)");
		fMainPanel.add(_label2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		}
		{
		final JLabel _label3;
		_label3 = new JLabel();
		_label3.setText("Parameter name (key)");
		fMainPanel.add(_label3, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		}
		{
		final JTextField _txt1;
		_txt1 = new JTextField();
		fPathToValueTextField = _txt1;
		// Width is bounded at 100 minimum, 200 preferred and 1000 maximum; the -1 heights leave
		// the height unspecified, and WANT_GROW lets this column take spare width.
		fMainPanel.add(_txt1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(100,-1), new Dimension(200,-1), new Dimension(1000, -1)));
		}
		{
		final JTextField _txt2;
		_txt2 = new JTextField();
		fPathToKeyTextField = _txt2;
		fMainPanel.add(_txt2, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(100,-1), new Dimension(200,-1), new Dimension(1000, -1)));
		}
		{
		final JTextField _txt3;
		_txt3 = new JTextField();
		fKeyNameTextField = _txt3;
		// Narrower bounds of 80 and 150 and CAN_GROW instead of WANT_GROW, so the two path fields
		// claim spare width ahead of this one.
		fMainPanel.add(_txt3, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(80,-1), new Dimension(150,-1), new Dimension(1000, -1)));
		}
		{
		final JButton _btn1;
		_btn1 = new JButton();
		_btn1.setText("Select");
		fSelectPathToValueButton = _btn1;
		fMainPanel.add(_btn1, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		}
		{
		final JButton _btn2;
		_btn2 = new JButton();
		_btn2.setText("Select");
		fSelectPathToKeyButton = _btn2;
		fMainPanel.add(_btn2, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		}
		}	
	}
	
	
}
