package com.evdalio.util.dependency;

/**
 * An object that names another object as the source of its dependencies (dependents refer to
 * that source instead of to this object).
 */
public interface DependencySourceSupplier {

	/** The object that dependencies are recorded on. */
	Object getSource();
}
