/*
 * Marker type for a metadata cache that declares no methods, only a constant.
 */
package com.evdalio.ontology.metadataobjects.fetch;

public interface MDCache 
{
    static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
}
