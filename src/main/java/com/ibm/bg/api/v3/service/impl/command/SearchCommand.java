package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

/**
 * Command for searching objects that match a pattern.
 */
public class SearchCommand implements Command {
	
	private List queriedClasses;
	private List queriedFeatures;
	private int pageSize;
	private String pattern;
	private List status;
	private boolean stopAfterFirstFieldMatch;
	private int pageNumber;
	private GlossaryServiceImpl impl;	
	
	/**
	 * @param pattern The term that the search should be performed on
	 * @param queriedClasses the list of classes on which the search should be performed
	 * @param queriedFeatures the list of features on which the search should be performed
	 * @param pageSize the maximal number of results that should be returned
	 * @param status the status of objects that should be returned
	 */
	public SearchCommand(String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber, GlossaryServiceImpl impl) {
		this.pattern = pattern;
		this.queriedClasses = queriedClasses;
		this.queriedFeatures = queriedFeatures;
		this.status = status;
		this.stopAfterFirstFieldMatch = stopAfterFirstFieldMatch;
		this.pageSize = pageSize;
		this.pageNumber = pageNumber;
		this.impl = impl;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		// No range checks are done here; pageSize and pageNumber reach the service exactly as
		// given.
		return impl.executeSearch(pattern,queriedClasses,queriedFeatures,status,stopAfterFirstFieldMatch,pageSize,pageNumber);
	}

}
