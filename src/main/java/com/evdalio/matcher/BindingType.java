package com.evdalio.matcher;

import com.evdalio.util.AbstractTypesafeConstant;

/**
 * Represents how two elements can be bound together
 */
public class BindingType extends AbstractTypesafeConstant {
    /**
     * Each instance is a constant identified by the given name.
     */
    public BindingType(String name) {
        super(name);
    }
}
