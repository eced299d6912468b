package com.evdalio.matcher;

/**
 * The MatcherFactory uses this interface to get general properties 
 * of a client that desires to register a matcher.
 * 
 * 
 *
 */
public interface MatcherRegisterer {

	/**
	 * This method must be supplied by matcher 
	 * registerers (clients of MatcherFactory).
	 *  
	 * @return help ID of the registerer 
	 * (or null if no help).
	 */
	public String getHelpId();
	
	
	/**
	 * This method must be supplied by matcher 
	 * registerers (clients of MatcherFactory).
	 * 		
	 * @return the matcherId of this client.
	 */
	public String getMatcherId();
	
	/**
	 * This method must be supplied by matcher 
	 * registerers (clients of MatcherFactory).
	 * 
	 * Do all the init work (properties and what ever) needed
	 * for the given matcher.
	 * 
	 * 
	 * @param matcher the 
	 * matcher that you want to init.
	 */
	public void initMatcher(BasicMatcher matcher);

	
	
}
