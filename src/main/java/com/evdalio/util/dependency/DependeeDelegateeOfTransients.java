package com.evdalio.util.dependency;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the transient dependents of a {@link DependeeOfTransients}, which delegates to it.
 */
public class DependeeDelegateeOfTransients {

	private List fTransientDependents;

	public DependeeDelegateeOfTransients() {
	}

	/** Adds the dependent, unless it is already there. */
	public synchronized void addTransientDependent(Dependent dependent) {
		if (fTransientDependents == null) {
			fTransientDependents = new ArrayList(4);
		}
		if (!fTransientDependents.contains(dependent)) {
			fTransientDependents.add(dependent);
		}
	}

	public synchronized void removeTransientDependent(Dependent dependent) {
		if (fTransientDependents != null) {
			fTransientDependents.remove(dependent);
		}
	}

	/** A copy of the transient dependents, in the order they were added. */
	public synchronized List getTransientDependents() {
		if (fTransientDependents == null) {
			return new ArrayList(0);
		}
		return new ArrayList(fTransientDependents);
	}

	/** A copy of all known dependents (the transient ones are the only ones kept here). */
	public List getDependents() {
		return getTransientDependents();
	}

	/** Forgets all dependents. */
	public synchronized void discard() {
		fTransientDependents = null;
	}

	@Override
	public String toString() {
		return "transient dependents: " + (fTransientDependents == null ? Collections.EMPTY_LIST : fTransientDependents);
	}
}
