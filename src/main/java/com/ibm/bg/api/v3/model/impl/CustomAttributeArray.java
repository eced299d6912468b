/*
 * Final ResourceArray subclass; both constructors forward to the superclass, one passing an
 * inflation flag.
 */
package com.ibm.bg.api.v3.model.impl;

public final class CustomAttributeArray extends ResourceArray {
    
    public CustomAttributeArray() {
        super();
    }
    
    public CustomAttributeArray(boolean isInflated) {
        super(isInflated);
    }
}
