package com.evdalio.matcher;

import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry for matchers that supply auto or manual match capabilities.
 * 
 *  
 */
public class MatcherFactory {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	
	/**
	 * The constructor is private, so this is the only instance this class creates.
	 */
	public static MatcherFactory INSTANCE = new MatcherFactory();

	/**
	 * Sentinel compared by identity to mean "names not built yet"; any other array, even an empty
	 * one, counts as a built cache.
	 */
	private static final String[] DUMMY_STRING_ARRAY = new String[0];
	
	/**
	 * <registered-name> ==> <matcher>
	 */
	private Map fMatcherMap = Collections.synchronizedMap(new HashMap());
	
	/**
	 * This will hold the registered names of all the available matchers,
	 * will allow lazy initialization and caching for the method 
	 * 	{@link #getRegisteredMatcherNames()}
	 */
	private String[] fMatcherNames = DUMMY_STRING_ARRAY;

	/**
	 * Factory
	 */
	private MatcherFactory() {
	}

	/**
	 * To retrieve a precreated matcher.
	 * 
	 * @param matcherType
	 * @return the registered matcher, or null if none
	 */
	public BasicMatcher getMatcher(String matcherType) {
		return (BasicMatcher) fMatcherMap.get(matcherType);
	}

	/**
	 * Registers a matcher. The caller assumes the uniques of the keys.
	 * 
	 * @param matcherType
	 *            the name of the matcher.
	 * @param matcherHelper
	 *            the matcher itself.
	 */
	synchronized void registerMatcher(String matcherType, BasicMatcher matcherHelper) {
		fMatcherMap.put(matcherType, matcherHelper);
		// Resets the cached names, so the next getRegisteredMatcherNames call includes this
		// matcher.
		fMatcherNames = DUMMY_STRING_ARRAY;
	}

	/**
	 * 
	 * @return all registered matchers
	 */
	public synchronized BasicMatcher[] getRegisteredMatchers() {
		Collection values = fMatcherMap.values();
		BasicMatcher[] emptyArray = new BasicMatcher[0];
		// toArray returns a new array, so callers get a snapshot that later registrations do not
		// change.
		BasicMatcher[] matchers = (BasicMatcher[]) values.toArray(emptyArray);
		return matchers;
	}
	
	

	/**
	 * @return the list of matchers that support auto matching.
	 */
	public List getAutoMatchers() {
		// Copies the values into a new list, so the filtering below leaves the map untouched.
		ArrayList matchers = new ArrayList(fMatcherMap.values());
		CollectionUtil.keepMatchingElements(matchers, new Filter() {
			public boolean accepts(Object o) {
				Matcher matcher = (Matcher) o;
				return matcher.getAutoMatchStrategy() != null;
			}
		});
		return matchers;
	}

	/**
	 * @return the list of matchers that support manual matching.
	 */
	public List getManualMatchers() {
		ArrayList matchers = new ArrayList(fMatcherMap.values());
		CollectionUtil.keepMatchingElements(matchers, new Filter() {
			public boolean accepts(Object o) {
				Matcher matcher = (Matcher) o;
				return matcher.getManualMatchStrategy() != null;
			}
		});
		return matchers;
	}

	/**
	 * This methods delivers the registered names of the matchers. Those names
	 * are their resource bundle prefixes.
	 * 
	 * @return the names of the registered matchers
	 */
	public String[] getRegisteredMatcherNames() {
		
		synchronized(this) {
			// With zero matchers, a fresh empty array is built and cached, because it is a
			// different instance from the sentinel.
			if (fMatcherNames == DUMMY_STRING_ARRAY) {
				List matcherNames = CollectionUtil.mapElements(fMatcherMap.values(), new ElementMapper() {
					public Object map(Object o) {
						return ((BasicMatcher) o).getResourceBundlePrefix();
					}
				});
				fMatcherNames = (String[]) matcherNames.toArray(new String[matcherNames.size()]);
			}
		}
		
		// Returns the cached array itself, shared by all callers; the order follows HashMap
		// iteration, not registration order.
		return fMatcherNames;
	}
}
