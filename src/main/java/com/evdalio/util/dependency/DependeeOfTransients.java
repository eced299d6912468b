package com.evdalio.util.dependency;

import java.util.List;

/**
 * A dependee that keeps a list of transient dependents (dependents that are not persisted).
 */
public interface DependeeOfTransients extends Dependee {

	void addTransientDependent(Dependent dependent);

	void removeTransientDependent(Dependent dependent);

	/** The transient dependents, in the order they were added. */
	List getTransientDependents();
}
