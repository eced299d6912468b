/*
 * Matches a numeric property against one Number or against an array of values built from a
 * collection. The single-value and collection constructors assert that the property's datatype is
 * numeric. acceptsInternal tests equality with the found value, and createCopy moves the condition
 * to another path.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

import java.util.Collection;

public class NumberFindCondition extends FindCondition {
	
	public NumberFindCondition(PropertyPath pp, Number value) {
		super(pp, value);
		// Passes for a datatype that a real number can be assigned to, or for one that is a
		// subtype of the real type.
		assert getProperty().getDatatype().isAssignableFrom(URealNumber.TYPE) || getProperty().getDatatype().isSubtypeOf(URealNumber.TYPE);
	}
	
	public NumberFindCondition(OMFunction prop, Number value) {
		this(prop.getPropertyPath(), value);
	}
	
    public NumberFindCondition(OMFunction prop, Collection value) {
        this(prop.getPropertyPath(), value);
    }

	public NumberFindCondition(PropertyPath pp, Collection value) {
		this(pp, value.toArray(new Object[value.size()]));
		// The collection form checks assignability from the real or integer types rather than the
		// subtype test above.
		assert getProperty().getDatatype().isAssignableFrom(URealNumber.TYPE) || getProperty().getDatatype().isAssignableFrom(UInteger.TYPE);
	}
	
	protected NumberFindCondition(PropertyPath pp, Object[] value) {
		super(pp, value);
	}
	
	public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
		assert foundVal instanceof Number;
		
		// Uses equals, so the boxed type matters: Integer 5 does not equal Long 5 or Double 5.0.
		return  searchVal.equals(foundVal);
	}

	
	public FindCondition createCopy(PropertyPath newPP) {
		NumberFindCondition copy = null;
		// Arrays go through the protected constructor, which skips the datatype assertion.
		if (getValue() instanceof Number) {
			copy = new NumberFindCondition(newPP, (Number)getValue());
		} else {
			copy = new NumberFindCondition(newPP, (Object[])getValue());
		} 
		return copy;
	}
}
