/*
 * Bundles autocomplete arguments so the lookup can run later. execute forwards the prefix, status
 * list, cache-refresh flag and result limit to the glossary service. Its argument order differs
 * from the constructor's, where the service comes fourth and the limit last.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class AutocompleteCommand implements Command {
	
	private String prefix;
	private GlossaryServiceImpl impl;
	private List status;
	private boolean refreshCache;
	private int maxResults;

	public AutocompleteCommand(String prefix, List status,
			boolean refreshCache, GlossaryServiceImpl impl, int maxResults) {
		this.prefix = prefix;
		this.status = status;
		this.refreshCache = refreshCache;
		this.impl = impl;
		this.maxResults = maxResults;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object execute() throws ExtendedException {
		return impl.executeAutocomplete(prefix, status, refreshCache, maxResults);
	}

}
