/*
 * Defers a steward lookup: the constructor stores a steward type and the service, and execute
 * passes that type to executeGetAllStewards and returns its result unchanged.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class AllStewardsCommand implements Command {
	// variables
	private String stewardType;
	private GlossaryServiceImpl impl;

	public AllStewardsCommand(String stewardType, GlossaryServiceImpl impl) {
		this.stewardType = stewardType;
		this.impl = impl;
	}

	public Object execute() throws ExtendedException {
		return impl.executeGetAllStewards(stewardType);
	}
}
