package com.evdalio.util.twlookup;

/**
 * One row of a {@link TwoWaysLookup}: the two keys and their value.
 */
public class TwoWaysLookupRow {

	private final Object fFirstKey;
	private final Object fSecondKey;
	private final Object fValue;

	public TwoWaysLookupRow(Object firstKey, Object secondKey, Object value) {
		fFirstKey = firstKey;
		fSecondKey = secondKey;
		fValue = value;
	}

	public Object getFirstKey() {
		return fFirstKey;
	}

	public Object getSecondKey() {
		return fSecondKey;
	}

	public Object getValue() {
		return fValue;
	}

	@Override
	public String toString() {
		return "(" + fFirstKey + ", " + fSecondKey + ") -> " + fValue;
	}
}
