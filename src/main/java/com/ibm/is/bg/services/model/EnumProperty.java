/*
 * Enumeration attribute value object holding a single selected value, a list of values, the list
 * of valid choices and a default, each stored as given.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.util.List;

/**
 * Represents an enumeration attribute.
 */
@ValueObject
public class EnumProperty extends AttributeProperty {
	@SuppressWarnings("unused")
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
	private static final long serialVersionUID = 378490935035420608L;

    private EnumValue value;
	private List<EnumValue> values;
	/**
	 * The setters do not check value, values or defaultValue against this list; it is only
	 * carried.
	 */
	private List<EnumValue> validValues;
	private EnumValue defaultValue;

	/**
	 * Narrows the inherited getValue return type to EnumValue.
	 */
	@Override
	public EnumValue getValue() {
		return value;
	}
	
	public EnumValue getDefaultValue() {
		return defaultValue;
	}
	
	public void setDefaultValue(EnumValue value) {
		this.defaultValue  = value;
	}
	
	public void setValue(EnumValue value) {
		this.value = value;
	}
	
	public List<EnumValue> getValidValues(){
		return this.validValues;
	}
	
	public void setValidValues(List<EnumValue> values){
		this.validValues = values;
	}

    public List<EnumValue> getValues() {
        return values;
    }

    public void setValues(List<EnumValue> values) {
        this.values = values;
    }
}
