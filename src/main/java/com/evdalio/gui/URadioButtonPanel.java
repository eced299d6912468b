package com.evdalio.gui;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Displays a panel providing a vertical set of radio buttons with
 * a label on top. At most one radio button can be selected.
 */

public class URadioButtonPanel extends JPanel {
	/**
	 * fButtons, fNumber and the options array share one index.
	 */
	JRadioButton[] fButtons;
	Insets fInsets;
	ButtonGroup fGroup;
	int fNumber;

	public URadioButtonPanel(String title, String[] options, char[] mnemonics, Insets insets) {
		super(new BorderLayout());
		fInsets = insets;
		init(title, options, mnemonics);
	}

	/** Hook for setting outer insets. */
	public Insets getInsets() {
		// Returns the constructor's insets in place of the border-derived ones.
		return fInsets;
	}

	private void init(String title, String[] options, char[] mnemonics) {
		fNumber = options.length;
		// Asserts run only with -ea. Otherwise a shorter mnemonics array throws in the loop, and
		// extra mnemonics are ignored.
		assert fNumber == mnemonics.length : "Options and mnemonics arrays must have equal size.";
		
		fButtons = new JRadioButton[fNumber];

		Box box = Box.createVerticalBox();
		box.add(new JLabel(title));

		fGroup = new ButtonGroup();

		for (int i = 0; i < fNumber; ++i) {
			final JRadioButton button = new JRadioButton(options[i]);
			button.setMnemonic(mnemonics[i]);
			final int ii = i; // final copy of i for use inside the listener below
			button.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Fires only for the button becoming selected. The button the group deselects
					// gets no call.
					if (e.getStateChange() == ItemEvent.SELECTED) buttonSelected(ii);
				}
			});
			
			fGroup.add(button);
			box.add(button);
			
			
			fButtons[i] = button;
		}

        add(box, BorderLayout.WEST);
	}


	/**
	 * Selecting one button clears the others through the group. An index outside 0..fNumber-1
	 * throws.
	 */
	public void setSelection(int index) { fButtons[index].setSelected(true); }


	/**
	 * Returns index of currently selected button, or -1 if none are selected.
	 */
	public int getSelection() {
		for (int i = 0; i < fNumber; ++i) {
			if (fButtons[i].isSelected()) return i;
		}
		return -1;
	}

	
	// override to set the components inside, too
	public void setEnabled(boolean enabled) {
	    // Buttons follow the panel, so the whole group is disabled together.
	    super.setEnabled(enabled);
	    for (int i = 0; i < fNumber; i++) {
	        fButtons[i].setEnabled(enabled);
	    }
	}
	
	
	/**
	 * Hook for catching state selection changes. 
	 */
	protected void buttonSelected(int index) { }
	
	
	
	public JRadioButton[] getButtons() {
	    return fButtons;
	}
}
