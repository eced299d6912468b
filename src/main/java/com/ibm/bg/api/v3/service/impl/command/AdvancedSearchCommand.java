/*
 * Holds advanced-search criteria together with the glossary service so the search can run later as
 * a Command. execute passes the criteria unchanged to the service and returns the service's result
 * as it is.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.model.advsearch.SearchCriteria;
import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class AdvancedSearchCommand implements Command {
	
	private SearchCriteria searchCriteria;
	private GlossaryServiceImpl impl;
	
	public AdvancedSearchCommand(SearchCriteria searchCriteria, GlossaryServiceImpl impl) {
		this.searchCriteria = searchCriteria;
		this.impl = impl;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		return impl.executeAdvancedSearch(searchCriteria);
	}

}
