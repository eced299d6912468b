/*
 * Type-safe constants that separate data-side concepts from job-side ones; Namer uses them to
 * choose the concept name for a reference's far end.
 */
package com.evdalio.decoraters.dataflow;

import com.evdalio.util.AbstractTypesafeConstant;

public class ConceptType extends AbstractTypesafeConstant {
    public static final String IBM_COPYRIGHT = 
    	"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";

	public static final ConceptType DATA = new ConceptType("DATA");
	public static final ConceptType JOB = new ConceptType("JOB");

	private ConceptType(String name) { super(name); }
}
