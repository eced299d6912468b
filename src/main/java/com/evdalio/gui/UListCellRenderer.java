package com.evdalio.gui;

import com.evdalio.UConcept;
import com.evdalio.util.UColor;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * List renderer matching UTreeCellRenderer: discarded concepts show as "[discarded]" and invalid
 * concepts in the invalid colour. Selected cells take the list's selection colour, which UList
 * changes with focus.
 */
public class UListCellRenderer extends DefaultListCellRenderer
{
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus)
    {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof UConcept)
        {
            UConcept concept = (UConcept) value;
            if (concept.isDiscarded())
            {
                setText("[discarded]");
                setForeground(UColor.invalid);
            }
            else if (!concept.isValid())
            {
                setForeground(UColor.invalid);
            }
        }
        return this;
    }
}
