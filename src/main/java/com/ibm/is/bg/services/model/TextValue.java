/*
 * Serializable value object that pairs a text string with a TextTruncationInfo, exposing both
 * through plain getters and setters.
 */
package com.ibm.is.bg.services.model;

import java.io.Serializable;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Text plus optional truncation data; truncationData stays null unless it is set.
 */
@ValueObject
public class TextValue implements Serializable
{
    /**
     * Changing this id makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5697068570746599272L;
    
    private String value;
    private TextTruncationInfo truncationData;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        // Stored as given, including null, with no validation.
        this.value = value;
    }

    public TextTruncationInfo getTruncationData()
    {
        return truncationData;
    }

    public void setTruncationData(TextTruncationInfo truncationData)
    {
        this.truncationData = truncationData;
    }
    
    

}
