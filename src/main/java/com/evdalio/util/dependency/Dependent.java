package com.evdalio.util.dependency;

/**
 * An object that depends on others and is told of their edits and removals.
 */
public interface Dependent {

	/** Called when an object this one depends on was edited. */
	void editEvent(EditEvent evt);

	/** Called when an object this one depends on was removed. */
	void removeEvent(RemoveEvent evt);

	/** Retires this object; true if it is retired afterwards. */
	boolean retire();
}
