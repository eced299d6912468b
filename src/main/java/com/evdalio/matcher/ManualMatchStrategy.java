package com.evdalio.matcher;

import com.evdalio.util.collections.MultiMap;

import java.util.ResourceBundle;

/**
 * Manual matching capabilities must be implemented to comply with this interface.
 */
public interface ManualMatchStrategy extends MatchDetectionStrategy {
	
	/**
	 * Creates the given matches.
	 * 
	 * 
	 * @param matchesToChange a map of the matches that need to be created.
	 * @param compositeResults collects the result of the whole operation, each single result contains the source ID
	 * and whether it succeeded.
	 */
	public void createMatches(MultiMap matchesToChange, CompositeMatchingResults compositeResults);
	
	
	
	/**
	 * Removes the given matches.
	 * 
	 * @param matchesToRemove a map of the matches that need to be removed.
	 * @param compositeResults collects the result of the whole operation, each single result contains the source ID
	 * and whether it succeeded.
	 */
	public void removeMatches(MultiMap matchesToRemove, CompositeMatchingResults compositeResults);
	
	
	/**
	 * To restrict the multi-multi matching capabilities
	 * @return whether a single source match can match several target beans.
	 */
	public boolean supportsOne2Many();

	/**
	 * Getter.
	 * 
	 * @return the bundle of this strategy
	 */
	public ResourceBundle getResourceBundle();


	/**
	 * Setter of the resource bundle prefix.
	 * 
	 * @param resourceBundlePrefix
	 */
	public void setResourceBundlePrefix(String resourceBundlePrefix);
	
	
	/**
	 * Getter of the resource bundle prefix.
	 * 
	 *  @return the resource bundle prefix
	 */
	public String getResourceBundlePrefix();
	

	/**
	 * 
	 * @return the accessor of the target binding types a source bean can be matched in.
	 */
	public TargetTypeAccessor getTargetTypeAccessor();

}
