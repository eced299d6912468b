/*
 * Custom property whose value is an AssetHistory, held in one field and returned through a
 * narrowed getValue.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Property that represents an {@link AssetHistory}
 */
@ValueObject
public class HistoryProperty extends CustomProperty {
    @SuppressWarnings("unused")
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
    
    private static final long serialVersionUID = 5798163487340257124L;
    
    /**
     * Null until setValue is called.
     */
    private AssetHistory value;
    
    @Override
    public AssetHistory getValue() {
        return value;
    }

    public void setValue(AssetHistory value) {
        this.value = value;
    }
}
