package com.evdalio.util.collections;

import java.util.List;

/**
 * An ordered collection without duplicates: a list in which each element occurs at most once.
 */
public interface Sequence<E> extends List<E> {
}
