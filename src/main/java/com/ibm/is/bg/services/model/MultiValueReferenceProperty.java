package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Property that specifies a list of references to {@link Asset assets}
 */
@ValueObject
public class MultiValueReferenceProperty extends ReferenceProperty {
    @SuppressWarnings("unused")
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

    private static final long serialVersionUID = 1099225912220730234L;

    /**
     * Named values, but exposed through getValue and setValue. One AssetList holds the whole
     * multi-valued reference.
     */
    private AssetList values;

    /**
     * Returns the value associated with this property.
     * 
     * @return The value.
     */
    @Override
    public AssetList getValue() {
        return values;
    }

    /**
     * Sets the value associated with this property.
     * 
     * @param values
     *            The value.
     */
    public void setValue(AssetList values) {
        this.values = values;
    }
}
