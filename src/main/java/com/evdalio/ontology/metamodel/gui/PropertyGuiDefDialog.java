package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

import java.awt.Frame;

public class PropertyGuiDefDialog extends UDialog {

	/**
	 * Class as the context to build up the model
	 */
	private OMSimpleClass fMetaClass;

	/**
	 * the actual data entry panel
	 */
	private PropertyDetailPanel fDetailPanel;

	public PropertyGuiDefDialog(Frame owner, String title,
			OMSimpleClass metaClass) {
		// The dialog always builds an editable panel, so the property and widget combos are shown
		// instead of text fields.
		super(owner, title);

		// save the class to work against
		fMetaClass = metaClass;

		// create the detail panel
		fDetailPanel = new PropertyDetailPanel(fMetaClass, true);
		setMainComponent(fDetailPanel);

		setSize(600, 250);
		setResizable(true);
	}

	/**
	 * this sets the property def, this is most likely done right before the
	 * dialog is shown to a user
	 * 
	 * @param propGuiDef
	 */
	public void setPropertyGuiDef(PropertyMDGUIDef propGuiDef) {
		// propGuiDef must not be null. After this call the property combo is disabled.
		fDetailPanel.setPropMDGuiDef(propGuiDef);
	}

	/**
	 * returns the mnemonic of the property def being defined by the user
	 * 
	 * @return a character
	 */
	public char getMnemonic() {
		return fDetailPanel.getMnemonic();
	}

	/**
	 * returns the display name of the property def being defined by the user
	 */
	public String getDisplayName() {
		return fDetailPanel.getDisplayName();
	}

	/**
	 * returns the widget type (String) to use in the dialog definition
	 */
	public String getWidgetType() {
		return fDetailPanel.getWidget();
	}

	public int getCols() {
		// -1 when the columns field holds no integer.
		return fDetailPanel.getColumns();
	}

	public int getRows() {
		// -1 when the rows field holds no integer.
		return fDetailPanel.getRows();
	}

	public boolean getIsViewableOnly() {
		return fDetailPanel.getIsViewableOnly();
	}

	public String getEmbeddedClassName() {
		return fDetailPanel.getEmbeddedClassName();
	}

	/**
	 * @return the OMFunction that this dialog will use to drive the PropertyDef
	 */
	public OMFunction getProperty() {
		return fDetailPanel.getProperty();
	}

} // end of PropertyGuiDefDialog
