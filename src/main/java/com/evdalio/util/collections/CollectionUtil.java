package com.evdalio.util.collections;

import com.evdalio.util.Filter;
import com.evdalio.util.functors.ReduceFunctor;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.Set;

/**
 * Helpers for collections, arrays, maps and multi maps. Unless stated otherwise, a null
 * collection counts as an empty one and methods that return a collection return a new one.
 */
public class CollectionUtil {

	/** An empty multi map that cannot be changed. */
	public static final MultiMap EMPTY_MULTIMAP = new MultiListHashMap(1, 1) {
		@Override
		protected Collection getOrCreateValues(Object key) {
			throw new UnsupportedOperationException("EMPTY_MULTIMAP cannot be changed");
		}
	};

	/** An iterator over nothing. */
	public static final Iterator EMPTY_ITERATOR = Collections.EMPTY_LIST.iterator();

	private static final String DEFAULT_SEPARATOR = ", ";

	// -----------------------------------------------------------------
	// Emptiness and size
	// -----------------------------------------------------------------

	/** True if the collection is null or empty. */
	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	/** True if the map is null or empty. */
	public static boolean isEmpty(Map<?, ?> m) {
		return m == null || m.isEmpty();
	}

	/** True if the array is null or empty. */
	public static boolean isEmpty(Object[] a) {
		return a == null || a.length == 0;
	}

	/** True if the collection is neither null nor empty. */
	public static boolean somethingIn(Collection<?> c) {
		return c != null && !c.isEmpty();
	}

	/** True if the map is neither null nor empty. */
	public static boolean somethingIn(Map<?, ?> m) {
		return m != null && !m.isEmpty();
	}

	/** True if the array is neither null nor empty. */
	public static boolean somethingIn(Object[] a) {
		return a != null && a.length > 0;
	}

	/** The size; 0 for null. */
	public static int size(Collection<?> c) {
		return c == null ? 0 : c.size();
	}

	/** The size; 0 for null. */
	public static int size(Map<?, ?> m) {
		return m == null ? 0 : m.size();
	}

	/** The length; 0 for null. */
	public static int size(Object[] a) {
		return a == null ? 0 : a.length;
	}

	/** The given collection, or an empty one for null. */
	public static <T> List<T> emptyIfNull(List<T> list) {
		return list == null ? Collections.<T>emptyList() : list;
	}

	/** The given collection, or an empty one for null. */
	public static <T> Collection<T> emptyIfNull(Collection<T> c) {
		return c == null ? Collections.<T>emptyList() : c;
	}

	/** A hash map capacity that holds the given number of entries without rehashing. */
	public static int getOptimizedHashMapSize(int expectedSize) {
		return Math.max((int) (expectedSize / 0.75f) + 1, 16);
	}

	// -----------------------------------------------------------------
	// Making lists, sets and arrays
	// -----------------------------------------------------------------

	/** A new (modifiable) list of the given elements. */
	@SafeVarargs
	public static <T> List<T> asList(T... elements) {
		if (elements == null) {
			return new ArrayList<T>(0);
		}
		return new ArrayList<T>(Arrays.asList(elements));
	}

	/** A new list of the given strings. */
	public static List<String> createList(String[] elements) {
		return asList(elements);
	}

	/** A new list holding the one element. */
	public static <T> List<T> singleList(T element) {
		List<T> list = new ArrayList<T>(1);
		list.add(element);
		return list;
	}

	/** A new set holding the one element. */
	public static <T> Set<T> singleSet(T element) {
		Set<T> set = new HashSet<T>(2);
		set.add(element);
		return set;
	}

	/** A new array list of the elements with a capacity for exactly these. */
	public static <T> List<T> toArrayListWithSameCapacity(Collection<? extends T> c) {
		return new ArrayList<T>(emptyIfNull(c));
	}

	/** The collection itself if it is a list, else a new list of its elements. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> toListByCastOrCopy(Collection<T> c) {
		if (c instanceof List) {
			return (List<T>) c;
		}
		return new ArrayList<T>(emptyIfNull(c));
	}

	/** The collection itself if it is a random access list, else a new array list of its elements. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> toRandomAccessListByCastOrCopy(Collection<T> c) {
		if (c instanceof List && c instanceof RandomAccess) {
			return (List<T>) c;
		}
		return new ArrayList<T>(emptyIfNull(c));
	}

	/** The collection itself if it is a set, else a new set of its elements (in their order). */
	@SuppressWarnings("unchecked")
	public static <T> Set<T> toSetByCastOrCopy(Collection<T> c) {
		if (c instanceof Set) {
			return (Set<T>) c;
		}
		return new LinkedHashSet<T>(emptyIfNull(c));
	}

