/*
 * Holds a true/false value or null, reading and writing it as the words True and False in any
 * letter case.
 */
package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UBoolean;

public class MemBoolean extends AbstractMemInstance implements UBoolean {

	public Datatype getType() {
		return UBoolean.TYPE;
	}

	/*
	 * Returns an empty string if null, "True" if and only if the internal value is true, otherwise "False".
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#format()
	 */
	@Override
	public String format() {
		String result = "";
		if (!isNull()) {
			result = asBoolean() ? "True" : "False";
		}
		return result;
	}

	@Override
	public String toString() {
		return format();
	}

	/**
	 * Assumes string not null.
	 * 
	 */
	@Override
	protected void readFromNotNull(String s) {
		// Surrounding whitespace is dropped and case is ignored, so " true " stores Boolean.TRUE;
		// any other text, including empty, throws InputFormatException and leaves the value
		// unchanged.
		s = (s == null) ? "" : s.trim();
		if ("True".equalsIgnoreCase(s)) {
			setValue(Boolean.TRUE);
		} else if ("False".equalsIgnoreCase(s)) {
			setValue(Boolean.FALSE);
		} else {
			throw new InputFormatException("Expected (case-insensitive): True or False, but got: " + s);
		}
	}

	public boolean asBoolean() {
		// Unboxes the stored Boolean, so calling this on a null value throws NullPointerException.
		return ((Boolean) getValue()).booleanValue();
	}

	public void set(boolean b) {
		setValue(new Boolean(b));
	}

	@Override
	protected boolean isValueWrapper(Class cls) {
		// Only Boolean objects are stored directly by set(Object); other objects are read from
		// their string form.
		return cls == Boolean.class;
	}
}
