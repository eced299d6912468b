package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.implsupport.AbstractInstance;

abstract class AbstractMemInstance extends AbstractInstance {

	private Object fValue = null;

	public AbstractMemInstance() {
	}

	@Override
	protected Object getValueAsObject() {
		return getValue();
	}

	public void setNull() {
		setValue(null);
	}

	protected Object getValue() {
		return fValue;
	}

	protected void setValue(Object value) {
		fValue = value;
	}

	/**
	 * Returns true if and only if an object of class cls can be used in set(Object object) to set the value of the
	 * instance directly.
	 */
	protected boolean isValueWrapper(Class cls) {
		return false;
	}

	/**
	 * Null clears the value. An accepted wrapper class is stored as is, without copying. Anything
	 * else goes through readFrom and may throw InputFormatException.
	 */
	public void set(Object valueObj) {
		if (valueObj == null) {
			setNull();
		} else if (isValueWrapper(valueObj.getClass())) {
			setValue(valueObj);
		} else {
			readFrom("" + valueObj);
		}
	}

	/**
	 * Sets null for a null string, otherwise delegates to readFromNotNull.
	 */
	public void readFrom(String s) throws InputFormatException {
		// Null input clears rather than failing, so subclasses only parse non-null text.
		if (s == null) {
			setNull();
		} else {
			readFromNotNull(s);
		}
	}

	/**
	 * Subclasses do the actual assignment of the provided (non-null) String.
	 */
	protected abstract void readFromNotNull(String s);
}
