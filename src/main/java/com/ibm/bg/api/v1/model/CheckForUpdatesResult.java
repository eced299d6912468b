package com.ibm.bg.api.v1.model;

import java.util.List;

/**
 * Used to represent the result of a check for updates.
 */
public interface CheckForUpdatesResult {

	/**
	 * Flag indicating whether updates exist on objects that the current user is
	 * interested in
	 * 
	 * @return true if any objects have been modified, else false
	 */
	public boolean isUpdateAvailable();

	/**
	 * Returns the number of terms of interest to the user that have been modified
	 * since the last check
	 * 
	 * @return the number of terms of interest to the user that have been modified
	 *         since the last check
	 */
	public int getNumModifiedTerms();

	/**
	 * Returns the number of categories of interest to the user that have been
	 * modified since the last check
	 * 
	 * @return the number of categories of interest to the user that have been modified
	 *         since the last check
	 */
	public int getNumModifiedCategories();

	/**
	 * Returns the list of terms of interest to the user that have been modified
	 * since the last check
	 * 
	 * @return A List where each item is a Term instance that has been modified
	 */
	public List getModifiedTerms();

	/**
	 * Returns the list of categories of interest to the user that have been
	 * modified since the last check
	 * 
	 * @return A List where each item is a Category instance that has been modified
	 */
	public List getModifiedCategories();

}
