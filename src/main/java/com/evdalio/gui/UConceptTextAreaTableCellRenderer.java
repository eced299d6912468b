package com.evdalio.gui;

import com.evdalio.persistence.hib.AbstractHibUConcept;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * A text area cell renderer for showing a UConcept of a UConceptTableModel,
 * coloured according to the concept's validity.
 */
public class UConceptTextAreaTableCellRenderer extends UTextAreaTableCellRenderer
{
    //-----------------------------------------------------
    // never meant to be used for edit, but text values are important
    //
    public final Component getTableCellRendererComponent(
                                JTable table, Object value,
                                boolean isSelected, boolean hasFocus,
                                int row, int column)
    {
        // The base renderer is given "" so each cell starts empty. Ignored values stay blank and
        // get no validity colouring.
        JTextComponent comp = (JTextComponent)super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
        if (!shouldIgnore(value))
        {
            // Validity colouring runs before the text is set. The method is final, so subclasses
            // shape the text only through handleValue.
            UConceptValidityTableCellRenderer.renderValidity(table.getModel(), row, column, comp);
            handleValue(comp, table, value, isSelected, hasFocus, row, column);
        }

        return comp;
    }

    /**
     *  Returns whether the value is a concept that is no longer valid in its session
     *  or is retired; such values are rendered empty.
     */
    private boolean shouldIgnore(Object value)
    {
        // Only AbstractHibUConcept values can be ignored. Any other value, including null, is
        // rendered.
        if (value instanceof AbstractHibUConcept)
        {
            AbstractHibUConcept concept =(AbstractHibUConcept) value;
            if (concept.isSessionKosher() == false)
            {
                return true;
            }

            if (concept.isRetired())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * For extending classes: set the value on the text component.
     * @param comp the TextArea which this renderer is using
     * @param table the JTable that is asking the renderer to draw
     * @param value the value of the cell to be rendered
     * @param isSelected true if the cell is to be rendered with
     * the selection highlighted; otherwise false
     * @param hasFocus if true, render cell appropriately.  For
     * example, put a special border on the cell, if the cell can be
     * edited, render in the color used to indicate editing
     * @param row the row index of the cell being drawn.  When drawing the header,
     * the value of row is -1
     * @param column the column index of the cell being drawn
     */
    protected void handleValue(JTextComponent comp, JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // String concatenation shows a null value as "null".
        comp.setText("" + value);
    }

}
