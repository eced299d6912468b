/*
 * Registers a repeatable decoration setup under the flow-refinement marker whose createInternal
 * step creates nothing.
 */
package com.evdalio.decoraters.dataflow;

import com.evdalio.decoraters.RepeatableDecoSetup;
import com.evdalio.util.ExtendedException;

public class RefineDataFlow extends RepeatableDecoSetup {

	public static final String IBM_COPYRIGHT = 
		"Licensed Materials – Property of Example Corp " +
		"© Copyright Example Corp. 2006 " +
		" All Rights Reserved.";

    private static final String AUTO_GEN_MARKER = "auto-gen-flow-refinement";

	// ------------------------------------------------------------------
    // Construction/Initialization
	// ------------------------------------------------------------------
	
	public RefineDataFlow() { 
    	super(AUTO_GEN_MARKER);
	}
 
	/**
	 * The body is empty, so running this setup adds no generated elements.
	 */
	@Override
	protected void createInternal() throws ExtendedException {
	}
	
}
