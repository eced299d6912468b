package com.evdalio.matcher;

import java.util.List;

/**
 * Automatic matching capabilities must be implemented to comply with this interface.
 *
 */
public interface MatchDetectionStrategy {
	
	
	/**
	 * Detects the matched target beans for the given source beans.
	 * 
	 * @param sourceBeans the list of source beans to match. 
	 * 
	 * @return the lists of matched and unmatched source beans.
	 * 
	 */
	public SourceBeanListPair detectSourceBeanMatches(List sourceBeans);

}
