/*
 * Keeps a physical model identifier and, when executed, forwards it to the glossary service's
 * physical-model asset lookup, returning the result unchanged. Nothing here checks the identifier,
 * so validation is left to the service.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * <p>Command for getting the assets of a specific physical model</p>
 */
public class GetPhysicalModelAssetsCommand implements Command {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved.";

	private String physicalModelRid;
	private GlossaryServiceImpl impl;
	
	public GetPhysicalModelAssetsCommand(GlossaryServiceImpl glossaryServiceImpl, String rid) {
		this.impl = glossaryServiceImpl;
		physicalModelRid = rid;
	}

	/** {@inheritDoc} **/
	public Object execute() throws ExtendedException {
		return impl.executeGetPhysicalModelAssets(physicalModelRid);
	}

}
