/*
 * Type-safe constants for the level a flow reference works at, from inferred and real fields
 * through links and tables to databases; Namer pairs each level with a concept type to choose a
 * name part.
 */
package com.evdalio.decoraters.dataflow;

import com.evdalio.util.AbstractTypesafeConstant;

public class FlowLevel extends AbstractTypesafeConstant {
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";

	public static final FlowLevel FAKE_FIELD = new FlowLevel("FAKE_FIELD");
	public static final FlowLevel FIELD = new FlowLevel("FIELD");
	public static final FlowLevel LINK = new FlowLevel("LINK");
	public static final FlowLevel TABLE = new FlowLevel("TABLE");
	public static final FlowLevel DB = new FlowLevel("DB");
	
	private FlowLevel(String name) { super(name); }
}
