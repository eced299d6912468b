/*
 * Captures a full search request, namely pattern, classes and features to query, status filter, a
 * flag to stop after the first matching field, and paging, and runs it through executeSearch when
 * executed.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class SearchCommand implements Command {
	//variables;
	private List queriedClasses;
	private List queriedFeatures;
	private List status;
	private boolean stopAfterFirstFieldMatch;
    private int pageSize;
    private int pageNumber;
    private String pattern;
	private GlossaryServiceImpl impl;

	/**
	 * pageSize comes before pageNumber here and in the service call; both are ints, so passing
	 * them swapped would not be caught at compile time.
	 */
	public SearchCommand(String pattern, List queriedClasses, List queriedFeatures, List status,
            boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber, GlossaryServiceImpl impl){
		this.pattern = pattern;
		this.queriedClasses = queriedClasses;
		this.queriedFeatures = queriedFeatures;
		this.status = status;
		this.stopAfterFirstFieldMatch = stopAfterFirstFieldMatch;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
		this.impl = impl;
	}

    public Object execute() throws ExtendedException {
        // Arguments go to the service in the same order the constructor received them, with impl
        // left out.
        return impl.executeSearch(pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch, pageSize, pageNumber);
    }

}
