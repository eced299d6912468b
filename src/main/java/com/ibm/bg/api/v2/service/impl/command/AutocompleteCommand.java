/*
 * Captures the arguments of an autocomplete request, namely prefix, status list, cache-refresh
 * flag and result cap, together with the service so the call can run later through the Command
 * interface.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class AutocompleteCommand implements Command {
	// variables
	private String prefix;
	private GlossaryServiceImpl impl;
	private List status;
	private boolean refreshCache;
	private int maxResults;

	public AutocompleteCommand(String prefix, List status, boolean refreshCache, GlossaryServiceImpl impl,
			int maxResults) {
		this.prefix = prefix;
		this.status = status;
		this.refreshCache = refreshCache;
		this.impl = impl;
		this.maxResults = maxResults;
	}

	/**
	 * The constructor takes impl before maxResults, but the service call takes maxResults last,
	 * after the other three stored values.
	 */
	public Object execute() throws ExtendedException {
		return impl.executeAutocomplete(prefix, status, refreshCache, maxResults);
	}

}
