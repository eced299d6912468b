/*
 * Text attribute property holding a single text value, a list of text values, a password flag and
 * a maximum length. It only stores these fields; no method here enforces maxLength or keeps value
 * and values in step.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.util.List;

@ValueObject
public class TextProperty extends AttributeProperty
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Widgets © Copyright Acme Widgets 2006  All Rights Reserved.";
    private static final long serialVersionUID = 4660227188484594117L;

    private TextValue value;
    private List<TextValue> values;

    private boolean isPassword;
    private int maxLength;

    public int getMaxLength()
    {
        return maxLength;
    }

    public void setMaxLength(int maxLength)
    {
        this.maxLength = maxLength;
    }

    public boolean isPassword()
    {
        return isPassword;
    }

    public void setPassword(boolean isPassword)
    {
        this.isPassword = isPassword;
    }

    /**
     * Narrows the inherited getValue to TextValue and returns only the single value field; the
     * list is reached through getValues.
     */
    @Override
    public TextValue getValue()
    {
        return value;
    }

    public void setValue(TextValue value)
    {
        this.value = value;
    }

    public List<TextValue> getValues()
    {
        return values;
    }

    public void setValues(List<TextValue> values)
    {
        this.values = values;
    }
}
