/*
 * Contract for a metadata fetcher that exposes its preloaded object and its MDCache, and takes an
 * int maximum for fetched objects.
 */
package com.evdalio.ontology.metadataobjects.fetch;

import com.evdalio.ontology.metadataobjects.BaseMDObject;

public interface MDFetcher 
{
    final static String IBM_COPYRIGHT ="Licensed Materials – Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved." ;
    
    BaseMDObject getPreloadedMDO();
    
    MDCache getCache();
    
    void setMaxFetched(int max);            
}
