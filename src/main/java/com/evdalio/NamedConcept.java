package com.evdalio;

import com.evdalio.ontology.util.Terminology;

/**
 * Concept that is named.
 * 
 * @pattern Role: for Copy Name and Description
 */
public interface NamedConcept
{
    /**
     * A name may be null; AbstractUConcept returns null unless a subclass overrides getName.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006, 2008  All Rights Reserved.";
    
    /**
     * @return the concept name
     */
    public String getName();
    
    /**
     * @return the terminology
     * @pattern Role: as part of Copy Name and Description
     */
    public Terminology getTerminology();
}
