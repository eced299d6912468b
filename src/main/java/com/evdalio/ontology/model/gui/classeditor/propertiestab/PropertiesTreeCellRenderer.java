/*
 * Renders tree nodes for property paths and classes. A path shows its last property's local name
 * with the icon for the whole path, and a class shows its formatted name. Concepts whose session
 * check fails keep the default rendering and are not read further. Invalid concepts get the
 * invalid color, and because the superclass call sets the foreground again on each call, that
 * color does not carry over to the next node.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.UConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptIconStore;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.UColor;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class PropertiesTreeCellRenderer extends DefaultTreeCellRenderer {

    public PropertiesTreeCellRenderer() {
        super();
    }

    public Component getTreeCellRendererComponent(
            JTree tree,
            Object value,
            boolean selected,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        if (value instanceof AbstractHibUConcept && !((AbstractHibUConcept) value).isSessionKosher()) {
            return this;
        }
        if (value instanceof PropertyPath) {
            PropertyPath path = (PropertyPath) value;
            setText(path.getLast().getLocalName());
            setIcon(ConceptIconStore.getInstance().getIconFor(path, false));
        } else if (value instanceof OMSimpleClass) {
            setText(EditorUtil.toFormattedString ( (OMSimpleClass) value));
        }
        if (value instanceof UConcept && !((UConcept) value).isValid()) {
            this.setForeground(UColor.invalid);
        }
        return this;
    }
}
