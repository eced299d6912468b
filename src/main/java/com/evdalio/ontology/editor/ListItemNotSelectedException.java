package com.evdalio.ontology.editor;

import com.evdalio.util.ExtendedException;

/**
 * This exception is thrown when the Editor does not have a selected item
 *  in a list where one is required.
 */
public class ListItemNotSelectedException extends ExtendedException {

	/**
	 * Constructor for ListItemNotSelectedException.
	 */
	public ListItemNotSelectedException() {
		// All three arguments are null, so the exception type alone signals the condition.
		super(null, null, null);
	}

}
