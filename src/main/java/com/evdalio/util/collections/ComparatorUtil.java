package com.evdalio.util.collections;

import java.util.Comparator;
import java.util.List;

/**
 * Comparators and comparison helpers.
 */
public class ComparatorUtil {

	/** Compares by identity: 0 only for the same object; other objects in a stable arbitrary order. */
	public static final Comparator IDENTITY_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			if (o1 == o2) {
				return 0;
			}
			if (o1 == null) {
				return -1;
			}
			if (o2 == null) {
				return 1;
			}
			int c = Integer.compare(System.identityHashCode(o1), System.identityHashCode(o2));
			// distinct objects never compare equal
			return c != 0 ? c : 1;
		}
	};

	/** Elements are equal only if they are the same object. */
	public static final EqualityComparator IDENTITY_EQUALITY_COMPARATOR = new EqualityComparator() {
		public boolean areEqual(Object o1, Object o2) {
			return o1 == o2;
		}
	};

	/** Compares the string forms (toString; "null" for null). */
	public static final Comparator toStringComparator = new Comparator() {
		public int compare(Object o1, Object o2) {
			return String.valueOf(o1).compareTo(String.valueOf(o2));
		}
	};

	/** The natural order of Comparables; null first. */
	public static final Comparator COMPARABLE_COMPARATOR = new Comparator() {
		@SuppressWarnings("unchecked")
		public int compare(Object o1, Object o2) {
			if (o1 == o2) {
				return 0;
			}
			if (o1 == null) {
				return -1;
			}
			if (o2 == null) {
				return 1;
			}
			return ((Comparable) o1).compareTo(o2);
		}
	};

	/**
	 * A comparator for finding matches: compare gives 0 when {@link #doMatch(Object, Object)} is
	 * true, else non-zero. Not an order; use it only to look for matches.
	 */
	public static abstract class MatchComparator implements Comparator {

		/** True if the two objects match. */
		public abstract boolean doMatch(Object o1, Object o2);

		public int compare(Object o1, Object o2) {
			return doMatch(o1, o2) ? 0 : 1;
		}
	}

	/** Compares the values the mapper maps the elements to, by the comparator (natural order if null). */
	public static Comparator getMapperComparator(final ElementMapper mapper, final Comparator comparator) {
		final Comparator comp = comparator != null ? comparator : COMPARABLE_COMPARATOR;
		return new Comparator() {
			public int compare(Object o1, Object o2) {
				return comp.compare(mapper.map(o1), mapper.map(o2));
			}
		};
	}

	/** Compares the presentations of the elements. */
	public static Comparator getRepresentationComparator(ElementPresenter presenter) {
		return getRepresentationComparator(presenter, false);
	}

	/** Compares the presentations of the elements, ignoring case if asked. */
	public static Comparator getRepresentationComparator(final ElementPresenter presenter, final boolean ignoreCase) {
		return new Comparator() {
			public int compare(Object o1, Object o2) {
				String s1 = String.valueOf(presenter.present(o1));
				String s2 = String.valueOf(presenter.present(o2));
				if (ignoreCase) {
					int c = s1.compareToIgnoreCase(s2);
					if (c != 0) {
						return c;
					}
				}
				return s1.compareTo(s2);
			}
		};
	}

	/** The reverse order of the comparator. */
	public static <T> Comparator<T> getReverseComparator(final Comparator<T> comparator) {
		return new Comparator<T>() {
			public int compare(T o1, T o2) {
				return comparator.compare(o2, o1);
			}
		};
	}

	/** false before true. */
	public static int compareBooleans(boolean b1, boolean b2) {
		return b1 == b2 ? 0 : (b1 ? 1 : -1);
	}

	public static int compareLong(long l1, long l2) {
		return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
	}

	public static int compareInt(int i1, int i2) {
		return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
	}

	/** Compares two Integers, taking nullValue for a null one. */
	public static int compareInt(Integer i1, Integer i2, int nullValue) {
		return compareInt(i1 == null ? nullValue : i1.intValue(), i2 == null ? nullValue : i2.intValue());
	}

	/**
	 * Compares by nullness only: 0 if both are null or both are non-null, else null first.
	 */
	public static int compareNonNull(Object o1, Object o2) {
		if (o1 == null) {
			return o2 == null ? 0 : -1;
		}
		return o2 == null ? 1 : 0;
	}

	/** True if neither is null. */
	public static boolean areNonNull(Object o1, Object o2) {
		return o1 != null && o2 != null;
	}

	/**
	 * Compares by being an instance of the class: 0 if both or neither are, else the instance
	 * after the other.
	 */
	public static int compareInstanceOf(Object o1, Object o2, Class cls) {
		return compareBooleans(cls.isInstance(o1), cls.isInstance(o2));
	}

	/** True if both are instances of the class. */
	public static boolean areInstanceOf(Object o1, Object o2, Class cls) {
		return cls.isInstance(o1) && cls.isInstance(o2);
	}

	/**
	 * Compares the lists element by element with the comparator; a list that is a prefix of the
	 * other comes first.
	 */
	public static int compareByElements(List l1, List l2, Comparator comparator) {
		int n = Math.min(l1.size(), l2.size());
		for (int i = 0; i < n; i++) {
			int c = comparator.compare(l1.get(i), l2.get(i));
			if (c != 0) {
				return c;
			}
		}
		return compareInt(l1.size(), l2.size());
	}

	/**
	 * Orders objects by the first of the classes they are an instance of; objects of none of the
	 * classes come last.
	 */
	public static Comparator getInstanceOfComparator(final Class[] classOrder) {
		return new Comparator() {
			public int compare(Object o1, Object o2) {
				return compareInt(indexOfClass(classOrder, o1 == null ? null : o1.getClass()),
						indexOfClass(classOrder, o2 == null ? null : o2.getClass()));
			}
		};
	}

	/**
	 * Orders classes (or objects, by their class) by the first of the given classes they are
	 * assignable to; others come last.
	 */
	public static Comparator getAssignableFromComparator(final Class[] classOrder) {
		return new Comparator() {
			public int compare(Object o1, Object o2) {
				return compareInt(indexOfClass(classOrder, toClass(o1)), indexOfClass(classOrder, toClass(o2)));
			}
		};
	}

	private static Class toClass(Object o) {
		if (o == null) {
			return null;
		}
		return o instanceof Class ? (Class) o : o.getClass();
	}

	private static int indexOfClass(Class[] classOrder, Class cls) {
		if (cls != null) {
			for (int i = 0; i < classOrder.length; i++) {
				if (classOrder[i].isAssignableFrom(cls)) {
					return i;
				}
			}
		}
		return classOrder.length;
	}
}
