package com.ibm.is.vr.server.customproviders;

import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Collect statistics of navigation paths between FlowVariables (Stage Columns) and DSLinks.
 */
public class DeflationNavStats {
	
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp 2006  All Rights Reserved.";

	public static final Logger LOGGER = ULog.getLogger(DeflationNavStats.class);
	
	public static final NavMode REGULAR_TO_DEFLATED = new NavMode("regular->deflated");
	
	public static final NavMode DEFLATED_TO_DEFLATED = new NavMode("deflated->deflated");
	
	public static final NavMode DEFLATED_TO_REGULAR_SIMPLE = new NavMode("deflated->regular, simple");
	
	// case when using derivation to derive to regular FlowVariable.
	public static final NavMode DEFLATED_TO_REGULAR_WITH_DERIVATION = new NavMode("deflated->regular, with derivation");
	
	/**
	 * Map LineageDirection to a counter map storing values for NavMode's.
	 */
	private CounterMap[/* LineageDirection */] fCounterMaps = new CounterMap[LineageDirection.getLastIndexOf(LineageDirection.class)];
   
	public DeflationNavStats() {
		super();
		fCounterMaps[LineageDirection.DOWNSTREAM.getIndex()] = new CounterHashMap(7);
		fCounterMaps[LineageDirection.UPSTREAM.getIndex()] = new CounterHashMap(7);
	}
	
	/**
	 * @param direction
	 * @param navMode
	 */
	private void increment(LineageDirection direction, NavMode navMode) {
		getCounterMap(direction).incrementCount(navMode);
	}
	
	
	private CounterMap getCounterMap(LineageDirection direction) {
		return fCounterMaps[direction.getIndex()];
	}
	
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Downstream counts are listed first, then upstream.
		return
			"\n\t" + dumpCounts(LineageDirection.DOWNSTREAM) + 
			"\n\t" + dumpCounts(LineageDirection.UPSTREAM) + 
			"";
	}

	/**
	 * Formats the counts of one direction.
	 */
	private String dumpCounts(LineageDirection direction) {
		CounterMap counterMap = getCounterMap(direction);
		return CollectionUtil.asString(counterMap, direction.getName() + ":\n\t\t", "", "\n\t\t", ": ", NavMode.NAME_PRESENTER);
	}

	/**
	 * Increment count for subject direction and case indicated by the deflation state of source and target.
	 * Note the subject direction will determine, which node acts as source and which as target. 
	 * @param direction
	 * @param srcDeflated
	 * @param trgDeflated
	 * @param withDerivationObject If true, indicate derivation object used for a deflated->regular association.
	 */
	public void increment(LineageDirection direction, boolean srcDeflated, boolean trgDeflated, boolean withDerivationObject) {
		// Downstream, the source comes before the target; upstream the roles swap. Example:
		// upstream, source deflated and target regular gives prev=regular, next=deflated, so
		// REGULAR_TO_DEFLATED is counted.
		boolean prevDeflated = (direction == LineageDirection.DOWNSTREAM) ? srcDeflated : trgDeflated;
		boolean nextDeflated = (direction == LineageDirection.DOWNSTREAM) ? trgDeflated : srcDeflated;
		NavMode navMode = getNavMode(prevDeflated, nextDeflated, withDerivationObject);
		increment(direction, navMode);
	}
	
	/**
	 * withDerivationObject matters only for deflated->regular. Two regular ends are not a
	 * deflation case and throw.
	 */
	private static NavMode getNavMode(boolean srcDeflated, boolean trgDeflated, boolean withDerivationObject) {
		if (srcDeflated && trgDeflated) {
			return DEFLATED_TO_DEFLATED;
		} else if (!srcDeflated && trgDeflated) {
			return REGULAR_TO_DEFLATED;
		} else if (srcDeflated && !trgDeflated) {
			return withDerivationObject ? DEFLATED_TO_REGULAR_WITH_DERIVATION : DEFLATED_TO_REGULAR_SIMPLE;
		} else {
			throw new RuntimeException("No such case: srcDeflated=" + srcDeflated + ", trgDeflated=" + trgDeflated);
		}
	}
	
	
    //
    // Inner classes
    //
    
	private static class NavMode extends AbstractTypesafeConstant {
		
		/**
		 * Modes are compared by identity as counter keys, so only the four shared constants are
		 * used.
		 */
		public NavMode(String name) {
			super(name);
		}

	}
	
}
