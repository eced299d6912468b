/*
 * Reference property that carries one asset as its current value, plus a second asset slot for the
 * original reference. Both are plain fields with a getter and a setter.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

@ValueObject
public class SingleValueReferenceProperty extends ReferenceProperty
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Widgets © Copyright Acme Widgets 2006  All Rights Reserved.";
    private static final long serialVersionUID = 5798163487340257124L;

    private Asset value;

    // Original value of the reference, kept alongside the current value.
    private Asset origValue;

    public Asset getOrigValue()
    {
        return origValue;
    }

    public void setOrigValue(Asset origValue)
    {
        this.origValue = origValue;
    }

    /**
     * Overrides the inherited getValue to return the current asset, never origValue.
     */
    @Override
    public Asset getValue()
    {
        return value;
    }

    public void setValue(Asset value)
    {
        this.value = value;
    }

}
