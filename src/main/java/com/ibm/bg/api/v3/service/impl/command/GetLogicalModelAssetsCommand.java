/*
 * Stores a logical model identifier and, when run, asks the glossary service for that model's
 * assets, returning the answer directly.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class GetLogicalModelAssetsCommand implements Command{
	
	/**
	 * The identifier is not validated here, so a null or unknown value reaches the service as
	 * given.
	 */
	private String logicalModelRid;
	private GlossaryServiceImpl impl;
	
	public GetLogicalModelAssetsCommand(GlossaryServiceImpl glossaryServiceBeanImpl, String logicalModelRid) {
		impl = glossaryServiceBeanImpl;
		this.logicalModelRid = logicalModelRid;
	}

	public Object execute() throws ExtendedException {
		return impl.executeGetLogicalModelAssets(logicalModelRid);
	}

}
