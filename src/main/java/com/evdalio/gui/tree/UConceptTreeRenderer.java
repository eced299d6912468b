/*
 * Tree cell renderer for concept nodes that leaves outdated values unrendered, colours a valid
 * concept black and an invalid one in the invalid colour, and widens the preferred width by 15
 * percent.
 */
package com.evdalio.gui.tree;

import com.evdalio.UConcept;
import com.evdalio.gui.UTreeCellRenderer;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.util.UColor;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JTree;

public class UConceptTreeRenderer extends UTreeCellRenderer {
    public UConceptTreeRenderer() {
        super();
    }

    public Component getTreeCellRendererComponent(final JTree tree, final Object value,
                                                  final boolean sel, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {

        // An outdated value returns the renderer as left by the previous call, without updating
        // text or colours.
        if (UConceptUtil.isOutdated(value)) {
            return this;
        }

        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);


        // display invalid concepts in the invalid colour so the user can see at a glance which one are "bad" and need to be dealt with
        if (value instanceof UConcept) {
            final UConcept uConcept = (UConcept) value;
            setBackgroundColour(uConcept, this);
        }

        return this;
    }

    /**
     * Despite the name this sets the foreground; for a null or discarded concept the colours set
     * by the super call are kept.
     */
    public static void setBackgroundColour(final UConcept uconcept, final JComponent comp) {
        if (uconcept != null && !uconcept.isDiscarded()) {
            comp.setForeground(uconcept.isValid() ? UColor.black : UColor.invalid);
        }
    }

    public final Dimension getPreferredSize() {
        final Dimension d = super.getPreferredSize();
        // The compound assignment truncates back to int: a width of 100 becomes 115, and 101
        // becomes 116 from 116.15.
        d.width *= 1.15;
        return d;
    }
}
