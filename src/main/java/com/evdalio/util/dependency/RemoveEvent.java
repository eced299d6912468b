package com.evdalio.util.dependency;

/**
 * Tells dependents that their dependee (the source) was removed.
 */
public class RemoveEvent extends DependencyEvent {

	public RemoveEvent(Object source) {
		super(source);
	}
}
