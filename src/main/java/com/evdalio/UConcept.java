/*
 * Contract for concepts that are named, dependency-aware and discardable, adding retirement,
 * validity, top-level and system-concept queries. It also defines two shared resident IDs built
 * from the values 0 and -1.
 */
package com.evdalio;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.Discardable;
import com.evdalio.util.dependency.Dependent;

/**
 * Unicorn Concept.
 *
 */
public interface UConcept
extends Dependent, NamedConcept, Discardable
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006, 2008  All Rights Reserved.";
    public static final UniqueID DUMMY_ID = UniqueID.createResidentID ( 0L );
    public static final UniqueID TEMP_ID = UniqueID.createResidentID ( -1L );
    public boolean isRetired();
    public void setRetired(boolean isRetired);
    
    public boolean isValid();
    /**
     * The implementation in AbstractUConcept returns true whether or not it actually runs the
     * retirement steps.
     */
    public boolean retire();
    public boolean isTopLevel();
    /**
     * @pattern Role: for Copy Name and Description
     */
    public Terminology getTerminology();
    
    public boolean isSystemConcept();
    
}
