/*
 * Contract for filters that take a collection of analysis paths and return the list of paths to
 * keep.
 */
package com.evdalio.ontology.metadataobjects.analysis.config;

import java.util.Collection;
import java.util.List;

public interface TerminationFilter
{

	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
    public List getWithoutTerminals(Collection paths);

}
