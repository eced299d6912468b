package com.evdalio.ontology.datatypes.implsupport;

import com.evdalio.ontology.datatypes.CannotConvertException;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UInstance;

import org.jdom.Element;

/**
 * Code shared by the implementing classes of UInstance. Template Method pattern used. For convenience, exceptions are
 * unchecked.
 */
public abstract class AbstractInstance implements UInstance {
	protected AbstractInstance() {
	}

	/** Assume the two instance types are convertible. */
	public void convertFrom(UInstance srcInst) {
		// Same concrete class copies the default Java wrapper directly. Any other source
		// round-trips through its formatted string, so both types must agree on that text form.
		if (srcInst != null && srcInst.getClass() == getClass()) {
			set(srcInst.getDefaultJavaWrapper());
		} else {
			try {
				readFrom(srcInst.format());
			} catch (InputFormatException e) {
				throw new CannotConvertException("Failed converting from " + srcInst + " to " + getType()
						+ "\n\tReason: " + e);
			}
		}
	}

	public boolean canConvertFrom(UInstance srcInst) {
		boolean result = true;
		try {
			// This performs the conversion, so a true result leaves this instance holding the
			// converted value. Only CannotConvertException yields false; other runtime exceptions
			// propagate.
			convertFrom(srcInst);
		} catch (CannotConvertException e) {
			result = false;
		}
		return result;
	}

	public String format() {
		// By default, just call toString. If exceptions are needed to be thrown - override format().
		return toString();
	}

	public void readFrom(Element domElem) {
		// Default uses String value. If more efficient is needed - override.
		readFrom(domElem.getText());
	}

	public void writeTo(Element domElem) {
		// Default uses String value.
		domElem.setText(format());
	}

	/**
	 * Make sure to override appropriately if the java type is imprecise or insufficient.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#getDefaultJavaWrapper()
	 */
	public Object getDefaultJavaWrapper() {
		return getValueAsObject();
	}

	/*
	 * Returns true if and only if the value is null.
	 */
	public boolean isNull() {
		return getValueAsObject() == null;
	}

	@Override
	public String toString() {
		// A null value formats as the empty string.
		if (isNull()) {
			return "";
		} else {
			return getValueAsObject().toString();
		}
	}

	protected abstract Object getValueAsObject();

	public String dump() {
		return "[" + this + "]:" + getType();
	}

	/**
	 * Compares two non-null instances. The default implementation compares their default java wrappers.
	 */
	protected boolean equalsNonNullInstance(UInstance other) {
		return getDefaultJavaWrapper().equals(other.getDefaultJavaWrapper());
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UInstance)) {
			return false;
		}
		// Two null instances are equal whatever their types, and a null never equals a non-null.
		// Subclass comparisons therefore only ever see non-null values.
		if (isNull() || ((UInstance)obj).isNull()) {
			return isNull() && ((UInstance)obj).isNull();
		}
		return equalsNonNullInstance((UInstance)obj);
	}

	@Override
	public int hashCode() {
		// Null hashes to 0, matching equals, which treats all nulls as equal.
		return isNull() ? 0 : getDefaultJavaWrapper().hashCode();
	}
}
