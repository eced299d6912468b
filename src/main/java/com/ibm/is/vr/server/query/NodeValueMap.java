package com.ibm.is.vr.server.query;

import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds both directions of the mapping between source MDOs and node values, so lookups work either
 * way.
 */
public class NodeValueMap {
	
	static public final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of Acme Systems \u00a9 Copyright Acme Systems 2006, 2008  All Rights Reserved.";

	/** Maps each value to the source MDOs having it. */
	private final MultiMap fValues2MDOsMap;
	
	private final List fAllSrcMDOs;

	private final MultiMap fMdo2ValuesMap;


	/**
	 * Creates a value map from all source MDOs and their mapped results.
	 * 
	 * @param allSrcMDOs all source MDOs
	 * @param srcMdo2ResultsMap maps each source MDO to its values
	 */
	public NodeValueMap(final Collection allSrcMDOs, MultiMap srcMdo2ResultsMap) {
		// Source MDOs with no values are kept here even though they appear in neither map.
		fAllSrcMDOs= CollectionUtil.toRandomAccessListByCastOrCopy(allSrcMDOs);
		// The given map is stored as is. The reverse map is mirrored once, so later changes to it
		// are not reflected there.
		fMdo2ValuesMap= srcMdo2ResultsMap;
		fValues2MDOsMap= new MultiSetHashMap();
		CollectionUtil.mirror(fMdo2ValuesMap, fValues2MDOsMap);
	}
	
	/**
	 * Constructor which builds a new mapping from a superordinate context, but uses mapped results from the lower context's values 
	 * 
	 * @param inputValueMap the inner input value map 
	 * @param valueMapper maps each value in <tt>inputValueMap</tt>, and the result is a value in the current instances results map   
	 */
	public NodeValueMap(NodeValueMap inputValueMap, ElementMapper valueMapper) {
		// The source list is shared with the input map, not copied.
		fAllSrcMDOs= inputValueMap.fAllSrcMDOs;
		fValues2MDOsMap= new MultiSetHashMap();
		MultiMap values2MDOsMap= inputValueMap.getValues2MDOsMap();
		for (Iterator iter= values2MDOsMap.keySet().iterator(); iter.hasNext();) {
			Object inputVal= iter.next();
			Collection mdos= values2MDOsMap.getValues(inputVal);
			// Different input values may map to the same output value, and their MDOs then merge.
			// Example: "a"→{m1} and "A"→{m2}, both mapped to "a", give "a"→{m1, m2}.
			Object outputVal= valueMapper.map(inputVal);
			fValues2MDOsMap.addAll(outputVal, mdos);
		}
		// The forward map is rebuilt from the mapped reverse map so both directions agree.
		fMdo2ValuesMap= new MultiSetHashMap();
		CollectionUtil.mirror(fValues2MDOsMap, fMdo2ValuesMap);
	}

	public List getAllSrcMDOs() {
		return fAllSrcMDOs;
	}

	public MultiMap getValues2MDOsMap() {
		return fValues2MDOsMap;
	}

	public MultiMap getMdo2ValuesMap() {
		return fMdo2ValuesMap;
	}

}
