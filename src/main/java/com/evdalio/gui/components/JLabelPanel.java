package com.evdalio.gui.components;

import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** A JLabel within a panel so that insets can be set and the label doesn't take up the
 * entire space. Put simpler the extra JPanel allows a border empty or otherwise to be
 * placed around the label.
 * */
public class JLabelPanel extends JPanel {
    private JLabel fLabel;

    /**
     * The negative left inset pulls the label 3 pixels to the left. One shared instance is
     * returned, so callers must not modify it.
     */
    private static final Insets INSETS = new Insets(0, -3, 0, 0);


    public JLabelPanel(String labelText) {
        // A LEFT flow layout keeps the label at its preferred size instead of stretching it.
        super(new FlowLayout(FlowLayout.LEFT));
        fLabel = new JLabel(labelText);
        add(fLabel);
    }

    /** Override Insets to be a little to the left. */
    public Insets getInsets() {
        return INSETS;
    }

    public JLabel getLabel() {
        return fLabel;
    }
}
