package com.evdalio.gui;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.ComboPopup;

/**
 * A combo box whose drop-down list scrolls sideways, so that items wider than the box can be read
 * in full.
 */
public class HorizontalScrollingJComboBox extends JComboBox
{
    public HorizontalScrollingJComboBox()
    {
        super();
        addPopupMenuListener(new PopupMenuListener()
        {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e)
            {
                enableHorizontalScrolling();
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
            {
            }

            public void popupMenuCanceled(PopupMenuEvent e)
            {
            }
        });
    }

    /**
     * The popup is created by the look and feel, so its scroll pane is looked up each time it opens.
     */
    private void enableHorizontalScrolling()
    {
        if (getAccessibleContext().getAccessibleChildrenCount() == 0)
            return;
        Object child = getAccessibleContext().getAccessibleChild(0);
        if (!(child instanceof ComboPopup))
            return;
        JList list = ((ComboPopup) child).getList();
        JScrollPane scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, list);
        if (scrollPane != null)
        {
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        }
    }
}
