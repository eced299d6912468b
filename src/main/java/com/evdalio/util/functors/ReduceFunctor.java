package com.evdalio.util.functors;

/**
 * Combines two values into one; used to reduce a collection to a single value, pair by pair.
 * @see com.evdalio.util.collections.CollectionUtil#reduce(java.util.Collection, ReduceFunctor)
 */
public abstract class ReduceFunctor {

	/** The result of combining the two values. */
	public abstract Object getResultFor(Object o1, Object o2);
}
