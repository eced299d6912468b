/*
 * Serializable triple saying that the attribute named by Attribute, when it holds the CurrentValue
 * value, maps to the NewValue value. All three parts start null and are set independently, and
 * nothing here checks that all of them are present.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * Maps the current value of an attribute to a new value.
 */
@SuppressWarnings("serial")
public class ObjectMapping implements java.io.Serializable
{
    private Attribute _attribute;

    private CurrentValue _currentValue;

    private NewValue _newValue;

    public ObjectMapping()
    {
        super();
    }

    public Attribute getAttribute()
    {
        return this._attribute;
    }

    public CurrentValue getCurrentValue()
    {
        return this._currentValue;
    }

    public NewValue getNewValue()
    {
        return this._newValue;
    }

    public void setAttribute(final Attribute attribute)
    {
        this._attribute = attribute;
    }

    public void setCurrentValue(final CurrentValue currentValue)
    {
        this._currentValue = currentValue;
    }

    public void setNewValue(final NewValue newValue)
    {
        this._newValue = newValue;
    }
}
