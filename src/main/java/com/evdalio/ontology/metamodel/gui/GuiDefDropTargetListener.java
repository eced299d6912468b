package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * The tree selection is taken as the dragged node, and the node under the cursor as the drop
 * target.
 */
public class GuiDefDropTargetListener implements DropTargetListener {
	
	private JTree fTree;
	private ClassGuiDefDialog fClassGuiDefDialog;
	
	public GuiDefDropTargetListener(JTree tree, ClassGuiDefDialog classGuiDefDialog)
	{
		fTree = tree;
		fClassGuiDefDialog = classGuiDefDialog;
	}
	/* DropTargetListener interface methods */
	// what we do when drag is within our drop target boundaries
	public void dragEnter(DropTargetDragEvent dtde)
	{
	}
	
	// what we do when drag is currently over a drop target
	public void dragOver(DropTargetDragEvent dtde)
	{
		// With nothing selected there is nothing to drag, so the drag is refused.
		TreePath selectedPath = fTree.getSelectionPath();
		if (selectedPath == null){
			dtde.rejectDrag();
			return;
		}
		Object dragSource = selectedPath.getLastPathComponent();
		// Only section and property definitions may be dragged.
		if( !(dragSource instanceof SectionMDGUIDef) && !(dragSource instanceof PropertyMDGUIDef)) {
			dtde.rejectDrag();
			return;
		}
		if(dragSource instanceof SectionMDGUIDef) {
			SectionMDGUIDef secDef = (SectionMDGUIDef) dragSource;
			// Sections that belong to a referenced GUI definition are read-only and cannot be
			// moved.
			if( fClassGuiDefDialog.getClassGUIDef().isReference(secDef) ) {
				dtde.rejectDrag();
				return;
			}
			// otherwise the drop location is checked below
		}
		if(dragSource instanceof PropertyMDGUIDef) {
			PropertyMDGUIDef propDef = (PropertyMDGUIDef) dragSource;
			// A property cannot be moved out of a section that belongs to a referenced definition.
			if( fClassGuiDefDialog.getClassGUIDef().isReference(propDef.getSectionDef()) ) {
				dtde.rejectDrag();
				return;
			}
			// otherwise the drop location is checked below
		}
		
		Point loc = dtde.getLocation();
		TreePath path = fTree.getPathForLocation(loc.x, loc.y);
		if(path == null){
			dtde.rejectDrag();
			return;
		}
		Object comp = path.getLastPathComponent();
		if(comp instanceof SectionMDGUIDef) {
			SectionMDGUIDef secDef = (SectionMDGUIDef)comp;
			if( fClassGuiDefDialog.getClassGUIDef().isReference(secDef) ) {
				dtde.rejectDrag();
				return;
			}
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			// we have hit a section
		}
		else if(comp instanceof PropertyMDGUIDef && dragSource instanceof PropertyMDGUIDef
				&& ((PropertyMDGUIDef)dragSource).getSectionDef().equals(((PropertyMDGUIDef)comp).getSectionDef())) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			// a property of the same section: reordering
		}
		else  {
			dtde.rejectDrag();
			// either top level class, or a property of another section (we don't drop on those)
		}
	}
	
	public void dropActionChanged(DropTargetDragEvent dtde) 
	{
	}
	
	// called when a user has released a drop with the mouse over this control
	public void drop(DropTargetDropEvent dtde) 
	{
		// A drop over empty tree space is ignored.
		Point loc = dtde.getLocation();
		TreePath dropPath = fTree.getPathForLocation(loc.x, loc.y);
		if(dropPath==null) {
			return;
		}
		TreePath selectedPath = fTree.getSelectionPath();
		if (selectedPath == null) {
			return;
		}
		
		Object dragSource = selectedPath.getLastPathComponent();
		Object dropTarget = dropPath.getLastPathComponent();
		
		if(dropTarget instanceof SectionMDGUIDef) {
			SectionMDGUIDef targetSecDef = (SectionMDGUIDef)dropTarget;
			if(dragSource instanceof PropertyMDGUIDef) {
				PropertyMDGUIDef propDef = (PropertyMDGUIDef)dragSource;
				// Properties are never moved into a section that belongs to a referenced
				// definition.
				if( fClassGuiDefDialog.getClassGUIDef().isReference(targetSecDef) ) {
					return;
				}
				if(propDef.getSectionDef().equals(targetSecDef)) {
					return; // no change
				}
				SectionMDGUIDef oldSectionDef = propDef.getSectionDef();
				// The property is rebuilt against the target section with a copy of its GUI
				// component, so the old and new definitions do not share a component; only then is
				// it removed from its old section.
				PropertyMDGUIDef newPropDef = new PropertyMDGUIDef( propDef.getName(), propDef.getMnemonic(), propDef.getPropertyToDisplay(), propDef.getGuiComponent().makeCopy(), targetSecDef);
				oldSectionDef.removePropertyMDGUIDef(propDef);
				// The section and property names are passed so that the dialog can refresh and
				// show the moved property.
				fClassGuiDefDialog.detailsUpdated(targetSecDef.getName(), newPropDef.getName());
			}
			else if(dragSource instanceof SectionMDGUIDef) {
				// move to the position of the drop target section
				SectionMDGUIDef sourceDef = (SectionMDGUIDef)dragSource;
				ClassMDGUIDef clsDef = sourceDef.getOwningClassMDGUIDef();
				// The dragged section takes the target section's current index within the class
				// definition.
				int targetIndex = clsDef.indexOf(targetSecDef);
				clsDef.moveTo(sourceDef, targetIndex);
				fClassGuiDefDialog.detailsUpdated(sourceDef.getName(), null);
			}
		}
		else if(dropTarget instanceof PropertyMDGUIDef ) {
			// we allow dragging to other places in the section, so long as the source and target of the DnD 
			// operation belong to the same section
			PropertyMDGUIDef trgProp = (PropertyMDGUIDef)dropTarget;
			// A property dropped onto a property in a different section is ignored; only
			// reordering within the same section is supported.
			if(dragSource instanceof PropertyMDGUIDef ) { 
				PropertyMDGUIDef srcProp = (PropertyMDGUIDef)dragSource;
				SectionMDGUIDef srcSectionDef = srcProp.getSectionDef();
				if( srcSectionDef.equals(trgProp.getSectionDef()) ) {
					int trgIndex = srcSectionDef.indexOf(trgProp);
					srcSectionDef.moveTo(srcProp, trgIndex);
					fClassGuiDefDialog.detailsUpdated(srcSectionDef.getName(), trgProp.getName());
				}
			}
		}
	}
	
	public void dragExit(DropTargetEvent dte) 
	{
	}
}
