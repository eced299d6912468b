package com.evdalio.util.collections;

import java.util.List;

/**
 * Maps one element to a list of elements. The mapping methods of {@link CollectionUtil}
 * flatten the lists: each element contributes all elements of its list.
 */
public abstract class ElementToListMapper<S, T> implements ElementMapper<S, T> {

	/** Returns the list the given element maps to (null for none). */
	public abstract List<T> mapToList(S o);

	/** Returns the list of {@link #mapToList(Object)}. */
	@SuppressWarnings("unchecked")
	public T map(S o) {
		return (T) mapToList(o);
	}
}
