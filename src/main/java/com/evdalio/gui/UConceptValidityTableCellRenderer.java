package com.evdalio.gui;

import com.evdalio.UConcept;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.project.invaliditylist.items.VQItemFactory;
import com.evdalio.ontology.project.invaliditylist.items.VQItemInfo;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.UColor;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Table cell renderer class for UConcepts: if a UConcept is invalid, an explanatory
 * text will be shown as tool tip, and the cell will show the UConcept in the "invalid" colour.
 */
public class UConceptValidityTableCellRenderer extends DefaultTableCellRenderer
{
    private TableModel fModel = null;

    /** construct this object with specified TableModel */
    public UConceptValidityTableCellRenderer(TableModel model)
    {
        setModel(model);

        // needed for the background color to be painted
        setOpaque(true);
        setVisible(true);
    }

    /** construct this object with null TableModel */
    public UConceptValidityTableCellRenderer()
    {
        this(null);
    }

    /** acccessor */
    public TableModel getModel()
    {
        return fModel;
    }

    /** set model */
    public void setModel(TableModel model)
    {
        fModel = model;
    }

    /**
     * returns itself after re-assessing colour
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column)
    {
        // DefaultTableCellRenderer returns itself, so rend and this are the same component.
        Component rend = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // One renderer paints every cell, so the colour is reset to black on each call. Otherwise
        // an invalid colour would carry over to the next cell.
        rend.setForeground(UColor.black);

        // The renderer's own model is used, not table.getModel(). With a null model, as from the
        // no-argument constructor, no validity check happens.
        TableModel model = getModel();
        renderValidity(model, row, column, rend);
        return this;
    }

    static void renderValidity(TableModel model, int row, int column, Component rend)
    {
        if (model != null && model instanceof UConceptTableModel)
        {
            UConceptTableModel uctModel = (UConceptTableModel) model;
            UConcept concept = uctModel.getUConcept(row, column);
            if (concept instanceof OMConcept)
            {
                OMConcept omconcept = (OMConcept)concept;
                // The concept is reloaded before checking. The result may be null, which counts as
                // not invalid below.
                concept = MDFinder.reloadConceptIfNeeded(omconcept);
            }

            // Discarded concepts are never shown as invalid.
            if (concept != null && !concept.isDiscarded()
                                && !concept.isValid())
            {
                // only set the colour when it differs
                if (rend.getForeground() != UColor.invalid)
                {
                    rend.setForeground(UColor.invalid);
                }

                // tool tip
                if (rend instanceof JComponent)
                {
                    JComponent jComponent = (JComponent) rend;
                    VQItemInfo itemInfo = VQItemFactory.createInfo(concept);
                    if (itemInfo != null)
                    {
                        jComponent.setToolTipText(itemInfo.getLongText());
                    }
                }
            }
            else
            {
                // valid: remove tool tip
                if (rend instanceof JComponent)
                {
                    JComponent jComponent = (JComponent) rend;
                    jComponent.setToolTipText(null);
                }
            }
        }
    }
}
