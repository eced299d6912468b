/*
 * A white panel with a line border whose one label fills the whole panel. setLabelText wraps the
 * text in HTML center tags, so long text wraps over several centred lines.
 */
package com.evdalio.gui.components;

import com.evdalio.util.UColor;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** A white bordered panel which shows a centered label text on it.
 */
public class UEmptyLabelHolderPanel extends JPanel {
    private JLabel fEmptyLabel = new JLabel();

    public UEmptyLabelHolderPanel() {
        // This fixed placeholder text is shown until setLabelText replaces it.
        this("gdfgfdfds");
    }

    public UEmptyLabelHolderPanel(String labelText) {
        setLabelText(labelText);
        fEmptyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        setLayout(new BorderLayout());
        add(fEmptyLabel);
        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(UColor.border_line));
    }

    public void setLabelText(String labelText) {
        // The text is inserted as it is, so any HTML it contains is rendered as markup.
        fEmptyLabel.setText("<html><center>"+labelText+"</center></html>");
    }
}
