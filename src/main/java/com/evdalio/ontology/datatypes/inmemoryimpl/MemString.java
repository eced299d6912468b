/*
 * Holds a string or null; text is stored exactly as given, without trimming or checks, and
 * non-String objects passed to set(Object) are stored as their string form.
 */
package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UString;

public class MemString extends AbstractMemInstance implements UString {

	public Datatype getType() {
		return UString.TYPE;
	}

	@Override
	protected void readFromNotNull(String s) {
		setValue(s);
	}

	public String asString() {
		return (String)getValue();
	}

	public void set(String value) {
		setValue(value);
	}

	@Override
	protected boolean isValueWrapper(Class cls) {
		return cls == String.class;
	}
}
