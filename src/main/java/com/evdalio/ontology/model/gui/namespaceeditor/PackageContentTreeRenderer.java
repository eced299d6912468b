/*
 * Renders nodes of the package content tree. It first checks whether a persistent concept's
 * session is still valid, and if not, logs a warning and returns a placeholder label. Otherwise it
 * lets FolderTreeRenderer render the node and blanks the text of the model's dummy root.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.gui.FolderTreeRenderer;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;

import org.apache.log4j.Logger;

public class PackageContentTreeRenderer extends FolderTreeRenderer{

    private static final Logger LOGGER = ULog.getLogger(PackageContentTreeRenderer.class);

    public PackageContentTreeRenderer(String rootText, int metaLevel) {
        super(rootText, metaLevel);
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {

        if (value instanceof AbstractHibUConcept) {
            AbstractHibUConcept ahuc = (AbstractHibUConcept)value;
            // For a stale concept, a fresh JLabel is returned instead of this renderer, so the
            // superclass never touches the out-of-date object.
            if (!ahuc.isSessionKosher()) {
             LOGGER.warn("Rendering out of date object " + Utilities.getLocalClassName(value) + " in renderer " + Utilities.getLocalClassName(this));
             return new JLabel("bad object, session is not kosher");
            }
        }

        // The superclass renders first so the overrides below are applied on top of its text and
        // icon.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        String text = null;
        Icon icon = null;
        // The model returns DUMMY_ROOT when no package is set or the package changed project; it
        // is drawn with empty text.
        if (value == PackageContentTreeModel.DUMMY_ROOT) {
            text = "";
        }

        if (text != null) {
            setText(text);
        }
        if (icon != null) {
            setIcon(icon);
        }
        return this;
    }
}
