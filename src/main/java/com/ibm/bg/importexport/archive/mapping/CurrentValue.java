/*
 * Serializable holder for the value an attribute currently has, which ObjectMapping pairs with a
 * NewValue; it stays null until set.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * Current value element of an object mapping.
 */
@SuppressWarnings("serial")
public class CurrentValue implements java.io.Serializable
{
    private java.lang.String _val;

    public CurrentValue()
    {
        super();
    }

    public java.lang.String getVal()
    {
        return this._val;
    }

    public void setVal(final java.lang.String val)
    {
        this._val = val;
    }
}
