package com.evdalio.ontology.editor.plugin.io;

/**
 * Element menuExtensionInfo: the menu entry of an extension, its accelerator key and the input form of its parameters.
 */
@SuppressWarnings("serial")
public class MenuExtensionInfo implements java.io.Serializable {

	private String _accelerator;
	private Menu _menu;
	private SimpleForm _simpleForm;

	public MenuExtensionInfo() {
		super();
	}

	public String getAccelerator() {
		return this._accelerator;
	}

	public void setAccelerator(final String accelerator) {
		this._accelerator = accelerator;
	}

	public Menu getMenu() {
		return this._menu;
	}

	public void setMenu(final Menu menu) {
		this._menu = menu;
	}

	public SimpleForm getSimpleForm() {
		return this._simpleForm;
	}

	public void setSimpleForm(final SimpleForm simpleForm) {
		this._simpleForm = simpleForm;
	}

}
