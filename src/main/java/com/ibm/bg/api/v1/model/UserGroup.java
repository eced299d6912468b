package com.ibm.bg.api.v1.model;

/**
 * Represents a user group that is a principal in a business glossary.
 */
public interface UserGroup extends Principal {
	
	
	/**
	 * Returns the web address of the user group.
	 * 
	 * @return
	 * The web address of the user group
	 */	
	public String getWebAddress();
	
	
	/**
	 * Sets the web address for the user group.
	 * 
	 * @param webAddress The new web address property for the user group.
	 */
	public void setWebAddress(String webAddress);
}
