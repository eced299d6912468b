package com.evdalio.decoraters.dataflow;

import com.evdalio.util.AbstractTypesafeConstant;

/**
 * Combined with LineageDirection, this picks the base word. For example, READING gives "readBy"
 * downstream and "readsFrom" upstream.
 */
public class RefRole extends AbstractTypesafeConstant {
    public static final String IBM_COPYRIGHT = 
    	"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";

	/*
	 * Defines the role of a ref to be created (NEXT/PREV, READING, or WRITING)
	 */
	
	public static final RefRole NEXT_PREV = new RefRole("NEXT_PREV");
	public static final RefRole READING = new RefRole("READING");
	public static final RefRole WRITING = new RefRole("WRITING");
	
	private RefRole(String name) { super(name); }
}
