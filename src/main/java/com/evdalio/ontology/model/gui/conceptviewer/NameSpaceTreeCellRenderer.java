package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.gui.tree.UConceptTreeRenderer;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.invaliditylist.items.VQItemFactory;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTree;

/**
 * This class renders a namespace tree cell.  It has methods to finalize state of the renderer
 * and return it for use as a cell renderer, as well as retrieve icons so that consistency is achieved across the app.
 *
 */
public class NameSpaceTreeCellRenderer extends UConceptTreeRenderer {

	/**
	 * Icons and fonts are static and shared by every instance; the first constructor loads them.
	 */
	private static Icon fCutIcon;
	private static Icon fAvailableOpenNameSpaceIcon;
	private static Icon fUnavailableOpenNameSpaceIcon;
	private static Icon fAvailableClosedNameSpaceIcon;

    private static Font fPlainFont = null;
    private static Font fBoldFont = null;

    protected int fMetaLevel;

    /**
     * Default constructor.
     * @param metaLevel the current metalevel
     */
    public NameSpaceTreeCellRenderer(int metaLevel) {
		super();
		fMetaLevel = metaLevel;
		// Only one icon is tested, but all four are loaded together, so any one stands for all.
		if (fAvailableOpenNameSpaceIcon == null)
		{
			fAvailableOpenNameSpaceIcon = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_NameSpaceTree_AvailableOpenNameSpaceIcon();
			fAvailableClosedNameSpaceIcon = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_NameSpaceTree_AvailableClosedNameSpaceIcon();
            fUnavailableOpenNameSpaceIcon = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_NameSpaceTree_UnavailableOpenNameSpaceIcon();
			fCutIcon = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_InheritanceTree_CutIcon();
		}
	}
	
    /**
     * Returns the icon for available open namespaces.
     * @return the icon
     */
    public static Icon getAvailableOpenNameSpaceIcon()
    {
        // Returns null until at least one renderer has been constructed.
        return fAvailableOpenNameSpaceIcon;
    } 
    
    /**
     * Returns the icon for unavailable open namespaces.
     * @return the icon
     */
    public static Icon getUnavailableOpenNameSpaceIcon()
    {
        return fUnavailableOpenNameSpaceIcon;
    } 
    
	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	@Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

        if(UConceptUtil.isDiscarded(value)) return this;
        
        //init fonts if needed
        if(null == fPlainFont){
            fPlainFont = getFont();
            if(null != fPlainFont) fBoldFont = fPlainFont.deriveFont(Font.BOLD);
        }
        
		// Set cell attributes
	    if(selected) setFont(fBoldFont);
	    else setFont(fPlainFont);
	    
		Icon icon = null;
		if( value instanceof OMNameSpace) {
			OMNameSpace ns = (OMNameSpace)value;
			setText(ns.getName());
            setToolTipText(EditorUtil.toFormattedString(ns,true));            
			icon = getPkgIcon(expanded, ns);
		}
		else if( value instanceof OMConcept) {
			OMConcept c = (OMConcept)value;
			if( c instanceof OMSimpleClass) {
			    OMSimpleClass cls = (OMSimpleClass)c;
                // Retired classes show a "Deleted" prefix and the full name, and skip the validity
                // check below.
                if(cls.isRetired()){
                    String fullName = cls.getFullName();
                    setText("Deleted " + fullName);
                    setToolTipText(fullName);
                }
                else{
    				setText(EditorUtil.toFormattedString( cls));
                    // Invalid concepts show the invalidity item's long text as their tooltip
                    // instead of the formatted name.
                    String toolTip =  c.isValid() ? EditorUtil.toFormattedString( cls, true) : VQItemFactory.createInfo(c).getLongText();
    				setToolTipText(toolTip);
                }
			    icon = ConceptIconStore.getInstance().getIconFor(cls, false);
                if (cls.getMappingType() == ClassMappingType.ANALYSIS_FLAVOR && LineageUtil.isHidden(cls))
                    this.setForeground(UColor.ghostForeground);
			}
			else if( c instanceof OMFunction) {
			    OMFunction func = (OMFunction)c;
			    setText(EditorUtil.toFormattedString(func));
			    this.setToolTipText(EditorUtil.toFormattedString(func, func.getSourceClass()));
			    icon = ConceptIconStore.getInstance().getIconFor(func.getPropertyPath(), true);
			}
		}

		// Values matching no branch keep the icon the base renderer set.
		if (icon != null) setIcon(icon);
		
		// The cut icon overrides any icon chosen above for the ghost concept.
		if(value == getGhostConcept()) setIcon(fCutIcon);

		return this;
	}


	/**
	 * Retrieve the icon to use for the namespace based upon wether it is open.
	 * @param expanded whether the icon should reflect that the node is expanded
	 * @param ns The namespace
	 * @return Icon to use based upon whether it is open.
	 */
	protected Icon getPkgIcon(boolean expanded, OMNameSpace ns) {
		// The choice depends only on expansion. The unavailable-open icon is offered through its
		// getter and never returned here.
		boolean open = expanded;
		if (open)  return fAvailableOpenNameSpaceIcon;
		return fAvailableClosedNameSpaceIcon;
    }
}
