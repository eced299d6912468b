package com.evdalio.matcher;

import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.ResourceBundleUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * This class is meant to ease the implementation of user messages, so they 
 * can contain good explanations on events, without extra work.
 */
public class MatchingResultsImpl implements MatchingResults {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private List fMatchedSourceBeans;
	private List fUnmatchedSourceBeans;
	private String fMessage;
	
	/**
	 * Default constructor.
	 * Don't forget the setters!
	 * 
	 */
	public MatchingResultsImpl() {
	}
	
	/**
	 * Construct
	 * @param matchedSourceBeans the matched source beans
	 * @param unmatchedSourceBeans the unmatched source beans
	 * @param message a natural language message for the user with the gist of the results.
	 */
	public MatchingResultsImpl(List matchedSourceBeans, List unmatchedSourceBeans, String message) {
		// Stores the given lists without copying; nulls are allowed, because the getters replace
		// them with empty lists.
		setMatchedSourceBeans(matchedSourceBeans);
		setUnmatchedSourceBeans(unmatchedSourceBeans);
		setMessage(message);
	}


	/**
	 * Getter.
	 */
	public List getMatchedSourceBeans() {
		// Never returns null; a null set through the setter is replaced by a new empty list on the
		// first read.
		initMatchedSourceBeans();
		return fMatchedSourceBeans;
	}
	
	private void initMatchedSourceBeans() {
		if (fMatchedSourceBeans == null) {
			fMatchedSourceBeans =  new ArrayList();
		}
	}
	
	private void initUnmatchedSourceBeans() {
		if (fUnmatchedSourceBeans == null) {
			fUnmatchedSourceBeans =  new ArrayList();
		}
	}
	
	/**
	 * Setter.
	 * @param matchedSourceBeans the matched source beans.
	 */
	public void setMatchedSourceBeans(List matchedSourceBeans) {
		// Keeps the caller's list itself, so later changes to it show through the getter.
		fMatchedSourceBeans = matchedSourceBeans;
	}


	/**
	 * Getter.
	 * @return the unmatched source beans, never null
	 */
	public List getUnmatchedSourceBeans() {
		initUnmatchedSourceBeans();
		return fUnmatchedSourceBeans;
	}
	
	/**
	 * Setter.
	 */
	public void setUnmatchedSourceBeans(List unmatchedSourceBeans) {
		fUnmatchedSourceBeans = unmatchedSourceBeans;
	}


	/**
	 * Getter.
	 * @return the message.
	 */
	public String getMessage() {
		return fMessage;
	}
	
	/**
	 * Setter.
	 */
	public void setMessage(String message) {
		fMessage = message;
	}


	/**
	 * To combine the creation results and removal results to a single user informative message.
	 * @param createResults must not be null...
	 * @param removeResults must not be null
	 * @param strategy represents the saving strategy
	 * that provided the results above
	 */
	public void setManualResults(CompositeMatchingResults createResults, CompositeMatchingResults removeResults, ManualMatchStrategy strategy) {
		
		// Decided before any message is built; only emptiness matters, not whether the results
		// succeeded.
		boolean creations = ! createResults.getSingleResults().isEmpty();
		boolean removals = ! removeResults.getSingleResults().isEmpty();
		
		ResourceBundle bundle = strategy.getResourceBundle();
		String prefix = strategy.getResourceBundlePrefix();
		
		try {
			// Both messages are built even when a side is empty; an empty side gives the
			// all-success text with {0}=0, which is then discarded below.
			String creationsUserMessage = createResults.getUserMessage(bundle, prefix);
			String removalsUserMessage = removeResults.getUserMessage(bundle, prefix);
			
			String extraMessagePart = ResourceBundleUtil.getResource(bundle, "matcher.result.extra.message", prefix);
	
			// With nothing created or removed, the extra message part is never appended.
			if (! creations && ! removals) {
				fMessage = ResourceBundleUtil.getResource(bundle, "matcher.no.matches.to.save", prefix);
			} else {
				
				if (creations  && removals) {
					// Uses the same literal backslash-n separator as CompositeMatchingResults.
					fMessage = creationsUserMessage + "\\n" +  removalsUserMessage;			
				} else if (creations) {
					fMessage = creationsUserMessage;
				} else if (removals) {
					fMessage = removalsUserMessage;
				}
				
				// Appended only when StringUtil.somethingIn accepts the extra part.
				if (StringUtil.somethingIn(extraMessagePart)) {
					fMessage += "\\n\\n" + extraMessagePart;
				}
			}
		} catch (UnsupportedEncodingException e) {
			// All lookups happen before fMessage is assigned, so on this exception fMessage keeps
			// its previous value.
			AssertionUtil.failOrLogError(e);
		}
	}
	/**
	 * Always null, so results from this class always report success under the MatchingResults
	 * contract.
	 */
	public Exception getException() {
		return null;
	}


}
