package com.evdalio.matcher;

import java.util.List;

/**
 * This interface lets the matcher decide which binding classes
 * should be listed to the user for manual matching with respect to a SourceBean.
 * 
 * 
 *
 */
public interface TargetTypeAccessor {
	/**
	 * Interface constant, so every implementing class inherits it.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * @return all target binding types.
	 */
	public List getAllTargetTypes();
	
	/**
	 * asking the target 
	 * classes with binding type a source can match.
	 * @param sourceBean
	 * @return the target types
	 */
	public List getTargetTypes(SourceBean sourceBean);


}
