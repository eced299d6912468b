package com.evdalio.gui.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

/**
 * A check box with a third, undecided state besides ticked and unticked. The state is
 * Boolean.TRUE, Boolean.FALSE or null (undecided); the undecided state is shown as a dash in the
 * box and can only be set by code. A click on the box ticks or unticks it as usual.
 */
public class ThreeStateCheckBox extends JCheckBox
{
    private Boolean fState;

    public ThreeStateCheckBox(String text, Boolean state)
    {
        super(text);
        setIcon(new ThreeStateIcon());
        setSelectionState(state);
        // A click changes the selected flag of the model; the state follows it.
        addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                fState = Boolean.valueOf(isSelected());
            }
        });
    }

    /**
     * Returns the shared Boolean.TRUE or Boolean.FALSE, or null while undecided, so callers may
     * compare with ==.
     */
    public Boolean getSelectionState()
    {
        return fState;
    }

    public void setSelectionState(Boolean state)
    {
        Boolean newState = state == null ? null : Boolean.valueOf(state.booleanValue());
        setSelected(Boolean.TRUE.equals(newState));
        // Set after setSelected, whose item event records the ticked state.
        fState = newState;
        repaint();
    }

    /**
     * Draws the look and feel's check box icon, with a dash over the unticked box while the state
     * is undecided.
     */
    private class ThreeStateIcon implements Icon
    {
        private Icon getDelegate()
        {
            return UIManager.getIcon("CheckBox.icon");
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            Icon delegate = getDelegate();
            if (delegate != null)
                delegate.paintIcon(c, g, x, y);
            if (fState == null)
            {
                int w = getIconWidth();
                int h = getIconHeight();
                Color old = g.getColor();
                g.setColor(isEnabled() ? getForeground() : Color.gray);
                g.fillRect(x + w / 4, y + h / 2 - 1, w - 2 * (w / 4), 2);
                g.setColor(old);
            }
        }

        public int getIconWidth()
        {
            Icon delegate = getDelegate();
            return delegate == null ? 13 : delegate.getIconWidth();
        }

        public int getIconHeight()
        {
            Icon delegate = getDelegate();
            return delegate == null ? 13 : delegate.getIconHeight();
        }
    }
}
