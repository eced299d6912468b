/*
 * A modal Swing dialog with a bottom row holding an OK button and, optionally, a Cancel button.
 * Callers or subclasses add content through setMainComponent and react to OK in okPressed. Every
 * constructor ends in init, which builds the button row, wires the keys and listeners, and sends
 * the window's own close request to a button click. Two flags record which button was pressed
 * last, so the caller can read the outcome once the blocking modal dialog returns.
 */
package com.evdalio.gui;

import com.evdalio.gui.components.UButton;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * Basic implementation of information dialog.
 * 
 */
public class UDialog
	extends JDialog
{
	//=============================================================================
	
	protected static final String OK = CoherenceConstants.ontology_editor_Editor_UDialog_OKLabel;

	protected static final String CANCEL = CoherenceConstants.ontology_editor_Editor_UDialog_CancelLabel;
	
	public static final String CLOSE = CoherenceConstants.ontology_editor_Editor_UDialog_CloseLabel;
	
	//=============================================================================
	
	private UButton fOk;
	
	private UButton fCancel;
	
	private Frame fOwningFrame;
	
	private Window fOwningWindow;
	
	private JPanel fButtonPanel;
	
	private boolean fCancelPressed = false;
	
	private boolean fOKPressed = false;
	
	private DisposingCancelListener fDefaultCancelListener = new DisposingCancelListener();
	
	/**
	 * Disposes the dialog. The same instance is tied to the Cancel button and to the Escape
	 * keystroke, so addCancelListener detaches it from the button but Escape still disposes.
	 */
	private class DisposingCancelListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			cancelPressed();
		}
	}
	
	/**
	 * Keeps the pressed flags in step with Cancel. addCancelListener never removes it, so
	 * wasCancelPressed still holds after the disposing listener is replaced. Escape runs only the
	 * disposing listener and does not touch these flags.
	 */
	private class BasicCancelListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			fCancelPressed = true;
			fOKPressed = false;
		}
	}
	
	// ==========================================================================
	
	/**
	 * Convenience method for wrapping dialogs.
	 */
	public UDialog(Dialog owner, String title) {
		this(owner, title, true);
	}
	
	/**
	 * Convenience method for wrapping dialogs.
	 */
	public UDialog(Dialog owner, String title, boolean cancelButton) {
		// Modality makes setVisible(true) block until the dialog is disposed, which is what lets
		// callers read wasOKPressed afterwards.
		super(owner, title, true); // Must be modal!
		init(owner, FlowLayout.CENTER, OK, cancelButton, CANCEL);
	}

	/**
	 * Convenience method for most common case.
	 */
	public UDialog(Frame owner, String title) {
		this(owner, title, OK, CANCEL);
	}
	
	public UDialog(Frame owner, String title, boolean cancelButton) {
		this(owner, title, OK, CANCEL, cancelButton);
	}
	
	/**
	 * Creates the dialog and places the given component in its center.
	 */
	public UDialog(Frame owner, String title, Component component) {
		this(owner, title);
		setMainComponent(component);
	}
	
	/**
	 * Convenience method to customize OK label
	 */
	public UDialog(Frame owner, String title, String okLabel, String cancelLabel) {
		this(owner, title, okLabel, cancelLabel, true);
	}
	
	public UDialog(Frame owner, String title, String okLabel, String cancelLabel, boolean cancelButton) {
		this(owner, title, okLabel, cancelLabel, cancelButton, FlowLayout.CENTER);
	}
	
	/**
	 * Convenience method to customize OK label
	 */
	public UDialog(Frame owner, String title, String okLabel, String cancelLabel, boolean cancelButton, int alignment) {
		super(owner, title, true); // Must be modal!
		
		init(owner, alignment, okLabel, cancelButton, cancelLabel);
	}
		
	private void init(Window owner, int alignment, String okLabel, boolean cancelButton, String cancelLabel) {
		fOwningWindow = owner;
		// The instanceof test is already false for null. The frame stays null when the owner is a
		// Dialog, so getFrame returns null for such dialogs.
		fOwningFrame = (owner != null) && (owner instanceof Frame) ? (Frame)owner : null;
		
		getContentPane().setLayout(new BorderLayout());

		fButtonPanel = new JPanel(new FlowLayout(alignment));
		fButtonPanel.setBorder(UIManager.getBorder("OptionPane.buttonAreaBorder"));

		fButtonPanel.add(fOk = new UButton(okLabel));
		fOk.setName("btnOK");

		if (cancelButton) {
			fCancel = new UButton(cancelLabel);
			fCancel.setName("btnCancel");
			fButtonPanel.add(fCancel);

			// Gives OK and Cancel the same width.
			GuiUtil.setToMaxWidth(new Component[] {fOk, fCancel});
		}

		getContentPane().add(fButtonPanel, BorderLayout.SOUTH);
		
		// This first pack sizes only the button row. setMainComponent packs again once content is
		// added.
		pack();
		setResizable(false);
		
		// Pressing Enter anywhere in the dialog clicks OK unless setNoDefaultButton clears this.
		getRootPane().setDefaultButton(fOk);
		
		// Fires only while the dialog window itself holds focus, and it disposes without setting
		// either flag.
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
					dispose();
					evt.consume();
				}
			}
		});

		fOk.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				fOKPressed = true;
				fCancelPressed = false;
				okPressed();
			}
		});
		
		if (cancelButton) {
			fCancel.addActionListener(fDefaultCancelListener);
			
			fCancel.addActionListener(new BasicCancelListener());
			
			// WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child component has focus.
			fCancel.registerKeyboardAction(
				fDefaultCancelListener, 
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), 
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
		
		// With the default close turned off, windowClosing alone decides what a close does.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
		// Closing the window acts like a button click. With a Cancel button it disposes and marks
		// cancel. Without one it clicks OK, which sets fOKPressed and calls okPressed, but nothing
		// here disposes the dialog.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (cancelButton) {
					fCancel.doClick();
				} else {
					fOk.doClick();
				}
			}
		});
	}
	
	protected void setNoDefaultButton() {
		getRootPane().setDefaultButton(null);
	}
	
	protected JPanel getButtonPanel() {
		return fButtonPanel;
	}
	
	/**
	 * Repacks around the new centre component and centres the dialog over its owner, so size and
	 * position follow the content.
	 */
	public void setMainComponent(Component component) {
		getContentPane().add(component, BorderLayout.CENTER);
		pack();
		GuiUtil.placeInCenterOfParent(this, fOwningWindow);
	}

	public void cancelPressed() {
		dispose();
	}

	/**
	 * Called when the OK button is pressed.
	 * Subclasses override this to react to it.
	 */
	protected void okPressed() {
		
	}

	// ==========================================================================

	/**
	 * The OK button.
	 */
	public UButton getOKButton() {
		return fOk;
	}
	
	/**
	 * The Cancel button, or null if the dialog has none.
	 */
	public UButton getCancelButton() {
		return fCancel;
	}
	
	public void setOKText(String text) {
		fOk.setText(text);
	}
	
	/**
	 * Add an extra listener for the OK button
	 */
	public void addOKListener(ActionListener listener) {
		fOk.addActionListener(listener);
	}
	
	/**
	 * Replaces the default disposing listener of the Cancel button
	 */
	public void addCancelListener(ActionListener listener) {
		// Needs a dialog built with a Cancel button, because fCancel is null otherwise.
		fCancel.removeActionListener(fDefaultCancelListener);
		
		fCancel.addActionListener(listener);
	}

	/**
	 * Enables the OK button only while the given field is not empty.
	 */
	public void setTextFieldOkMonitor(final JTextField field) {
		// The initial state is set only for an enabled field, but the listener updates OK in every
		// case. For example, empty text has length 0, so OK is disabled; typing "a" fires
		// insertUpdate, the length becomes 1, and OK is enabled.
		if (field.isEnabled()) {
			getOKButton().setEnabled(field.getText().length() != 0);
		}
		field.getDocument().addDocumentListener(
			new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					getOKButton().setEnabled(field.getText().length() != 0);
				}
				public void removeUpdate(DocumentEvent e) {
					getOKButton().setEnabled(field.getText().length() != 0);
				}
				public void changedUpdate(DocumentEvent e) {
					getOKButton().setEnabled(field.getText().length() != 0);
				}
			});
	}
	
	/**
	 * The implementor decides when OK may be enabled and fires an action event whenever that
	 * answer may have changed.
	 */
	public static interface OKButtonReassessor {
		/**
		 * Implementing class can have the OK button enabled when this is true.
		 */
		public boolean shouldEnableOKButton();
		
		/**
		 * Registers a listener to be notified when the OK button state should be reassessed.
		 */
		public void addActionListener(ActionListener listener);
	}
	
	/**
	 * OK is not reassessed at registration time. It keeps its current state until the reassessor
	 * fires its first event.
	 */
	public void addOKButtonReassessor(final OKButtonReassessor reassessor) {
		reassessor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				getOKButton().setEnabled(reassessor.shouldEnableOKButton());
			}
		});
	}
	
	// ==========================================================================
	
	public boolean wasCancelPressed() {
		return fCancelPressed;
	}
	
	public boolean wasOKPressed() {
		return fOKPressed;
	}
	
	/**
	 * Re-centres over the owner after each explicit resize.
	 */
	public void setSize(Dimension size) {
		super.setSize(size);
		GuiUtil.placeInCenterOfParent(this, fOwningWindow);
	}
	
	public void dispose() {
		super.dispose();
	}
	
	public Frame getFrame() {
		return fOwningFrame;
	}

	// ==========================================================================

	public void setOnlyCloseButton() { // Does not override cancel listener!
		getOKButton().setVisible(false);
		getCancelButton().setText(CLOSE);
	}
	
	// ==========================================================================
}
