/*
 * Multi-line text area that wraps at word boundaries, defaults to 20 columns, and moves the caret
 * to the start whenever its text is replaced.
 */
package com.evdalio.gui.components;

import javax.swing.JTextArea;

/**
 * Multi-line text field
 */
public class UTextArea extends JTextArea {

    public UTextArea() {
        setWrapStyleWord(true);
        setLineWrap(true);
        setColumns(20);
    }
    public UTextArea(int rows, int cols) {
        this();
        setRows(rows);
        setColumns(cols);
    }
    
    public void setText(String text) {
        super.setText(text);
        setCaretPosition(0);
    }    
}
