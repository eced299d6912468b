package com.evdalio.util.collections;

import java.util.Map;

/**
 * Common element mappers.
 */
public class ElementMapperStore {

	/** Maps each element to itself. */
	public static final ElementMapper IDENTITY_MAPPER = new ElementMapper() {
		public Object map(Object o) {
			return o;
		}
	};

	/** Maps each element to its value in the given map (null if it has none). */
	public static ElementMapper getMapperUsingMap(final Map map) {
		return new ElementMapper() {
			public Object map(Object o) {
				return map.get(o);
			}
		};
	}
}
