/*
 * Records that text returned for an asset was cut short: which asset by id, which property by
 * path, and how many characters came back. It is a serializable holder with getters and setters
 * only.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

@ValueObject
public class TextTruncationInfo implements Serializable
{
    private static final long serialVersionUID = -903085663664606371L;
    private String assetId;
    private String propertyPath;
    /**
     * Held as a long, so counts beyond the int range can be stored.
     */
    private long numReturnedCharacters;

    public String getAssetId()
    {
        return assetId;
    }

    public void setAssetId(String assetId)
    {
        this.assetId = assetId;
    }

    public String getPropertyPath()
    {
        return propertyPath;
    }

    public void setPropertyPath(String propertyPath)
    {
        this.propertyPath = propertyPath;
    }

    public long getNumReturnedCharacters()
    {
        return numReturnedCharacters;
    }

    public void setNumReturnedCharacters(long numReturnedCharacters)
    {
        this.numReturnedCharacters = numReturnedCharacters;
    }

}
