/*
 * Sorts a sortable tree ascending or descending, or turns its sorting off, according to the action
 * command. setParam must run before the action, because it takes the tree from the event source
 * and the sorting adapter from that tree. concreteActionPerformed changes the adapter and then
 * restores the earlier selection.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.UConcept;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.gui.components.treemodel.SortableTree;
import com.evdalio.gui.components.treemodel.UTreeModelSortingAdapter;
import com.evdalio.ontology.project.ProjectController;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

public class SortTreeAction extends AbstractProjectAction implements ParameterizedAction{
	
	public static final String ASCENDING = "Asc";
	public static final String DESCENDING = "Dsc"; 
	public static final String NONE = "None"; 

	private JTree fTree;
	private UTreeModelSortingAdapter fSortingAdapter;
	
	public SortTreeAction(){
		super("sortTreeAction");
	}
	
	public boolean shouldBeEnabled(ProjectController proj) {
		if (!super.shouldBeEnabled(proj)) return false;
		return true;
	}

	public void setParam(UConcept[] concept, EventObject event) {
		// The event source must be a JTree that also implements SortableTree; otherwise these
		// casts throw ClassCastException.
		this.fTree = (JTree)event.getSource();
		this.fSortingAdapter = ((SortableTree)fTree).getSortingAdapter();
	}

	public UConcept[] getParam() {
		return null;
	}
	
	public void concreteActionPerformed(ActionEvent evt) {
		String command = evt.getActionCommand();		
		// The path is saved before the adapter changes, so the same node can be selected again
		// after the re-sort.
		final TreePath selectionPath = fTree.getSelectionPath();
		// Commands must equal the constants exactly, including case.
		if(command.equals(ASCENDING )){
			fSortingAdapter.setAscending(true);
			fSortingAdapter.setSortingActive(true);
		}else if (command.equals(DESCENDING )){
			fSortingAdapter.setAscending(false);
			fSortingAdapter.setSortingActive(true);
		}else if (command.equals(NONE)){
			// The ascending flag keeps its old value, and either sorting command sets it again.
			fSortingAdapter.setSortingActive(false);
		}else{   //should never happen
			assert false:"Unknown command string " + command;
		}
		
		//Restore the previous selection once the tree has been re-sorted
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				// Runs later on the event thread, after events already queued by the re-sort.
				// Clearing and then setting leaves only the saved path selected, and a null saved
				// path leaves nothing selected.
				fTree.clearSelection();
				fTree.setSelectionPath(selectionPath);	
				
    		}
    	});
	}
}
