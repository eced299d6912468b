package com.evdalio.ontology.editor.plugin.io;

/**
 * Element simpleForm: the input form that asks for the parameters of an extension.
 */
@SuppressWarnings("serial")
public class SimpleForm implements java.io.Serializable {

	private Parameters _parameters;

	public SimpleForm() {
		super();
	}

	public Parameters getParameters() {
		return this._parameters;
	}

	public void setParameters(final Parameters parameters) {
		this._parameters = parameters;
	}

}
