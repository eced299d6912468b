/*
 * Holds a date-time or null, with every non-null value stored as java.sql.Timestamp whether it
 * came from text or from a Date.
 */
package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UDateTime;

import java.sql.Timestamp;
import java.util.Date;

class MemDateTime extends AbstractMemInstance implements UDateTime {

	protected MemDateTime() {
	}

	public Datatype getType() {
		return UDateTime.TYPE;
	}

	@Override
	protected void readFromNotNull(String s) {
		try {
			// Timestamp.valueOf accepts only the form yyyy-[m]m-[d]d hh:mm:ss[.f...]; its
			// IllegalArgumentException is rethrown as InputFormatException.
			setValue(Timestamp.valueOf(s));
		} catch (IllegalArgumentException e) {
			throw new InputFormatException("Cause: " + e);
		}
	}

	public Date asDate() {
		return (Date)getValue();
	}

	public void set(Date date) {
		// A plain Date is copied into a Timestamp with the same millisecond count.
		if (!(date instanceof Timestamp)) {
			date = new Timestamp(date.getTime());
		}
		setValue(date);
	}

	@Override
	public void set(Object valueObj) {
		if (valueObj == null) {
			setNull();
		} else if (valueObj instanceof Date) {
			set((Date)valueObj);
		} else {
			readFrom("" + valueObj);
		}
	}
}
