package com.evdalio.matcher;

import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.ResourceBundleUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * This class represents a set of results from some internal/automatic/atomic matching operation.
 * The results are aggregated into this class (composite of the atomic SingleMatchingResult),
 * that can be inspected later to make up the feedback message about the matching operations in general.
 *
 */
public class CompositeMatchingResults {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(CompositeMatchingResults.class);
	
	private String fMatchType ;
	/**
	 * Holds SingleMatchingResult instances in the order they were added; the same instance may
	 * appear more than once.
	 */
	private List fSingleResults = new ArrayList(); //list of SingleMatchingResult
	
	
	/**
	 * Construct the object.
	 * @param matchType suffix of the message keys used for the user message, e.g.
	 * "matcher.result.allsuccess.user.message.[matchType]"
	 * 
	 * 
	 */
	public CompositeMatchingResults(String matchType) {
		// Used only as a key suffix; a null becomes the text "null" in every key built from it.
		fMatchType = matchType;
	}
	

	/**
	 * Add a single matching result to the list.
	 * 
	 * @param matchingResult cannot be null!
	 * 
	 */
	public void add(SingleMatchingResult matchingResult) {
		// Checked only when assertions are enabled; otherwise a null is stored and fails later
		// when the filter calls isSuccess.
		assert matchingResult != null;
		fSingleResults.add(matchingResult);
	}


	/**
	 * Getter.
	 * 
	 * @return the list of single results
	 */
	public List getSingleResults() {
		// Returns the internal list, not a copy, so changes by the caller alter this object and
		// the emptiness checks in MatchingResultsImpl.
		return fSingleResults;
	}	
	
	
	/**
	 * 
	 * Translate the composite results to user message,
	 * 
	 * following the key naming convention rules:
	 * 
	 * <code>
	 *    
	 *    <br/>
	 *    matcher.result.allsuccess.user.message.[matchType]
	 *    <br/>
	 *    			pattern.
	 *    <br/>
	 *    			{0} will be replaced by new matches size 
	 *    <br/>
	 *    matcher.result.partialsuccess.user.message.header.[matchType]
	 *    <br/>
	 *    			pattern.
	 *    <br/>
	 *    			{0} will be replaced by successMatches size 
	 *    <br/>
	 *    			{1} will be replaced by new failures size 
	 *    <br/>
	 *    matcher.result.allfailed.user.message.header.[matchType]
	 *    <br/>
	 *    			pattern.
	 *    <br/>
	 *    			{0} will be replaced by failures size 
	 *    <br/>
	 *  <br/>
	 * </code>
	 * Each failure's error message is appended after the header.
	 * 
	 * @param bundle the resource bundle to take the messages from
	 * @param matcherId the id of the matcher according to its resource bundle
	 * 
	 * @return the user message
	 */
	public String getUserMessage(ResourceBundle bundle, String matcherId) throws UnsupportedEncodingException {
		
		
		// Index 0 holds the successes and index 1 the failures.
		List[] resultCategories = splitResultsBySuccess();
		List succeeded = resultCategories[0];
		List failed = resultCategories[1];
		
		// Holds because the failures are the whole list minus the successes.
		assert succeeded.size() + failed.size() == fSingleResults.size();
			
		String msg = null;

		// An empty result list also takes this branch, so the all-success message is produced with
		// {0} = 0.
		if (failed.size() == 0) {
			msg = ResourceBundleUtil.getResource(bundle, "matcher.result.allsuccess.user.message." + fMatchType, matcherId, new String[]{"" + fSingleResults.size()});
		} else if (succeeded.size() == 0) {
			// Every result failed here, so the total equals failed.size().
			msg = ResourceBundleUtil.getResource(bundle, "matcher.result.allfailed.user.message.header." + fMatchType, matcherId, new String[]{"" + fSingleResults.size()});
			for (int i = 0; i < failed.size(); i++) {
				SingleMatchingResult failedResult = (SingleMatchingResult)failed.get(i);
	 			// Appends a literal backslash-n backslash-t, not a newline and tab, with one entry
	 			// per failure in insertion order.
	 			msg += "\\n\\t" + failedResult.getError(bundle, matcherId);
			}
		} else {
			// Example: 3 results with 2 successes and 1 failure give {0}=2 and {1}=1, followed by
			// one error entry.
			msg = ResourceBundleUtil.getResource(bundle, "matcher.result.partialsuccess.user.message.header." + fMatchType, matcherId, new String[]{"" + succeeded.size(), "" + failed.size()});
			for (int i = 0; i < failed.size(); i++) {
				SingleMatchingResult failedResult = (SingleMatchingResult)failed.get(i);
	 			msg += "\\n\\t" + failedResult.getError(bundle, matcherId);
			}
		}
			
		return msg;
		
	}


	/**
	 * Split the single results to success and failures.
	 * 
	 * @return the array of 2 lists:
	 * first is the successes
	 * second the failures.
	 */
	private List[] splitResultsBySuccess() {
		//keep only the successes in a copy of the whole list
		List succeeded = new ArrayList(fSingleResults);
		// Filters the copy, so fSingleResults itself is never modified.
		CollectionUtil.keepMatchingElements(succeeded, new Filter() {
			public boolean accepts(Object o) {
				SingleMatchingResult res = (SingleMatchingResult) o;
				return res.isSuccess();
			}
		});
		
		List failed = new ArrayList(fSingleResults);
		// removeAll compares with equals, which SingleMatchingResult does not override, so this
		// removes exactly the instances kept as successes, including repeats.
		failed.removeAll(succeeded);
		
		return new List[] {succeeded, failed};
	}	

}
