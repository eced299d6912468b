package com.evdalio.ontology.project.metadata.search.gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the supplier column of the search results: the icon and display name of the wrapped
 * result, aligned to the top like the other columns, with the result's tooltip.
 */
class MDSupplierTableCellRenderer extends DefaultTableCellRenderer {

    MDSupplierTableCellRenderer() {
        setVerticalAlignment(TOP);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value instanceof MetadataSearchResultGui) {
            MetadataSearchResultGui result = (MetadataSearchResultGui) value;
            setText(result.getDisplayName());
            setIcon(result.getIcon());
            setToolTipText(result.getToolTip());
        } else {
            setIcon(null);
            setToolTipText(null);
        }
        return this;
    }
}
