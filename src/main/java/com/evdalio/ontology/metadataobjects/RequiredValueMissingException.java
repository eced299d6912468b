/*
 * Exception raised with a property's display name; the name goes to the base exception in a
 * one-element array and is also kept for getPropDisplayName.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.util.ExtendedException;

@SuppressWarnings("serial")
public class RequiredValueMissingException extends ExtendedException
{    
    private String fPropDisplayName;

    public RequiredValueMissingException(String propDisplayName)
    {
        super(null, new String[] { propDisplayName }, null);
        fPropDisplayName = propDisplayName;
    }

    public String getPropDisplayName()
    {
        return fPropDisplayName;
    }
}
