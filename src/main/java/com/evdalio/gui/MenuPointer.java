package com.evdalio.gui;

import com.evdalio.UConcept;

import javax.swing.JPopupMenu;

/** If a JPopupMenu implements this interface, it can report to its origins.
  * Classes implementing this interface must return:
  * - the popup menu (most likely, itself) for which this applies and
  * - the parameter the menu was created for
  */
public interface MenuPointer
{
    /**
     * Returns the parameter the action belongs to.
     */
    UConcept[] getParam();

    /**
     * Returns the popup menu this action belongs to.
     */
    JPopupMenu getMenu();
}
