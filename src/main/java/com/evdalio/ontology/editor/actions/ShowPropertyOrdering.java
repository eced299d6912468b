/*
 * Turns the user-defined property ordering on or off in the class editor's properties table,
 * according to the state of the check box menu item that fired the action. It then refreshes that
 * table and the project GUI.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.builders.EnhancedJCheckBoxMenuItem;
import com.evdalio.gui.treeTable.JTreeTable;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTreeTableModel;

import java.awt.event.ActionEvent;

public class ShowPropertyOrdering extends AbstractProjectAction {
	
	public ShowPropertyOrdering() {
		super("showPropertyOrdering");
	}
	
	public void concreteActionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		
		if(source instanceof EnhancedJCheckBoxMenuItem){
			EnhancedJCheckBoxMenuItem jCheckBoxMenuItem = (EnhancedJCheckBoxMenuItem)source;
			boolean showIndex = jCheckBoxMenuItem.getState();
			// The flag is set through a static method on the model class, not on the model
			// instance of this table.
			PropertiesTreeTableModel.toggleShowUserDefinedOrdering(showIndex);
			
			//REFRESH PROPERTIES TABLE
			PropertiesTabDisplay propertiesTab = getProjectController().getMetaModelComponent().getClassDisplay().getPropertiesTab();
			JTreeTable propertiesTable = propertiesTab.getPropertiesTable();
			// tableChanged(null) makes the table reload from its model. The sort then uses column
			// 4 when the ordering is shown and column 0 otherwise, ascending in both cases.
			propertiesTable.tableChanged(null);
			propertiesTable.sortByColumn(showIndex ? 4 : 0,true);
		}
		
        //REFRESH COMPONENT
        getProjectController().refreshGUI(true);
	}
}
