/*
 * Holds one param element as a bean that ParamDescriptor reads and writes through its get/set
 * pairs: attributes map to the scalar properties, and the optional extraInfo child maps to an
 * ExtraInfo.
 */
package com.evdalio.ontology.editor.plugin.io;

import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;

/**
 * Element param: one input of an extension, its type, and whether it is required, persisted or taken from the selection.
 */
@SuppressWarnings("serial")
public class Param implements java.io.Serializable {

	private String _key;
	private String _displayName;
	/**
	 * AbstractPluginDescriptor turns the type attribute text into this value with
	 * ParamSimpleType's static valueOf(String) when the class has one, and writes it back with
	 * toString.
	 */
	private ParamSimpleType _type;
	/**
	 * required, isContext and persistValue default to false and metalevel to 0 when their
	 * attributes are absent, because these primitive fields have no has or delete accessors.
	 */
	private boolean _required;
	private boolean _isContext;
	private boolean _persistValue;
	private int _metalevel;
	private ExtraInfo _extraInfo;

	public Param() {
		super();
	}

	public String getKey() {
		return this._key;
	}

	public void setKey(final String key) {
		this._key = key;
	}

	public String getDisplayName() {
		return this._displayName;
	}

	public void setDisplayName(final String displayName) {
		this._displayName = displayName;
	}

	public ParamSimpleType getType() {
		return this._type;
	}

	public void setType(final ParamSimpleType type) {
		this._type = type;
	}

	public boolean getRequired() {
		return this._required;
	}

	public void setRequired(final boolean required) {
		this._required = required;
	}

	public boolean getIsContext() {
		return this._isContext;
	}

	public void setIsContext(final boolean isContext) {
		this._isContext = isContext;
	}

	public boolean getPersistValue() {
		return this._persistValue;
	}

	public void setPersistValue(final boolean persistValue) {
		this._persistValue = persistValue;
	}

	public int getMetalevel() {
		return this._metalevel;
	}

	public void setMetalevel(final int metalevel) {
		this._metalevel = metalevel;
	}

	public ExtraInfo getExtraInfo() {
		return this._extraInfo;
	}

	public void setExtraInfo(final ExtraInfo extraInfo) {
		this._extraInfo = extraInfo;
	}

}
