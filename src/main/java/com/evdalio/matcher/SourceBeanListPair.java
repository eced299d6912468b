/*
 * Pairs the matched and unmatched lists that MatchDetectionStrategy.detectSourceBeanMatches
 * returns, keeping the list references as given rather than copies.
 */
package com.evdalio.matcher;

import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

/**
 * This class represents the lists of beans that are matched and unmatched.
 *
 */
public class SourceBeanListPair {

	private List fMatched;
	private List fUnmatched;

	public SourceBeanListPair(List matched, List unmatched) {
		fMatched = matched;
		fUnmatched = unmatched;
	}
		
	public List getMatched() {
		return fMatched;
	}

	public List getUnmatched() {
		return fUnmatched;
	}
	
	/**
	 * Passes each non-null list to CollectionUtil.safeSort; a null list is skipped, so either list
	 * may be null.
	 */
	public void sort() {
		if (fMatched != null) {
			CollectionUtil.safeSort(fMatched);
		}
		if (fUnmatched != null) {
			CollectionUtil.safeSort(fUnmatched);
		}
	}
}