	/** An iterator over the enumeration. */
	public static <T> Iterator<T> convertToIterator(final Enumeration<T> e) {
		return new Iterator<T>() {
			public boolean hasNext() {
				return e.hasMoreElements();
			}

			public T next() {
				return e.nextElement();
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	/** An iterator that maps each element of the given iterator. */
	public static <T> Iterator<T> getMappingIterator(final Iterator<?> it,
			final ElementMapper<?, ? extends T> mapper) {
		return new Iterator<T>() {
			public boolean hasNext() {
				return it.hasNext();
			}

			public T next() {
				return mapRaw(mapper, it.next());
			}

			public void remove() {
				it.remove();
			}
		};
	}

	// -----------------------------------------------------------------
	// Adding
	// -----------------------------------------------------------------

	/** Adds the element unless it is null. */
	public static <T> void addIfNotNull(Collection<? super T> c, T element) {
		if (element != null) {
			c.add(element);
		}
	}

	/** Adds the elements unless the collection of them is null. */
	public static <T> void addAllIfNotNull(Collection<? super T> c, Collection<? extends T> elements) {
		if (elements != null) {
			c.addAll(elements);
		}
	}

	/** Adds the remaining elements of the iterator. */
	public static <T> void addAllFromIter(Collection<? super T> c, Iterator<? extends T> it) {
		while (it.hasNext()) {
			c.add(it.next());
		}
	}

	/** Adds the remaining elements of the enumeration. */
	public static <T> void addAllFromEnum(Collection<? super T> c, Enumeration<? extends T> e) {
		while (e.hasMoreElements()) {
			c.add(e.nextElement());
		}
	}

	/** Adds the elements of the array. */
	public static <T> void addArrayToCollection(T[] array, Collection<? super T> c) {
		if (array != null) {
			c.addAll(Arrays.asList(array));
		}
	}

	/** Adds the remaining elements of the iterator that the filter accepts. */
	@SuppressWarnings("unchecked")
	public static void addAllMatching(Iterator it, Filter filter, Collection c) {
		while (it.hasNext()) {
			Object o = it.next();
			if (filter.accepts(o)) {
				c.add(o);
			}
		}
	}

	/** A new list of the elements of the list followed by the element. */
	public static <T> List<T> getByAppending(List<? extends T> list, T element) {
		List<T> result = new ArrayList<T>(size(list) + 1);
		if (list != null) {
			result.addAll(list);
		}
		result.add(element);
		return result;
	}

	/** A new array of the elements of the array followed by the element (same component type). */
	public static Object[] appendToArray(Object[] array, Object element) {
		Object[] result = (Object[]) Array.newInstance(array.getClass().getComponentType(), array.length + 1);
		System.arraycopy(array, 0, result, 0, array.length);
		result[array.length] = element;
		return result;
	}

	// -----------------------------------------------------------------
	// Concatenation
	// -----------------------------------------------------------------

	/** A new list of the elements of both collections. */
	public static <T> List<T> concat(Collection<? extends T> c1, Collection<? extends T> c2) {
		List<T> result = new ArrayList<T>(size(c1) + size(c2));
		addAllIfNotNull(result, c1);
		addAllIfNotNull(result, c2);
		return result;
	}

	/** A new list of the elements of all collections. */
	public static <T> List<T> concat(Collection<? extends T> c1, Collection<? extends T> c2,
			Collection<? extends T> c3) {
		List<T> result = concat(c1, c2);
		addAllIfNotNull(result, c3);
		return result;
	}

	/** A new list of the elements of all collections. */
	public static <T> List<T> concat(Collection<? extends T> c1, Collection<? extends T> c2,
			Collection<? extends T> c3, Collection<? extends T> c4) {
		List<T> result = concat(c1, c2, c3);
		addAllIfNotNull(result, c4);
		return result;
	}

	/** A new list of the elements of both lists; always a copy, even if one of them is empty. */
	public static <T> List<T> concatEnsureCopy(List<? extends T> l1, List<? extends T> l2) {
		return concat(l1, l2);
	}

	/**
	 * A new array of the elements of both arrays. Its component type is the one of the first array
	 * (of the second if the first is null), so the result can be cast to the type of that array.
	 */
	public static Object[] concat(Object[] a1, Object[] a2) {
		if (a1 == null && a2 == null) {
			return null;
		}
		Class type = (a1 != null ? a1 : a2).getClass().getComponentType();
		int n1 = a1 == null ? 0 : a1.length;
		int n2 = a2 == null ? 0 : a2.length;
		Object[] result = (Object[]) Array.newInstance(type, n1 + n2);
		if (a1 != null) {
			System.arraycopy(a1, 0, result, 0, n1);
		}
		if (a2 != null) {
			System.arraycopy(a2, 0, result, n1, n2);
		}
		return result;
	}

	/** A new array of the strings of both arrays. */
	public static String[] concatStringArrays(String[] a1, String[] a2) {
		return (String[]) concat(a1 == null ? new String[0] : a1, a2);
	}

	// -----------------------------------------------------------------
	// Mapping
	// -----------------------------------------------------------------

	/**
	 * A new list of what the mapper maps each element to. With an {@link ElementToListMapper},
	 * the lists it returns are flattened into the result.
	 */
	public static <S, T> List<T> mapElements(Collection<? extends S> c, ElementMapper<?, ? extends T> mapper) {
		List<T> result = new ArrayList<T>(size(c));
		if (c != null) {
			mapElementsAdding(c.iterator(), result, mapper, false);
		}
		return result;
	}

	/** A new list of what the mapper maps each remaining element of the iterator to. */
	public static <S, T> List<T> mapElements(Iterator<? extends S> it, ElementMapper<?, ? extends T> mapper) {
		List<T> result = new ArrayList<T>();
		mapElementsAdding(it, result, mapper, false);
		return result;
	}

	/** A new list of what the mapper maps each element of the array to. */
	public static <S, T> List<T> mapElements(S[] array, ElementMapper<?, ? extends T> mapper) {
		return mapElements(array == null ? null : Arrays.asList(array), mapper);
	}

	/** Like {@link #mapElements(Collection, ElementMapper)}, leaving out null elements and null results. */
	public static <S, T> List<T> mapElementsIgnoreNull(Collection<? extends S> c, ElementMapper<?, ? extends T> mapper) {
		List<T> result = new ArrayList<T>(size(c));
		if (c != null) {
			mapElementsAdding(c.iterator(), result, mapper, true);
		}
		return result;
	}

	/** Like {@link #mapElements(Iterator, ElementMapper)}, leaving out null elements and null results. */
	public static <S, T> List<T> mapElementsIgnoreNull(Iterator<? extends S> it, ElementMapper<?, ? extends T> mapper) {
		List<T> result = new ArrayList<T>();
		mapElementsAdding(it, result, mapper, true);
		return result;
	}

	/**
	 * Adds what the mapper maps each element to, to the target collection, leaving out null
	 * elements and null results if asked.
	 */
	public static <S, T> void mapElementsIgnoreNull(Collection<? extends S> c, Collection<? super T> target,
			ElementMapper<?, ? extends T> mapper) {
		if (c != null) {
			mapElementsAdding(c.iterator(), target, mapper, true);
		}
	}

	/** Adds what the mapper maps each element to, to the target collection. */
	public static <S, T> void mapElementsAdding(Collection<? extends S> c, Collection<? super T> target,
			ElementMapper<?, ? extends T> mapper) {
		if (c != null) {
			mapElementsAdding(c.iterator(), target, mapper, false);
		}
	}

	/** Adds what the mapper maps each remaining element of the iterator to, to the target collection. */
	public static <S, T> void mapElementsAdding(Iterator<? extends S> it, Collection<? super T> target,
			ElementMapper<?, ? extends T> mapper) {
		mapElementsAdding(it, target, mapper, false);
	}

	/** Like {@link #mapElementsAdding(Iterator, Collection, ElementMapper)}, leaving out null elements and null results. */
	public static <S, T> void mapElementsAddingIgnoreNull(Iterator<? extends S> it, Collection<? super T> target,
			ElementMapper<?, ? extends T> mapper) {
		mapElementsAdding(it, target, mapper, true);
	}

	@SuppressWarnings("unchecked")
	private static <S, T> void mapElementsAdding(Iterator<? extends S> it, Collection<? super T> target,
			ElementMapper<?, ? extends T> mapper, boolean ignoreNull) {
		boolean toList = mapper instanceof ElementToListMapper;
		while (it.hasNext()) {
			S o = it.next();
			if (ignoreNull && o == null) {
				continue;
			}
			if (toList) {
				List mapped = ((ElementToListMapper) mapper).mapToList(o);
				if (mapped != null) {
					for (Iterator mIt = mapped.iterator(); mIt.hasNext();) {
						Object m = mIt.next();
						if (!ignoreNull || m != null) {
							((Collection) target).add(m);
						}
					}
				}
			}
			else {
				T mapped = mapRaw(mapper, o);
				if (!ignoreNull || mapped != null) {
					target.add(mapped);
				}
			}
		}
	}

	/** A new list of the presentations of the elements. */
	@SuppressWarnings("unchecked")
	public static List<String> mapElementsToString(Collection<?> c, ElementPresenter presenter) {
		List<String> result = new ArrayList<String>(size(c));
		mapElementsToString(c, result, presenter);
		return result;
	}

	/** Adds the presentations of the elements to the target collection. */
	@SuppressWarnings("unchecked")
	public static void mapElementsToString(Collection<?> c, Collection target, ElementPresenter presenter) {
		if (c != null) {
			for (Iterator<?> it = c.iterator(); it.hasNext();) {
				target.add(present(it.next(), presenter));
			}
		}
	}

	/**
	 * A new map from what the mapper maps each element to, to the element. The mapped keys are
	 * expected to be unique; for a repeated key the last element wins.
	 */
	public static <K, T> Map<K, T> mapUnique(Collection<? extends T> c, ElementMapper<?, ? extends K> mapper) {
		Map<K, T> result = new LinkedHashMap<K, T>(getOptimizedHashMapSize(size(c)));
		if (c != null) {
			for (Iterator<? extends T> it = c.iterator(); it.hasNext();) {
				T o = it.next();
				result.put(mapRaw(mapper, o), o);
			}
		}
		return result;
	}

	/**
	 * Puts each element into the map, under the key the key mapper gives; the value put is the
	 * element itself or, with a value mapper, what it maps the element to.
	 *
	 * @param overwrite true: a later element replaces an earlier one of the same key; false: the
	 *            first one is kept
	 */
	@SuppressWarnings("unchecked")
	public static void fillMap(Collection c, Map map, ElementMapper keyMapper, ElementMapper valueMapper,
			boolean overwrite) {
		if (c == null) {
			return;
		}
		for (Iterator it = c.iterator(); it.hasNext();) {
			Object o = it.next();
			Object key = keyMapper.map(o);
			if (overwrite || !map.containsKey(key)) {
				map.put(key, valueMapper == null ? o : valueMapper.map(o));
			}
		}
	}

	/**
	 * Puts each element into the map under the key the key mapper gives (the value is the
	 * element, or what the value mapper maps it to).
	 */
	public static void classify(Collection c, Map map, ElementMapper keyMapper, ElementMapper valueMapper) {
		classify(c, map, keyMapper, valueMapper, false);
	}

	/** Like {@link #classify(Collection, Map, ElementMapper, ElementMapper)}, leaving out elements of a null key if asked. */
	@SuppressWarnings("unchecked")
	public static void classify(Collection c, Map map, ElementMapper keyMapper, ElementMapper valueMapper,
			boolean ignoreNullKeys) {
		if (c == null) {
			return;
		}
		for (Iterator it = c.iterator(); it.hasNext();) {
			Object o = it.next();
			Object key = keyMapper.map(o);
			if (key == null && ignoreNullKeys) {
				continue;
			}
			map.put(key, valueMapper == null ? o : valueMapper.map(o));
		}
	}

	/**
	 * Adds each element to the multi map under the key the key mapper gives (the value is the
	 * element, or what the value mapper maps it to).
	 */
	public static void classify(Collection c, MultiMap map, ElementMapper keyMapper, ElementMapper valueMapper) {
		classify(c, map, keyMapper, valueMapper, false);
	}

	/** Like {@link #classify(Collection, MultiMap, ElementMapper, ElementMapper)}, leaving out elements of a null key if asked. */
	@SuppressWarnings("unchecked")
	public static void classify(Collection c, MultiMap map, ElementMapper keyMapper, ElementMapper valueMapper,
			boolean ignoreNullKeys) {
		if (c == null) {
			return;
		}
		for (Iterator it = c.iterator(); it.hasNext();) {
			Object o = it.next();
			Object key = keyMapper.map(o);
			if (key == null && ignoreNullKeys) {
				continue;
			}
			map.add(key, valueMapper == null ? o : valueMapper.map(o));
		}
	}

	/** Puts each value of the source map into the target map, with its key as value. */
	@SuppressWarnings("unchecked")
	public static void mirror(Map source, Map target) {
		// a copy of the entries, so that source and target may be one map
		List entries = new ArrayList(source.entrySet());
		for (Iterator it = entries.iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			target.put(entry.getValue(), entry.getKey());
		}
	}

	/** Adds, for each key and value of the source map, the key under the value in the target. */
	public static void mirror(Map source, MultiMap target) {
		List entries = new ArrayList(source.entrySet());
		for (Iterator it = entries.iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			target.add(entry.getValue(), entry.getKey());
		}
	}

	/** Adds, for each key and each of its values in the source, the key under the value in the target. */
	public static void mirror(MultiMap source, MultiMap target) {
		List keys = new ArrayList(source.keySet());
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Object key = it.next();
			List values = new ArrayList(source.getValues(key));
			for (Iterator vIt = values.iterator(); vIt.hasNext();) {
				target.add(vIt.next(), key);
			}
		}
	}

	/** Puts, for each key and each of its values in the source, the key under the value in the target map. */
	@SuppressWarnings("unchecked")
	public static void mirror(MultiMap source, Map target) {
		for (Iterator it = source.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			for (Iterator vIt = source.getValues(key).iterator(); vIt.hasNext();) {
				target.put(vIt.next(), key);
			}
		}
	}

	/**
	 * A new multi map holding, for each key of the given relation, every value reachable from it
	 * by following the relation one or more times.
	 */
	public static MultiMap transitiveClosures(MultiMap relation) {
		MultiMap result = new MultiSequenceHashMap(getOptimizedHashMapSize(relation.getKeyCount()));
		for (Iterator it = relation.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			Set reached = new LinkedHashSet();
			List toVisit = new ArrayList(relation.getValues(key));
			while (!toVisit.isEmpty()) {
				Object next = toVisit.remove(toVisit.size() - 1);
				if (reached.add(next)) {
					Collection nextValues = relation.getValues(next);
					if (nextValues != null) {
						toVisit.addAll(nextValues);
					}
				}
			}
			result.addAll(key, reached);
		}
		return result;
	}

	/**
	 * Combines the elements pairwise by the functor: the result for the first two, then for that
	 * result and the third, and so on. Null for an empty collection; the element itself for one.
	 */
	public static Object reduce(Collection c, ReduceFunctor functor) {
		if (isEmpty(c)) {
			return null;
		}
		Iterator it = c.iterator();
		Object result = it.next();
		while (it.hasNext()) {
			result = functor.getResultFor(result, it.next());
		}
		return result;
	}

	// -----------------------------------------------------------------
	// Filtering and searching
	// -----------------------------------------------------------------

	/** A new list of the remaining elements of the iterator that the filter accepts. */
	public static <T> List<T> getAllMatching(Iterator<? extends T> it, Filter<?> filter) {
		return getAllMatching(it, filter, false);
	}

	/** A new list of the elements that the filter accepts. */
	public static <T> List<T> getAllMatching(Collection<? extends T> c, Filter<?> filter) {
		return getAllMatching(emptyIfNull(c).iterator(), filter, false);
	}

	/** A new list of the elements of the array that the filter accepts. */
	public static <T> List<T> getAllMatching(T[] array, Filter<?> filter) {
		return getAllMatching(array == null ? null : Arrays.asList(array), filter);
	}

	/**
	 * A new list of the elements that the filter accepts or, if negate is true, of those it does
	 * not accept.
	 */
	public static <T> List<T> getAllMatching(Iterator<? extends T> it, Filter<?> filter, boolean negate) {
		List<T> result = new ArrayList<T>();
		while (it.hasNext()) {
			T o = it.next();
			if (acceptsRaw(filter, o) != negate) {
				result.add(o);
			}
		}
		return result;
	}

	/** A new list of the elements that the filter accepts, each mapped by the mapper. */
	public static <S, T> List<T> getAllMatching(Iterator<? extends S> it, Filter<?> filter,
			ElementMapper<?, ? extends T> mapper) {
		List<T> result = new ArrayList<T>();
		while (it.hasNext()) {
			S o = it.next();
			if (acceptsRaw(filter, o)) {
				result.add(mapRaw(mapper, o));
			}
		}
		return result;
	}

	/** A new list of the elements whose mapped value the filter accepts. */
	public static <T> List<T> getAllMatching(Iterator<? extends T> it, ElementMapper<?, ?> mapper, Filter<?> filter) {
		List<T> result = new ArrayList<T>();
		while (it.hasNext()) {
			T o = it.next();
			if (acceptsRaw(filter, mapRaw(mapper, o))) {
				result.add(o);
			}
		}
		return result;
	}

	/** A new list of the elements that the filter does not accept. */
	public static <T> List<T> getAllNonMatching(Iterator<? extends T> it, Filter<?> filter) {
		return getAllMatching(it, filter, true);
	}

	/** A new list of the elements that the filter does not accept. */
	public static <T> List<T> getAllNonMatching(Collection<? extends T> c, Filter<?> filter) {
		return getAllMatching(emptyIfNull(c).iterator(), filter, true);
	}

	/**
	 * A new list of the elements whose mapped value (the element itself if the mapper is null)
	 * matches the given value. The matcher decides the match: a {@link Comparator} (0 is a match),
	 * an {@link EqualityComparator}, or null for equals.
	 */
	public static List getAllMatching(Iterator it, Object value, ElementMapper mapper, Object matcher) {
		List result = new ArrayList();
		while (it.hasNext()) {
			Object o = it.next();
			if (matches(o, value, mapper, matcher)) {
				result.add(o);
			}
		}
		return result;
	}

	/** Like {@link #getAllMatching(Iterator, Object, ElementMapper, Object)}, over a collection. */
	public static List getAllMatching(Collection c, Object value, ElementMapper mapper, Object matcher) {
		return getAllMatching(emptyIfNull(c).iterator(), value, mapper, matcher);
	}

	/**
	 * The first element whose mapped value matches the given value (see
	 * {@link #getAllMatching(Iterator, Object, ElementMapper, Object)}), or null.
	 */
	public static Object getFirstMatching(Iterator it, Object value, ElementMapper mapper, Object matcher) {
		while (it.hasNext()) {
			Object o = it.next();
			if (matches(o, value, mapper, matcher)) {
				return o;
			}
		}
		return null;
	}

	/** Like {@link #getFirstMatching(Iterator, Object, ElementMapper, Object)}, over a collection. */
	public static Object getFirstMatching(Collection c, Object value, ElementMapper mapper, Object matcher) {
		return getFirstMatching(emptyIfNull(c).iterator(), value, mapper, matcher);
	}

	/**
	 * True if an element's mapped value matches the given value (see
	 * {@link #getAllMatching(Iterator, Object, ElementMapper, Object)}).
	 */
	public static boolean contains(Collection c, Object value, ElementMapper mapper, Object matcher) {
		for (Iterator it = emptyIfNull(c).iterator(); it.hasNext();) {
			if (matches(it.next(), value, mapper, matcher)) {
				return true;
			}
		}
		return false;
	}

	private static boolean matches(Object element, Object value, ElementMapper mapper, Object matcher) {
		Object mapped = mapper == null ? element : mapper.map(element);
		if (matcher instanceof Comparator) {
			return ((Comparator) matcher).compare(mapped, value) == 0;
		}
		if (matcher instanceof EqualityComparator) {
			return ((EqualityComparator) matcher).areEqual(mapped, value);
		}
		return mapped == null ? value == null : mapped.equals(value);
	}

	/** The first remaining element of the iterator that the filter accepts, or null. */
	public static <T> T getFirstMatching(Iterator<? extends T> it, Filter<?> filter) {
		return getFirstMatching(it, filter, false);
	}

	/** The first element that the filter accepts, or null. */
	public static <T> T getFirstMatching(Collection<? extends T> c, Filter<?> filter) {
		return getFirstMatching(emptyIfNull(c).iterator(), filter, false);
	}

	/** The first element that the filter accepts (does not accept, if negate is true), or null. */
	public static <T> T getFirstMatching(Iterator<? extends T> it, Filter<?> filter, boolean negate) {
		while (it.hasNext()) {
			T o = it.next();
			if (acceptsRaw(filter, o) != negate) {
				return o;
			}
		}
		return null;
	}

	/** The first element that the filter does not accept, or null. */
	public static <T> T getFirstNonMatching(Iterator<? extends T> it, Filter<?> filter) {
		return getFirstMatching(it, filter, true);
	}

	/** The first element that compares 0 to the given one by the comparator, or null. */
	public static Object getMatching(Iterator it, Object o, Comparator comparator) {
		while (it.hasNext()) {
			Object next = it.next();
			if (comparator.compare(next, o) == 0) {
				return next;
			}
		}
		return null;
	}

	/** The position (from 0) of the first element that the filter accepts, or -1. */
	public static int getFirstIndexOf(Iterator it, Filter filter) {
		for (int i = 0; it.hasNext(); i++) {
			if (filter.accepts(it.next())) {
				return i;
			}
		}
		return -1;
	}

	/** The index of the first element of the array that the filter accepts, or -1. */
	public static int getIndexOf(Object[] array, Filter filter) {
		for (int i = 0; i < array.length; i++) {
			if (filter.accepts(array[i])) {
				return i;
			}
		}
		return -1;
	}

	/** The index of the value in the array, or -1. */
	public static int getIndexOf(int[] array, int value) {
		for (int i = 0; i < array.length; i++) {
			if (array[i] == value) {
				return i;
			}
		}
		return -1;
	}

	/** The index of the first element of the array equal to the given one, or -1. */
	public static int indexOf(Object[] array, Object o) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				if (o == null ? array[i] == null : o.equals(array[i])) {
					return i;
				}
			}
		}
		return -1;
	}

	/** True if the array holds an element equal to the given one. */
	public static boolean contains(Object[] array, Object o) {
		return indexOf(array, o) >= 0;
	}

	/** True if the filter accepts an element. */
	public static boolean contains(Collection c, Filter filter) {
		for (Iterator it = emptyIfNull(c).iterator(); it.hasNext();) {
			if (filter.accepts(it.next())) {
				return true;
			}
		}
		return false;
	}

	/** True if the comparator gives 0 for an element and the given one. */
	public static boolean contains(Collection c, Object o, Comparator comparator) {
		for (Iterator it = emptyIfNull(c).iterator(); it.hasNext();) {
			if (comparator.compare(it.next(), o) == 0) {
				return true;
			}
		}
		return false;
	}

	/** True if the comparator finds an element equal to the given one. */
	public static boolean contains(Collection c, Object o, EqualityComparator comparator) {
		for (Iterator it = emptyIfNull(c).iterator(); it.hasNext();) {
			if (comparator.areEqual(it.next(), o)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The index of the first element of a sorted list that the equality comparator finds equal
	 * to the key, or -1. The list must be sorted by the comparator, and the elements that the
	 * equality comparator finds equal to the key must start where the key would be inserted.
	 */
	public static int getFirstMatchingIndexInSortedList(List sortedList, Object key, Comparator comparator,
			EqualityComparator equalityComparator) {
		int low = 0;
		int high = sortedList.size();
		while (low < high) {
			int mid = (low + high) >>> 1;
			if (comparator.compare(sortedList.get(mid), key) < 0) {
				low = mid + 1;
			}
			else {
				high = mid;
			}
		}
		if (low < sortedList.size() && equalityComparator.areEqual(sortedList.get(low), key)) {
			return low;
		}
		return -1;
	}

	/** True if every element is an instance of the class. */
	public static boolean allMembersAreInstances(Collection c, Class cls) {
		for (Iterator it = emptyIfNull(c).iterator(); it.hasNext();) {
			if (!cls.isInstance(it.next())) {
				return false;
			}
		}
		return true;
	}

	// -----------------------------------------------------------------
	// Element access
	// -----------------------------------------------------------------

	/** The first element, or null for a null or empty collection. */
	public static <T> T getFirst(Collection<T> c) {
		if (isEmpty(c)) {
			return null;
		}
		return c.iterator().next();
	}

	/** The last element, or null for a null or empty list. */
	public static <T> T getLast(List<T> list) {
		if (isEmpty(list)) {
			return null;
		}
		return list.get(list.size() - 1);
	}

	/**
	 * The element at the index; a negative index counts from the end (-1 is the last element).
	 * Null if the list is null or has no such index.
	 */
	public static <T> T getAt(List<T> list, int index) {
		if (list == null) {
			return null;
		}
		int i = index < 0 ? list.size() + index : index;
		if (i < 0 || i >= list.size()) {
			return null;
		}
		return list.get(i);
	}

	// -----------------------------------------------------------------
	// Removing
	// -----------------------------------------------------------------

	/** Removes the elements that the filter accepts; true if any was removed. */
	public static <T> boolean removeMatchingElements(Collection<T> c, Filter<?> filter) {
		boolean removed = false;
		for (Iterator<T> it = c.iterator(); it.hasNext();) {
			if (acceptsRaw(filter, it.next())) {
				it.remove();
				removed = true;
			}
		}
		return removed;
	}

	/** Removes the elements that the comparator finds equal to the given one; true if any was removed. */
	public static boolean removeMatchingElements(Collection c, Object o, EqualityComparator comparator) {
		boolean removed = false;
		for (Iterator it = c.iterator(); it.hasNext();) {
			if (comparator.areEqual(it.next(), o)) {
				it.remove();
				removed = true;
			}
		}
		return removed;
	}

	/** Keeps only the elements that the filter accepts. */
	public static <T> void keepMatchingElements(Collection<T> c, Filter<?> filter) {
		for (Iterator<T> it = c.iterator(); it.hasNext();) {
			if (!acceptsRaw(filter, it.next())) {
				it.remove();
			}
		}
	}

	/** Removes the null elements. */
	public static void removeNullElements(Collection<?> c) {
		for (Iterator<?> it = c.iterator(); it.hasNext();) {
			if (it.next() == null) {
				it.remove();
			}
		}
	}

	/**
	 * Removes the later occurrences of elements that compare 0 (by the comparator) to an earlier
	 * one; the remaining elements keep their order.
	 */
	public static <T> void removeDuplicatesPreserveOriginalOrder(List<T> list, Comparator<? super T> comparator) {
		List<T> distinct = getWithoutDuplicatesPreserveOriginalOrder(list, comparator);
		if (distinct.size() != list.size()) {
			list.clear();
			list.addAll(distinct);
		}
	}

	// -----------------------------------------------------------------
	// Set operations and duplicates
	// -----------------------------------------------------------------

	/** A new list of the elements of the first collection that are not in the second. */
	public static <T> List<T> getWithout(Collection<? extends T> c, Collection<?> without) {
		List<T> result = new ArrayList<T>(size(c));
		if (c == null) {
			return result;
		}
		Collection<?> lookup = asLookup(without);
		for (Iterator<? extends T> it = c.iterator(); it.hasNext();) {
			T o = it.next();
			if (!lookup.contains(o)) {
				result.add(o);
			}
		}
		return result;
	}

	/** A new list of the elements of the first collection that are also in the second. */
	public static <T> List<T> getIntersection(Collection<? extends T> c1, Collection<?> c2) {
		List<T> result = new ArrayList<T>();
		if (c1 == null || c2 == null) {
			return result;
		}
		Collection<?> lookup = asLookup(c2);
		for (Iterator<? extends T> it = c1.iterator(); it.hasNext();) {
			T o = it.next();
			if (lookup.contains(o)) {
				result.add(o);
			}
		}
		return result;
	}

	/** True if the two collections have an element in common. */
	public static boolean areIntersecting(Collection<?> c1, Collection<?> c2) {
		if (isEmpty(c1) || isEmpty(c2)) {
			return false;
		}
		Collection<?> lookup = asLookup(c2);
		for (Iterator<?> it = c1.iterator(); it.hasNext();) {
			if (lookup.contains(it.next())) {
				return true;
			}
		}
		return false;
	}

	/** The collection itself if it is a set or small, else a hash set of its elements. */
	private static Collection<?> asLookup(Collection<?> c) {
		if (c == null) {
			return Collections.EMPTY_SET;
		}
		if (c instanceof Set || c.size() <= 8) {
			return c;
		}
		return new HashSet<Object>(c);
	}

	/** A new list of the elements that occur more than once (each listed once). */
	public static <T> List<T> getDuplicates(Collection<T> c) {
		Set<T> seen = new HashSet<T>();
		Set<T> duplicates = new LinkedHashSet<T>();
		for (Iterator<T> it = emptyIfNull(c).iterator(); it.hasNext();) {
			T o = it.next();
			if (!seen.add(o)) {
				duplicates.add(o);
			}
		}
		return new ArrayList<T>(duplicates);
	}

	/**
	 * A new list of the elements that the comparator finds equal to an earlier element (each
	 * such later occurrence listed).
	 */
	public static <T> List<T> getDuplicates(List<T> list, EqualityComparator comparator) {
		List<T> distinct = new ArrayList<T>();
		List<T> duplicates = new ArrayList<T>();
		for (Iterator<T> it = emptyIfNull(list).iterator(); it.hasNext();) {
			T o = it.next();
			if (contains(distinct, o, comparator)) {
				duplicates.add(o);
			}
			else {
				distinct.add(o);
			}
		}
		return duplicates;
	}

	/** True if an element occurs more than once. */
	public static boolean hasRepetitions(List<?> list) {
		return size(list) != new HashSet<Object>(emptyIfNull(list)).size();
	}

	/** A new list of the elements without the later ones that the comparator finds equal to an earlier one. */
	public static <T> List<T> getWithoutDuplicatesPreserveOriginalOrder(Collection<T> list, EqualityComparator comparator) {
		List<T> result = new ArrayList<T>(size(list));
		if (comparator == ComparatorUtil.IDENTITY_EQUALITY_COMPARATOR) {
			Map<T, Boolean> seen = new IdentityHashMap<T, Boolean>();
			for (Iterator<T> it = emptyIfNull(list).iterator(); it.hasNext();) {
				T o = it.next();
				if (seen.put(o, Boolean.TRUE) == null) {
					result.add(o);
				}
			}
			return result;
		}
		for (Iterator<T> it = emptyIfNull(list).iterator(); it.hasNext();) {
			T o = it.next();
			if (!contains(result, o, comparator)) {
				result.add(o);
			}
		}
		return result;
	}

	/** A new list of the elements without the later ones that compare 0 to an earlier one. */
	public static <T> List<T> getWithoutDuplicatesPreserveOriginalOrder(Collection<T> list, Comparator<? super T> comparator) {
		List<T> result = new ArrayList<T>(size(list));
		java.util.TreeSet<T> seen = new java.util.TreeSet<T>(comparator);
		for (Iterator<T> it = emptyIfNull(list).iterator(); it.hasNext();) {
			T o = it.next();
			if (seen.add(o)) {
				result.add(o);
			}
		}
		return result;
	}

	/** A new list of the elements without repeated ones (by equals), in their order. */
	public static <T> List<T> getWithoutDuplicatesPreserveOriginalOrder(Collection<T> list) {
		return new ArrayList<T>(new LinkedHashSet<T>(emptyIfNull(list)));
	}

	/**
	 * The differences of two collections: a new array of two lists, the elements only in the
	 * first and the elements only in the second.
	 */
	public static <T> List<T>[] findDiff(Collection<? extends T> c1, Collection<? extends T> c2) {
		@SuppressWarnings("unchecked")
		List<T>[] result = new List[] { getWithout(c1, c2), getWithout(c2, c1) };
		return result;
	}

	/** The differences of two lists, elements being the same when the comparator gives 0. */
	public static DiffResult findDiff(List l1, List l2, Comparator comparator) {
		return new DiffResult(getWithoutMatching(l1, l2, comparator), getWithoutMatching(l2, l1, comparator));
	}

	private static List getWithoutMatching(List list, List without, Comparator comparator) {
		List result = new ArrayList();
		for (Iterator it = emptyIfNull(list).iterator(); it.hasNext();) {
			Object o = it.next();
			if (getMatching(emptyIfNull(without).iterator(), o, comparator) == null && !containsNull(without, o)) {
				result.add(o);
			}
		}
		return result;
	}

	private static boolean containsNull(List list, Object o) {
		return o == null && list != null && list.contains(null);
	}

	// -----------------------------------------------------------------
	// Comparing
	// -----------------------------------------------------------------

	/** True if the lists have equal elements in the same order (both null counts as equal). */
	public static boolean compare(List<?> l1, List<?> l2) {
		if (l1 == l2) {
			return true;
		}
		if (l1 == null || l2 == null || l1.size() != l2.size()) {
			return false;
		}
		Iterator<?> it2 = l2.iterator();
		for (Iterator<?> it1 = l1.iterator(); it1.hasNext();) {
			Object o1 = it1.next();
			Object o2 = it2.next();
			if (o1 == null ? o2 != null : !o1.equals(o2)) {
				return false;
			}
		}
		return true;
	}

	/** True if the arrays hold the same bytes (both null counts as equal). */
	public static boolean compare(byte[] a1, byte[] a2) {
		return Arrays.equals(a1, a2);
	}

	/** True if the collections have the same size and the comparator gives 0 for the elements at each position. */
	public static boolean equals(Collection c1, Collection c2, Comparator comparator) {
		if (c1 == c2) {
			return true;
		}
		if (c1 == null || c2 == null || c1.size() != c2.size()) {
			return false;
		}
		Iterator it2 = c2.iterator();
		for (Iterator it1 = c1.iterator(); it1.hasNext();) {
			if (comparator.compare(it1.next(), it2.next()) != 0) {
				return false;
			}
		}
		return true;
	}

	/** True if the collections have the same size and the comparator finds the elements at each position equal. */
	public static boolean equals(Collection c1, Collection c2, EqualityComparator comparator) {
		if (c1 == c2) {
			return true;
		}
		if (c1 == null || c2 == null || c1.size() != c2.size()) {
			return false;
		}
		Iterator it2 = c2.iterator();
		for (Iterator it1 = c1.iterator(); it1.hasNext();) {
			if (!comparator.areEqual(it1.next(), it2.next())) {
				return false;
			}
		}
		return true;
	}

	/** True if the lists differ: in size, or in an element at some position (by the comparator). */
	public static boolean areDiff(List l1, List l2, Comparator comparator) {
		return !equals(l1, l2, comparator);
	}

	/** True if the collections hold the same elements as often, in any order. */
	public static boolean equalsIgnoreOrder(Collection c1, Collection c2) {
		if (size(c1) != size(c2)) {
			return false;
		}
		Map counts = new HashMap();
		for (Iterator it = emptyIfNull(c1).iterator(); it.hasNext();) {
			Object o = it.next();
			Integer n = (Integer) counts.get(o);
			counts.put(o, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
		}
		for (Iterator it = emptyIfNull(c2).iterator(); it.hasNext();) {
			Object o = it.next();
			Integer n = (Integer) counts.get(o);
			if (n == null) {
				return false;
			}
			if (n.intValue() == 1) {
				counts.remove(o);
			}
			else {
				counts.put(o, Integer.valueOf(n.intValue() - 1));
			}
		}
		return counts.isEmpty();
	}

	/** True if the collections hold the same elements, in any order, elements being equal when the comparator gives 0. */
	public static boolean equalsIgnoreOrder(Collection c1, Collection c2, Comparator comparator) {
		if (size(c1) != size(c2)) {
			return false;
		}
		List sorted1 = getSortedCopy(c1, comparator);
		List sorted2 = getSortedCopy(c2, comparator);
		return equals(sorted1, sorted2, comparator);
	}

	/** True if the maps have the same keys with equal values (both null counts as equal). */
	public static boolean equalKeysAndValues(Map<?, ?> m1, Map<?, ?> m2) {
		if (m1 == m2) {
			return true;
		}
		if (m1 == null || m2 == null || m1.size() != m2.size()) {
			return false;
		}
		for (Iterator<? extends Map.Entry<?, ?>> it = m1.entrySet().iterator(); it.hasNext();) {
			Map.Entry<?, ?> entry = it.next();
			if (!m2.containsKey(entry.getKey())) {
				return false;
			}
			Object v1 = entry.getValue();
			Object v2 = m2.get(entry.getKey());
			if (v1 == null ? v2 != null : !v1.equals(v2)) {
				return false;
			}
		}
		return true;
	}

	// -----------------------------------------------------------------
	// Sorting and ordering
	// -----------------------------------------------------------------

	/** A new list of the elements sorted by the comparator (natural order if it is null). */
	public static <T> List<T> getSortedCopy(Collection<? extends T> c, Comparator<? super T> comparator) {
		List<T> result = new ArrayList<T>(emptyIfNull(c));
		Collections.sort(result, comparator);
		return result;
	}

	/** Sorts the list by the comparator (natural order if null); does nothing for null or short lists. */
	public static <T> void safeSort(List<T> list, Comparator<? super T> comparator) {
		if (list == null || list.size() < 2) {
			return;
		}
		Collections.sort(list, comparator);
	}

	/** Sorts the list by the natural order of its elements; does nothing for null or short lists. */
	public static void safeSort(List list) {
		safeSort(list, null);
	}

	/** Sorts the list by the comparator (natural order if null). */
	public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
		Collections.sort(list, comparator);
	}

	/** Sorts the array of ints by the comparator of Integers. */
	public static void sort(int[] array, Comparator<? super Integer> comparator) {
		Integer[] boxed = new Integer[array.length];
		for (int i = 0; i < array.length; i++) {
			boxed[i] = Integer.valueOf(array[i]);
		}
		Arrays.sort(boxed, comparator);
		for (int i = 0; i < array.length; i++) {
			array[i] = boxed[i].intValue();
		}
	}

	/** Sorts the list in place by heap sort (not stable; no extra array). */
	@SuppressWarnings("unchecked")
	public static void heapSort(List list, Comparator comparator) {
		Comparator comp = comparator != null ? comparator : ComparatorUtil.COMPARABLE_COMPARATOR;
		int n = list.size();
		for (int i = n / 2 - 1; i >= 0; i--) {
			siftDown(list, i, n, comp);
		}
		for (int end = n - 1; end > 0; end--) {
			Object top = list.get(0);
			list.set(0, list.get(end));
			list.set(end, top);
			siftDown(list, 0, end, comp);
		}
	}

	@SuppressWarnings("unchecked")
	private static void siftDown(List list, int root, int size, Comparator comp) {
		while (true) {
			int child = 2 * root + 1;
			if (child >= size) {
				return;
			}
			if (child + 1 < size && comp.compare(list.get(child + 1), list.get(child)) > 0) {
				child++;
			}
			if (comp.compare(list.get(root), list.get(child)) >= 0) {
				return;
			}
			Object tmp = list.get(root);
			list.set(root, list.get(child));
			list.set(child, tmp);
			root = child;
		}
	}

	/** A new list whose element i is the element order[i] of the given list. */
	public static <T> List<T> getOrderedCopy(List<T> list, int[] order) {
		List<T> result = new ArrayList<T>(order.length);
		for (int i = 0; i < order.length; i++) {
			result.add(list.get(order[i]));
		}
		return result;
	}

	/** A new list of the elements in reverse order. */
	public static <T> List<T> reverse(List<T> list) {
		List<T> result = new ArrayList<T>(emptyIfNull(list));
		Collections.reverse(result);
		return result;
	}

	/** A new list of the keys of the map, sorted by their values with the comparator (natural order if null). */
	@SuppressWarnings("unchecked")
	public static List getKeysSortedByValue(final Map map, Comparator comparator) {
		final Comparator comp = comparator != null ? comparator : ComparatorUtil.COMPARABLE_COMPARATOR;
		List keys = new ArrayList(map.keySet());
		Collections.sort(keys, new Comparator() {
			public int compare(Object k1, Object k2) {
				return comp.compare(map.get(k1), map.get(k2));
			}
		});
		return keys;
	}

	// -----------------------------------------------------------------
	// Batches
	// -----------------------------------------------------------------

	/**
	 * Runs the command on consecutive slices of the list, each of at most batchSize elements
	 * (the last one may be shorter). Nothing runs for an empty list.
	 */
	public static void doInBatches(List list, int batchSize, BatchCommand command) {
		if (batchSize <= 0) {
			throw new IllegalArgumentException("batch size must be positive: " + batchSize);
		}
		int size = size(list);
		for (int from = 0; from < size; from += batchSize) {
			command.execute(list.subList(from, Math.min(from + batchSize, size)));
		}
	}

	// -----------------------------------------------------------------
	// Strings
	// -----------------------------------------------------------------

	private static String present(Object o, ElementPresenter presenter) {
		if (presenter == null) {
			return String.valueOf(o);
		}
		@SuppressWarnings("unchecked")
		String s = presenter.present(o);
		return s;
	}

	/** The elements presented and joined by ", ". */
	public static String asString(Collection c, ElementPresenter presenter) {
		return asString(c, presenter, "", "", DEFAULT_SEPARATOR);
	}

	/** The elements of the array presented and joined by ", ". */
	public static String asString(Object[] array, ElementPresenter presenter) {
		return asString(array == null ? null : Arrays.asList(array), presenter);
	}

	/**
	 * The elements presented (toString if the presenter is null), joined by the separator, between
	 * the prefix and the suffix.
	 */
	public static String asString(Collection c, ElementPresenter presenter, String prefix, String suffix,
			String separator) {
		return asString(c, Integer.MAX_VALUE, presenter, prefix, suffix, separator);
	}

	/** Like {@link #asString(Collection, ElementPresenter, String, String, String)}, for the elements of an array. */
	public static String asString(Object[] array, ElementPresenter presenter, String prefix, String suffix,
			String separator) {
		return asString(array == null ? null : Arrays.asList(array), presenter, prefix, suffix, separator);
	}

	/** Like {@link #asString(Collection, ElementPresenter, String, String, String)}, for the remaining elements of an iterator. */
	public static String asString(Iterator it, ElementPresenter presenter, String prefix, String suffix,
			String separator) {
		List elements = new ArrayList();
		addAllFromIter(elements, it);
		return asString(elements, presenter, prefix, suffix, separator);
	}

	/**
	 * Like {@link #asString(Collection, ElementPresenter, String, String, String)}, with the last
	 * separator between the last two elements (as in "a, b or c").
	 */
	public static String asString(Collection c, ElementPresenter presenter, String prefix, String suffix,
			String separator, String lastSeparator) {
		StringBuilder buf = new StringBuilder(prefix == null ? "" : prefix);
		int n = size(c);
		int i = 0;
		for (Iterator it = emptyIfNull(c).iterator(); it.hasNext(); i++) {
			Object o = it.next();
			if (i > 0) {
				String sep = i == n - 1 ? lastSeparator : separator;
				buf.append(sep == null ? "" : sep);
			}
			buf.append(present(o, presenter));
		}
		return buf.append(suffix == null ? "" : suffix).toString();
	}

	/**
	 * The node and its subtree, one node a line in depth-first order, each presented by the
	 * presenter (toString if null) and indented by a tab per level below the node.
	 */
	public static String asString(javax.swing.tree.TreeNode node, ElementPresenter presenter) {
		StringBuilder buf = new StringBuilder();
		appendTree(buf, node, presenter, 0);
		return buf.toString();
	}

	private static void appendTree(StringBuilder buf, javax.swing.tree.TreeNode node, ElementPresenter presenter,
			int depth) {
		StringBuilder indent = new StringBuilder();
		for (int i = 0; i < depth; i++) {
			indent.append('\t');
		}
		String text = present(node, presenter);
		// each line of a multi-line presentation is indented
		buf.append(indent).append(text.replace("\n", "\n" + indent)).append('\n');
		for (int i = 0; i < node.getChildCount(); i++) {
			appendTree(buf, node.getChildAt(i), presenter, depth + 1);
		}
	}

	/**
	 * Like {@link #asString(Collection, ElementPresenter, String, String, String)}, taking the
	 * presenter as an object: an ElementPresenter, or anything else (such as null) for toString.
	 */
	public static String asString(Collection c, Object presenter, String prefix, String suffix, String separator) {
		return asString(c, presenter instanceof ElementPresenter ? (ElementPresenter) presenter : null, prefix,
				suffix, separator);
	}

	/**
	 * Like {@link #asString(Collection, ElementPresenter, String, String, String)}, showing at most
	 * maxElements elements followed by "..." when there are more.
	 */
	public static String asString(Collection c, int maxElements, ElementPresenter presenter, String prefix,
			String suffix, String separator) {
		StringBuilder buf = new StringBuilder();
		buf.append(prefix == null ? "" : prefix);
		int i = 0;
		for (Iterator it = emptyIfNull(c).iterator(); it.hasNext(); i++) {
			Object o = it.next();
			if (i > 0 && separator != null) {
				buf.append(separator);
			}
			if (i >= maxElements) {
				buf.append("... (").append(c.size()).append(" in all)");
				break;
			}
			buf.append(present(o, presenter));
		}
		buf.append(suffix == null ? "" : suffix);
		return buf.toString();
	}

	/** The ints joined by the separator, between the prefix and the suffix. */
	public static String asString(int[] array, String prefix, String suffix, String separator) {
		StringBuilder buf = new StringBuilder(prefix == null ? "" : prefix);
		for (int i = 0; i < array.length; i++) {
			if (i > 0 && separator != null) {
				buf.append(separator);
			}
			buf.append(array[i]);
		}
		return buf.append(suffix == null ? "" : suffix).toString();
	}

	/** The entries of the map as "key" keyValueSeparator "value", joined by the entry separator. */
	public static String asString(Map map, String keyValueSeparator, String entrySeparator) {
		return asString(map, "", "", entrySeparator, keyValueSeparator, null, null);
	}

	/**
	 * The entries of the map as key, key-value separator and value (the value presented by the
	 * presenter, toString if null), joined by the entry separator, between the prefix and the
	 * suffix.
	 */
	public static String asString(Map map, ElementPresenter valuePresenter, String prefix, String suffix,
			String keyValueSeparator, String entrySeparator) {
		return asString(map, prefix, suffix, entrySeparator, keyValueSeparator, null, valuePresenter);
	}

	/**
	 * The entries of the map as key, key-value separator and value (each presented by its
	 * presenter, toString if null), joined by the entry separator, between the prefix and the
	 * suffix.
	 */
	public static String asString(Map map, String prefix, String suffix, String entrySeparator,
			String keyValueSeparator, ElementPresenter keyPresenter, ElementPresenter valuePresenter) {
		StringBuilder buf = new StringBuilder(prefix == null ? "" : prefix);
		boolean first = true;
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (!first && entrySeparator != null) {
				buf.append(entrySeparator);
			}
			first = false;
			buf.append(present(entry.getKey(), keyPresenter));
			buf.append(keyValueSeparator == null ? "" : keyValueSeparator);
			buf.append(present(entry.getValue(), valuePresenter));
		}
		return buf.append(suffix == null ? "" : suffix).toString();
	}

	/**
	 * The counts as key (presented by the presenter, toString if null), key-count separator and
	 * count, joined by the entry separator, between the prefix and the suffix.
	 */
	public static String asString(CounterMap counterMap, String prefix, String suffix, String entrySeparator,
			String keyCountSeparator, ElementPresenter keyPresenter) {
		StringBuilder buf = new StringBuilder(prefix == null ? "" : prefix);
		boolean first = true;
		for (Iterator it = counterMap.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			if (!first && entrySeparator != null) {
				buf.append(entrySeparator);
			}
			first = false;
			buf.append(present(key, keyPresenter));
			buf.append(keyCountSeparator == null ? "" : keyCountSeparator);
			buf.append(counterMap.getCount(key));
		}
		return buf.append(suffix == null ? "" : suffix).toString();
	}

	/**
	 * The keys of the multi map, each followed by the key-values separator and its values joined
	 * by the value separator; the keys joined by the key separator, between the prefix and the
	 * suffix. Presenters may be null (toString).
	 */
	public static String asString(MultiMap map, String prefix, String suffix, String keySeparator,
			String keyValuesSeparator, String valueSeparator, ElementPresenter keyPresenter,
			ElementPresenter valuePresenter) {
		return asString(map, prefix, suffix, keySeparator, keyValuesSeparator, valueSeparator, false, keyPresenter,
				valuePresenter);
	}

	/**
	 * Like {@link #asString(MultiMap, String, String, String, String, String, ElementPresenter, ElementPresenter)};
	 * if sorted is true, the keys and the values of each key are sorted by their presented text.
	 */
	public static String asString(MultiMap map, String prefix, String suffix, String keySeparator,
			String keyValuesSeparator, String valueSeparator, boolean sorted, ElementPresenter keyPresenter,
			ElementPresenter valuePresenter) {
		List keyTexts = new ArrayList(map.getKeyCount());
		for (Iterator it = map.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			List valueTexts = mapElementsToString(map.getValues(key), valuePresenter);
			if (sorted) {
				Collections.sort(valueTexts);
			}
			keyTexts.add(present(key, keyPresenter) + (keyValuesSeparator == null ? "" : keyValuesSeparator)
					+ asString(valueTexts, null, "", "", valueSeparator));
		}
		if (sorted) {
			Collections.sort(keyTexts);
		}
		return asString(keyTexts, null, prefix, suffix, keySeparator);
	}

	/** The elements presented, sorted and joined by the separator, between the prefix and the suffix. */
	public static String asSortedString(Iterator it, ElementPresenter presenter, String prefix, String suffix,
			String separator) {
		return asSortedString(it, presenter, null, prefix, suffix, separator);
	}

	/**
	 * The elements presented, sorted by the comparator of the presented texts (natural order if
	 * null), and joined by the separator, between the prefix and the suffix.
	 */
	public static String asSortedString(Iterator it, ElementPresenter presenter, Comparator<String> comparator,
			String prefix, String suffix, String separator) {
		List<String> texts = new ArrayList<String>();
		while (it.hasNext()) {
			texts.add(present(it.next(), presenter));
		}
		Collections.sort(texts, comparator);
		return asString(texts, null, prefix, suffix, separator);
	}

	/** The elements presented as an HTML unordered list (the texts are put in as they are). */
	public static String asHTMLUnorderedListString(Collection c, ElementPresenter presenter) {
		if (isEmpty(c)) {
			return "";
		}
		return asString(c, presenter, "<ul><li>", "</li></ul>", "</li><li>");
	}

	@SuppressWarnings("unchecked")
	private static <T> T mapRaw(ElementMapper<?, ? extends T> mapper, Object o) {
		return ((ElementMapper<Object, ? extends T>) mapper).map(o);
	}

	@SuppressWarnings("unchecked")
	private static boolean acceptsRaw(Filter<?> filter, Object o) {
		return ((Filter<Object>) filter).accepts(o);
	}

	/** Prevents instances. */
	private CollectionUtil() {
	}
}
