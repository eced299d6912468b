package com.evdalio.ontology.editor.plugin.io;

/**
 * Element info: one further setting of a parameter, as an attribute and the text of the element.
 */
@SuppressWarnings("serial")
public class Info implements java.io.Serializable {

	private String _attrib;
	private String _content;

	public Info() {
		super();
	}

	public String getAttrib() {
		return this._attrib;
	}

	public void setAttrib(final String attrib) {
		this._attrib = attrib;
	}

	public String getContent() {
		return this._content;
	}

	public void setContent(final String content) {
		this._content = content;
	}

}
