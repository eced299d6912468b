/*
 * Single-line text field whose setText puts the caret at position 0, so long text shows its
 * beginning.
 */
package com.evdalio.gui.components;

import javax.swing.JTextField;

/**
 * Single-line text component.
 *
 * Style: Plain
 */
public class UTextField extends JTextField {
    public UTextField() {
        
    }
    public UTextField(String text) {
        super(text);
    }
    
    public void setText(String text) {
        super.setText(text);
        setCaretPosition(0);
    }
}
