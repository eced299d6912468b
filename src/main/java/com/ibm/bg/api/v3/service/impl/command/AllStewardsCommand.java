/*
 * Holds a steward type string and, when executed, hands it to the glossary service's steward query
 * and returns that result unchanged.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * Command for retrieving all the stewards of a specific type.
 */
public class AllStewardsCommand implements Command{
	
	private String stewardType;
	private GlossaryServiceImpl impl;
	
	public AllStewardsCommand(String type, GlossaryServiceImpl impl) {
		stewardType = type;
		this.impl = impl;
	}

	public Object execute() throws ExtendedException {
		return impl.executeGetAllStewards(stewardType);
	}

}
