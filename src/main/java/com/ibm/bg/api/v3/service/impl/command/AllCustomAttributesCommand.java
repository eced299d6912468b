package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 *	Command responsible for retrieving all the custom attributes for specific glossary class
 */
public class AllCustomAttributesCommand implements Command {
	private String appliesTo;
	/**
	 * execute() passes appliesTo to the service without checks and returns the service's result
	 * unchanged.
	 */
	private GlossaryServiceImpl impl;
	
	/**
	 * @param appliesTo
	 *            the type of objects that the custom attributes applies to
	 */	
	public AllCustomAttributesCommand(String appliesTo, GlossaryServiceImpl impl) {
		this.appliesTo = appliesTo;
		this.impl = impl;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		return impl.executeGetAllCustomAttributes(appliesTo);
	}
}
