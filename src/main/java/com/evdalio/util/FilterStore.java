package com.evdalio.util;

import java.util.Set;

/**
 * Common filters.
 */
public final class FilterStore {

	/** Accepts every object, null included. */
	public static final Filter ALL_ACCEPTING_FILTER = new Filter() {
		public boolean accepts(Object o) {
			return true;
		}

		public String toString() {
			return "ALL_ACCEPTING_FILTER";
		}
	};

	/** Accepts every object except null. */
	public static final Filter REJECTS_NULL_OBJECTS_FILTER = new Filter() {
		public boolean accepts(Object o) {
			return o != null;
		}

		public String toString() {
			return "REJECTS_NULL_OBJECTS_FILTER";
		}
	};

	private FilterStore() {
	}

	/**
	 * @return a filter that accepts the (non-null) instances of the class and its subclasses
	 */
	public static Filter getClassFilter(final Class cls) {
		return new Filter() {
			public boolean accepts(Object o) {
				return cls.isInstance(o);
			}

			public String toString() {
				return "instanceof " + cls.getName();
			}
		};
	}

	/**
	 * @return a filter that accepts exactly what the given filter rejects
	 */
	public static Filter getNegatedFilter(final Filter filter) {
		return new Filter() {
			public boolean accepts(Object o) {
				return !filter.accepts(o);
			}

			public String toString() {
				return "not " + filter;
			}
		};
	}

	/**
	 * @return a filter that accepts the members of the set
	 */
	public static Filter getMemberOfSetFilter(final Set set) {
		return new Filter() {
			public boolean accepts(Object o) {
				return set.contains(o);
			}
		};
	}
}
