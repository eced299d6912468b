/*
 * Renders cells of the inheritance tree. Class nodes arrive as FlatMDObject wrappers and show the
 * class representation, a concept icon and a bold font when they are the tree's current lead
 * selection. Function nodes show formatted text, a tooltip and a property-path icon. The first
 * render of a non-discarded value attaches a selection listener to the tree and caches fonts.
 * Later renders compare each node against the node that listener last recorded.
 */
package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.gui.tree.UConceptTreeRenderer;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * This class is a model for rendering the inheritance tree.  It handles the superceding of text colour changing and icon settings...
 *
 */
public class InheritanceTreeCellRenderer extends UConceptTreeRenderer {

    /**
     * Last lead-selection node recorded by the listener; a null new lead path leaves the previous
     * value in place.
     */
    private Object fSelectedObject = null;
    private Icon fCutIcon;

    /**
     * A null plain font marks the renderer as not yet initialised; both fonts are taken from the
     * renderer's font as the superclass left it.
     */
    private Font fPlainFont = null;
    private Font fBoldFont = null;

    /**
     * Default Constructor
     */
    public InheritanceTreeCellRenderer(){
        fCutIcon = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_InheritanceTree_CutIcon();
    }

    /**
     * The listener goes on the tree passed to the first qualifying render.
     */
    private void init(JTree tree){
        tree.addTreeSelectionListener(new TreeSelectionListener(){
            public void valueChanged(TreeSelectionEvent e) {
                TreePath path = e.getNewLeadSelectionPath();
                if(null != path){
                    Object c = path.getLastPathComponent();
                    fSelectedObject = c;
                }
            }

        });
    }

    /**
     * Retrieve the component that's used to renderer the cell
     * @return Component the component used to renderer the cell
     */
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

        // Discarded values keep only the superclass rendering and skip initialisation.
        if(UConceptUtil.isDiscarded(value)) return this;

        //init fonts if needed
        if(null == fPlainFont){
            init(tree);
            fPlainFont = getFont();
            if(null != fPlainFont) fBoldFont = fPlainFont.deriveFont(Font.BOLD);
        }

        if( value instanceof FlatMDObject) {
            FlatMDObject flat = (FlatMDObject)value;

            MDObject mdo = flat.getMDObject();
            // The cast assumes every flat node here wraps an OMSimpleClass.
            OMSimpleClass cls = (OMSimpleClass)mdo;

            // show class name without its namespace
            setText(cls.getRepresentation());
            // Reference comparison, so only the exact node instance recorded by the listener is
            // drawn bold.
            if(flat == fSelectedObject){
                //set bold text
                setFont(fBoldFont);
            }
            else setFont(fPlainFont);
            setIcon(ConceptIconStore.getInstance().getIconFor(cls, true));

            // Hidden analysis-flavour classes get the ghost foreground; other classes keep the
            // superclass colour.
            if (cls.getMappingType() == ClassMappingType.ANALYSIS_FLAVOR && LineageUtil.isHidden(cls))
                this.setForeground(UColor.ghostForeground);
        }
        else if( value instanceof OMFunction) {
            OMFunction func = (OMFunction)value;
            setIcon(ConceptIconStore.getInstance().getIconFor(func.getPropertyPath(), true));
            setText(EditorUtil.toFormattedString(func));
            this.setToolTipText(EditorUtil.toFormattedString(func, func.getSourceClass()));
        }

        // Checked last, so the cut icon replaces any icon chosen above.
        if(value == getGhostConcept()) setIcon(fCutIcon);

        return this;

    }
}
