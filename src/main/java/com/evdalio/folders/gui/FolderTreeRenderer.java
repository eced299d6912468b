/*
 * Renders folder tree nodes on top of the default look of the namespace renderer. Flat wrapper
 * nodes get their representation as text and an icon chosen by their kind. The root namespace gets
 * the configurable root text and icon, while discarded values and all other values keep the
 * default look.
 */
package com.evdalio.folders.gui;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptIconStore;
import com.evdalio.ontology.model.gui.conceptviewer.NameSpaceTreeCellRenderer;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.util.UColor;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;

/**
 * Renderer for package trees, with configurable root text and icon.
 *
 */
public class FolderTreeRenderer extends NameSpaceTreeCellRenderer {
    private Icon fRootIcon;
    private String fRootText;

    /**
     * Root text and root icon stay null until they are set.
     */
    public FolderTreeRenderer(int metaLevel) {
        super(metaLevel);
    }

    public FolderTreeRenderer(String rootText, int metaLevel) {
        super(metaLevel);
        fRootText = rootText;
    }

    public void setRootText(String rootText) {
        fRootText = rootText;
    }

    public void setRootIcon(Icon rootIcon) {
        fRootIcon = rootIcon;
    }

    public Icon getRootIcon() {
        return fRootIcon;
    }

    public String getRootText() {
        return fRootText;
    }


	/**
	 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// The super call sets up the default rendering first; each branch below overrides only
		// parts of it.
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		
		if (UConceptUtil.isDiscarded(value)) {
		return this;
		}
		
		if((value instanceof FlatMDObject)){
			FlatMDObject node = (FlatMDObject)value;
			setText(node.getRepresentation());
			if(node.isFolder()){
				OMNameSpace pkg = (OMNameSpace)node.getMDObject();
				// The package icon depends on whether the node is expanded.
				setIcon(getPkgIcon(expanded, pkg));
			}
			else if(node.isClass()){
				OMSimpleClass cls = (OMSimpleClass)node.getMDObject();
				setIcon(ConceptIconStore.getInstance().getIconFor(cls,false));
				// hidden analysis flavors are shown greyed out
				if(cls.getMappingType() == ClassMappingType.ANALYSIS_FLAVOR 
						&& LineageUtil.isHidden(cls)){
					setForeground(UColor.ghostForeground);
				}
			}
			else{
				// Nodes that are neither a folder nor a class supply their own icon.
				setIcon(node.getIcon());
			}
			return this;		
		}
		else{

			if (!(value instanceof MDObject)) {
				return this;
			}
			MDObject item = (MDObject)value;
			if (item.isDiscarded()) {
				return this;
			}
			//Condition must be done over value, because root is an OMNameSpace
			//and not a FlatMDObject
			if (value instanceof OMNameSpace && item.equals(tree.getModel().getRoot())) {
				// Only the model's root namespace gets fRootText and fRootIcon; other plain
				// namespaces keep the default look.
				setText(fRootText);
				setIcon(fRootIcon);
				return this;
			}
		}

		// Reached by non-root MDObjects that are not flat wrappers, which keep the look set by the
		// super renderer.
		return this;
	}
}
