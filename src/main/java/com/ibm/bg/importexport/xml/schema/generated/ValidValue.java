package com.ibm.bg.importexport.xml.schema.generated;

/**
 * One allowed value of a custom attribute.
 */
@SuppressWarnings("serial")
public class ValidValue implements java.io.Serializable {

	/**
	 * Field _value.
	 */
	private java.lang.String _value;

	public ValidValue() {
		super();
	}

	public boolean equals(final java.lang.Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof ValidValue) {
			ValidValue temp = (ValidValue) obj;
			return this._value == null ? temp._value == null : this._value.equals(temp._value);
		}
		return false;
	}

	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return the value of field 'Value'.
	 */
	public java.lang.String getValue() {
		return this._value;
	}

	public int hashCode() {
		int result = 17;
		if (_value != null) {
			result = 37 * result + _value.hashCode();
		}
		return result;
	}

	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value the value of field 'value'.
	 */
	public void setValue(final java.lang.String value) {
		this._value = value;
	}

}
