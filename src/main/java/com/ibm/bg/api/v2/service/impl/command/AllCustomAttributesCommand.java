/*
 * Holds an appliesTo value and the service so the executeGetAllCustomAttributes call can run later
 * through the Command interface; execute returns whatever the service returns.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class AllCustomAttributesCommand implements Command  {
	//variables
	private String appliesTo;
	private GlossaryServiceImpl impl;
	public AllCustomAttributesCommand(String appliesTo, GlossaryServiceImpl impl) {
		this.appliesTo = appliesTo;
		this.impl = impl;
	}

	public Object execute() throws ExtendedException {
		return impl.executeGetAllCustomAttributes(appliesTo);

	}

}
