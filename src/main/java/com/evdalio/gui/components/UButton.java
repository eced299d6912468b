package com.evdalio.gui.components;

import com.evdalio.gui.ActionStatusEvent;
import com.evdalio.gui.ActionStatusListener;
import com.evdalio.gui.GenericAction;
import com.evdalio.gui.ToolBarButton;
import com.evdalio.persistence.TempActionObject;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Extends a regular JButton so that it follows the enabled status of the GenericActions listening to it.
 */
public class UButton extends JButton implements ActionStatusListener {
    /**
     * Creates a button with no set text or icon.
     */
    public UButton() {
    }
    /**
     * Creates a button where properties are taken from the Action supplied.
     */
    public UButton(Action a) {
        // JButton.setAction calls addActionListener, so a GenericAction given here is also
        // registered for status changes.
        super(a);
    }
    /**
     * Creates a button with text and an icon.
     */
    public UButton(String text, Icon i) {
        super(text, i);
    }

    public UButton(Icon i) {
        super(i);
    }
    public UButton(String t) {
        super(t);
    }

    /**
     * This returns a ToolBarButton, not a UButton, so it does not follow action status. Its size
     * is fixed at 25 by 25 pixels.
     */
    public static JButton createToolBarButton(ImageIcon icon, String tooltip) {
        ToolBarButton btn = new ToolBarButton(icon);
        btn.setToolTipText(tooltip);
        btn.setPreferredSize(new Dimension(25, 25));
        btn.setBorderPainted(false);
        return btn;
    }

    public void statusChanged(ActionStatusEvent evt) {
        final GenericAction.StatusChange change = evt.getChange();
        // Any other status change leaves the enabled state alone.
        if (change == GenericAction.StatusChange.ENABLE) {
            setEnabled(true);
        }
        if (change == GenericAction.StatusChange.DISABLE) {
            setEnabled(false);
        }
    }
    public void addActionListener(final ActionListener l) {
        super.addActionListener(l);
        // A TempActionObject still receives action events but is not tracked for status changes.
        if (l instanceof GenericAction && !(l instanceof TempActionObject)) {
            final GenericAction genericAction = (GenericAction)l;
            genericAction.addStatusListener(this);
        }
    }
}
