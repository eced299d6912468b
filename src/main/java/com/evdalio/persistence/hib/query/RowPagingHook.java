package com.evdalio.persistence.hib.query;

import java.util.List;

/**
 * Hook to be called during paging after each page is loaded.
 * 
 */
public interface RowPagingHook {
	/**
	 * A constant of the interface, so every implementing class inherits it as a static field.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor 2006  All Rights Reserved.";
	/**
	 * called whenever a page load takes place.
	 * @param pageNumber  page number
	 * @param loadedResults  List of elements loaded
	 * @param rows   rows
	 */
	public void pageLoaded(int pageNumber, List loadedResults, String rows);
}
