package com.evdalio.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows its popup menu where the popup trigger happened. Platforms differ in whether the trigger
 * comes with the press or the release, so both are checked. A null menu shows nothing.
 */
public class PopupListener extends MouseAdapter
{
    private JPopupMenu fMenu;

    public PopupListener(JPopupMenu menu)
    {
        fMenu = menu;
    }

    public JPopupMenu getMenu()
    {
        return fMenu;
    }

    /**
     * A trigger that comes with the press goes the way of the release, which subclasses may refine.
     */
    public void mousePressed(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            mouseReleased(e);
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e)
    {
        if (e.isPopupTrigger() && fMenu != null)
        {
            fMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }
}
