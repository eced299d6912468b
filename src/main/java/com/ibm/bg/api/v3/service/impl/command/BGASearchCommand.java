/*
 * Holds a search pattern and a status list and, when executed, runs the glossary service's BGA
 * search with them. The service's result is returned as it is.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class BGASearchCommand implements Command {

	private List status;
	private String pattern;
	private GlossaryServiceImpl impl;

	public BGASearchCommand(String pattern, List status, GlossaryServiceImpl impl) {
		this.pattern = pattern;
		this.status = status;
		this.impl = impl;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		return impl.executeBGASearch(pattern, status);
	}

}
