/*
 * Holds a floating-point number or null as a Double. It compares with other real numbers through
 * RealNumberUtil.areEqual and prints values rounded to fifteen decimal places.
 */
package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.util.RealNumberUtil;

class MemRealNumber extends AbstractMemInstance implements URealNumber {

	private final static double fFormatPrecision = 1e15;

	protected MemRealNumber() {
	}

	public Datatype getType() {
		return URealNumber.TYPE;
	}

	@Override
	public void convertFrom(UInstance srcInst) {
		// Any real-number source is copied through asDouble instead of being formatted and parsed
		// again.
		if (srcInst instanceof URealNumber) {
			set(((URealNumber)srcInst).asDouble());
		} else {
			super.convertFrom(srcInst);
		}
	}

	@Override
	protected void readFromNotNull(String s) {
		try {
			setValue(Double.valueOf(s));	// Allows decimal mantissa and exponent
		} catch (NumberFormatException e) {
			throw new InputFormatException("Cause: " + e);
		}
		setValue(Double.valueOf(s));	// Allows decimal mantissa and exponent
	}

	public double asDouble() {
		// A null value reads as NaN, so format prints "NaN" because NaN fails both range
		// comparisons.
		if (getValue() == null) {
			return Double.NaN;
		} else {
			return ((Double)getValue()).doubleValue();
		}
	}

	public void set(double d) {
		setValue(new Double(d));
	}

	@Override
	protected boolean isValueWrapper(Class cls) {
		return cls == Double.class;
	}

	@Override
	protected boolean equalsNonNullInstance(UInstance other) {
		// Any instance that is not a real number compares unequal.
		if (other instanceof URealNumber) {
			return RealNumberUtil.areEqual(asDouble(), ((URealNumber)other).asDouble());
		}
		return false;
	}

	/**
	 * Rounds to 1/fFormatPrecision, unless the shifted value does not fit in a long.
	 */
	@Override
	public String format() {
		double value = asDouble();
		double shifted = value * fFormatPrecision;
		// The range check keeps Math.round from saturating. 0.30000000000000004 prints as 0.3,
		// while 12345.6 times 1e15 exceeds Long.MAX_VALUE and prints unrounded.
		if (shifted > -Long.MAX_VALUE && shifted < Long.MAX_VALUE) {
			return "" + (Math.round(shifted)) / fFormatPrecision;
		} else {
			return "" + value;
		}
	}
}
