package com.ibm.is.vr.client.impl;

import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * An interface to browse and manipulate a large list of objects by fetching them "lazily"
 * when needed.
 */
public interface ObjectStore {

	/**
	 * String comparator that compares its arguments ignoring case.
	 */
	public static final Comparator JUMP_TO_COMPARATOR = new Comparator() {
		// Orders strings alphabetically without regard to case. Both arguments must be Strings,
		// otherwise the cast throws ClassCastException. Because case is ignored, two strings
		// differing only in case compare as equal, so a sort using this comparator keeps no
		// case-based order between them.
		public int compare(final Object o1, final Object o2) {
			return StringUtil.compareIgnoreCase((String) o1, (String) o2);
		}
	};
	/**
	 * String-based EqualityComparator that determines, ignoring case, if the first argument
	 * starts with the second argument.
	 */
	public static final EqualityComparator JUMP_TO_EQUALITY_COMPARATOR = new EqualityComparator() {
		public boolean areEqual(final Object obj1, final Object obj2) {
			// Argument order matters: the first argument is the candidate value and the second is
			// the prefix. areEqual("Customer", "cus") is true, while areEqual("cus", "Customer")
			// is false. This is a prefix test, not an equality relation, so it is neither
			// symmetric nor usable for hashing or set membership. Both arguments must be Strings.
			return (StringUtil.startsWithIgnoreCase((String) obj1, (String) obj2));
		}
	};

	/**
	 * Flushes all local modifications of the members of this ObjectStore.
	 */
	void flush();

	/**
	 * Closes the write session(s) underlying this ObjectStore, if any. Furthermore, closes
	 * the read session(s) underlying this ObjectStore, if any.
	 */
	void closeWrite();

	/**
	 * Closes the read session(s) underlying this ObjectStore, if any.
	 */
	void closeRead();

	/**
	 * Disposes of this ObjectStore. This closes the write session(s) underlying this
	 * ObjectStore (if any). This also closes the read session(s) underlying this
	 * ObjectStore (if any). Finally, this deletes all object descriptors, or "pointers" into
	 * the object store.
	 */
	void dispose();

	/**
	 * Add a single object to this ObjectStore. This will increase the total size of the
	 * ObjectStore by one.
	 * 
	 * @param object
	 *            the EObject to add
	 */
	void add(EObject object);

	/**
	 * Adds these objects to the ObjectStore
	 * 
	 * @param objects
	 *            the {@code List<EObject>}
	 */
	void add(List objects);

	/**
	 * Fetches a range of EObjects within this ObjectStore.
	 * 
	 * @param fromIndex
	 *            the start index, inclusive
	 * @param toIndex
	 *            the end index, inclusive
	 * @return an immutable {@link List} of {@link EObject}s found in the range
	 *         <tt>[fromIndex - toIndex]</tt>
	 */
	List getRange(int fromIndex, int toIndex);

	/**
	 * Gets the total size of this ObjectStore.
	 * 
	 * @return the total number of elements in this ObjectStore
	 */
	int size();

	/**
	 * Positions the cursor at or near the provided value
	 * 
	 * @param value
	 *            the value to jump to
	 * @return the new position
	 */
	int jumpTo(String value);

	/**
	 * Narrows the contents of the ObjectStore to values that match the argument. This
	 * operation occurs in-memory on previously fetched data. The following properties are
	 * satisfied:
	 * <ul>
	 * <li>At any point in time, the current size (see {@link #size()}) of this ObjectStore
	 * is less than or equal to the peak size of this ObjectStore</li>
	 * <li>After calling {@link #clearNarrowBy()}, the current size of the ObjectStore
	 * matches the peak size of the ObjectStore.</li>
	 * </ul>
	 * 
	 * @param newValue
	 *            the value to narrow by
	 */
	void narrowBy(String newValue);

	/**
	 * Orders this ObjectStore by representation. Fetches all EObjects resident within this
	 * ObjectStore, and orders them by representation (derived attribute).
	 * 
	 * @param byRepresentation
	 *            <code>true</code> if this ObjectStore should be sorted by representation.
	 */
	void setOrderedByRepresentation(final boolean byRepresentation);

	/**
	 * Clears any restriction placed on this ObjectStore by {@link #narrowBy(String)}. After
	 * calling {@link #clearNarrowBy()}, the current size of this ObjectStore matches the
	 * peak size of this ObjectStore.
	 */
	void clearNarrowBy();

	/**
	 * Reorders the ObjectStore by index
	 * 
	 * @param objIndexes
	 *            the array of object indexes representing the new order
	 */
	void reorder(int[] objIndexes);

	/**
	 * Sorts the ObjectStore by property
	 * 
	 * @param sortKeyStrategy
	 *            a strategy for getting sort key objects that can be compared according
	 *            to the given comparator
	 * @param comparator
	 *            a comparator for keys returned by the strategy
	 */
	<T> void sort(SortKeyStrategy<T> sortKeyStrategy, final Comparator<T> comparator);

	/**
	 * Strategy for retrieving sort keys and related objects to ensure they are properly
	 * cached as the sort progresses
	 * 
	 * @param <T>
	 *            the sort key type
	 */
	static interface SortKeyStrategy<T> {
		/**
		 * Returns the full objects that will be retained after calling sort
		 * 
		 * @param fullObject
		 *            the objects with a fully populated sort key representation
		 */
		List<EObject> getFetchedBatch(List<EObject> fullObject);

		/**
		 * Returns the key that will be sorted
		 * 
		 * @param fullObject
		 *            the object with a fully populated sort key representation
		 * @return the key that will be sorted in the comparator
		 */
		T getSortKey(EObject fullObject);
	}
}
