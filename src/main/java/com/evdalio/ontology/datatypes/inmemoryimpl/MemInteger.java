/*
 * Holds a whole number or null, as Integer when it fits and as Long otherwise. Text is parsed as a
 * double, so decimal and exponent forms that name a whole number are accepted; real-number
 * instances convert only when whole.
 */
package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.CannotConvertException;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.util.RealNumberUtil;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class MemInteger extends AbstractMemInstance implements UInteger {

	private static final Logger LOGGER = ULog.getLogger(MemInteger.class);

	public Datatype getType() {
		return UInteger.TYPE;
	}

	@Override
	protected void readFromNotNull(String s) {
		try {
			double realVal = Double.parseDouble(s);	// Allows decimal mantissa and exponent
			long longVal = Math.round(realVal);
			int intVal = (int)Math.round(realVal);

			// Tries int first, then long. "3.0" stores Integer 3. "5e9" fails the int check
			// because the int cast wraps, so it stores Long 5000000000. "2.5" rounds to 3, matches
			// neither, and throws.
			if (RealNumberUtil.areEqual(realVal, intVal)) {
				set(intVal);
			} else if (RealNumberUtil.areEqual(realVal, longVal)) {
				set(longVal);
			} else {
				throw new InputFormatException("Cannot read decimal number as integer: " + s);
			}
		} catch (NumberFormatException e) {
			LOGGER.debug("Caught " + e);
			throw new InputFormatException("Cause: " + e);
		}
	}

	public int asInt() {
		// Requires a non-null value that fits in an int, stored as Integer or Long.
		long longVal = ((Number)getValue()).longValue();
		// The round trip through int differs exactly when the value lies outside int range, for
		// example 5000000000.
		if ((int)longVal != longVal) {
			throw new ArithmeticException("Integer value out of int range: " + longVal);
		}
		return (int)longVal;
	}

	public void set(int i) {
		setValue(new Integer(i));
	}

	public void set(long i) {
		setValue(new Long(i));
	}

	public double asDouble() {
		return ((Number)getValue()).doubleValue();
	}

	/**
	 * The int cast drops the fraction toward zero, so 2.9 stores 2; values beyond int range become
	 * Integer.MAX_VALUE or Integer.MIN_VALUE.
	 */
	public void set(double value) {
		set((int)value);
	}

	@Override
	protected boolean isValueWrapper(Class cls) {
		return cls == Integer.class || cls == Long.class;
	}

	/**
	 * If the other instance is not an UInteger but is a URealNumber, the comparison is delegated to the other instance.
	 * 
	 * @see com.evdalio.ontology.datatypes.implsupport.AbstractInstance#equalsNonNullInstance(com.evdalio.ontology.datatypes.UInstance)
	 */
	@Override
	protected boolean equalsNonNullInstance(UInstance other) {
		boolean result = false;
		if (!(other instanceof UInteger) && other instanceof URealNumber) {
			// Handing the comparison to the real-number instance makes both directions of the
			// comparison use its rule.
			result = other.equals(this);
		} else {
			result = super.equalsNonNullInstance(other);
		}
		return result;
	}

	@Override
	public void convertFrom(UInstance srcInst) {
		if (!(srcInst instanceof UInteger) && srcInst instanceof URealNumber) {
			double srcReal = ((URealNumber)srcInst).asDouble();
			int srcAsInt = (int)Math.round(srcReal);
			// 4.0 rounds to 4 and is stored; 4.4 rounds to 4, fails the equality check and throws
			// CannotConvertException.
			if (!RealNumberUtil.areEqual(srcAsInt, srcReal)) {
				throw new CannotConvertException("Failed converting from " + srcInst + " to " + getType()
						+ "\n\tReason: not an integer number.");
			} else {
				set(srcAsInt);
			}
		} else {
			super.convertFrom(srcInst);
		}
	}
}
