package com.evdalio.matcher;

import java.util.List;

/**
 * This interface is meant to store intermediate or
 * final results of the matching operations explicitly per source, 
 * that were made in a matcher on specific source set.
 *
 */
public interface MatchingResults {

	public List getMatchedSourceBeans();

	
	public List getUnmatchedSourceBeans();
	
	/**
	 * Natural-language summary for the user; MatchingResultsImpl returns null here if no message
	 * was ever set.
	 */
	public String getMessage();


	/**
	 * @return NULL - for success!!! <br/>
	 * non null in case of failures.
	 */
	public Exception getException();	
}
