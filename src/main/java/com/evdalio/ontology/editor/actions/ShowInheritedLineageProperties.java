/*
 * Copies the checked state of the menu item that fired the action into PropertiesTreeTableModel's
 * inherited-lineage switch. It then tells the metamodel properties table to update and refreshes
 * the whole GUI.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.gui.builders.EnhancedJCheckBoxMenuItem;
import com.evdalio.gui.treeTable.JTreeTable;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTreeTableModel;

import java.awt.event.ActionEvent;

public class ShowInheritedLineageProperties extends  AbstractProjectAction {
	public ShowInheritedLineageProperties() {
		super("showInheritedLineageProperties");
	}

	public void concreteActionPerformed(final ActionEvent evt) {
		final Object source = evt.getSource();
		// Events from any other source skip the setting change but still reach the GUI refresh
		// below.
		if (source instanceof EnhancedJCheckBoxMenuItem) {
			EnhancedJCheckBoxMenuItem jCheckBoxMenuItem = (EnhancedJCheckBoxMenuItem) source;
			boolean show = jCheckBoxMenuItem.getState();
			// The switch is set through a static method of the model class, not on a single table
			// instance.
			PropertiesTreeTableModel.setShowInheritedLineageProperties(show);
			// - Get the properties tab
			PropertiesTabDisplay propertiesTab = getProjectController().getMetaModelComponent().getClassDisplay().getPropertiesTab();
			// -- Get its table
			JTreeTable propertiesTable = propertiesTab.getPropertiesTable();
			// -- Issue Table Changed request
			// (doesn't really change table, but just sends update event to to table)
			propertiesTable.tableChanged(null);
		}
		// refreshGUI(true) runs for every event, whatever its source.
		getProjectController().refreshGUI(true);
	}
}
