/*
 * Numeric attribute value object holding one Double value and a list of Doubles, exposed through a
 * narrowed getValue.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.util.List;

/**
 * Represents a numeric attribute.
 */
@ValueObject
public class NumberProperty extends AttributeProperty {
    @SuppressWarnings("unused")
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	private static final long serialVersionUID = -8844682434213821475L;

    /**
     * A boxed Double, so an unset value is null rather than 0.0.
     */
    private Double value;

    private List<Double> values;

    @Override
    public Double getValue() {
        return this.value;
    }

    public List<Double> getValues() {
        return this.values;
    }

    public void setValues(List<Double> values) {
        this.values = values;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
