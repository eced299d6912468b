package com.evdalio.util.collections;

import java.util.List;

/**
 * A multi map that keeps the values of each key in a list, in the order they were added.
 */
public interface MultiListMap extends MultiMap {

	/** The values of the key, or null if it has none. */
	List getValueList(Object key);
}
