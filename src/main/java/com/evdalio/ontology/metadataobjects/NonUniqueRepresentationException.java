/*
 * Exception that wraps one property display name in a one-element array for the base exception,
 * with the other two arguments null.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.util.ExtendedException;

public class NonUniqueRepresentationException extends ExtendedException
{
    public NonUniqueRepresentationException(String propDisplayName) 
    {
        super(null, new String[] { propDisplayName },null);
    }
}
