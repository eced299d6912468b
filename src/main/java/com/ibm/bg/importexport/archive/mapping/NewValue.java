/*
 * Serializable holder for the value an attribute is to receive, paired with a CurrentValue in
 * ObjectMapping; it stays null until set.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * New value element of an object mapping.
 */
@SuppressWarnings("serial")
public class NewValue implements java.io.Serializable
{
    private java.lang.String _val;

    public NewValue()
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
