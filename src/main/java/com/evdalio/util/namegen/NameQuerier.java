package com.evdalio.util.namegen;

/**
 * Tells whether a name is still free, and is told of names taken.
 */
public interface NameQuerier {

	/** True if no one uses the name yet. */
	boolean isNameUnique(String name);

	/** Records that the name is now used. */
	void addUsedName(String name);
}
