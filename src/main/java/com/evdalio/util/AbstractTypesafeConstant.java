package com.evdalio.util;

import com.evdalio.util.collections.ElementPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class of enumerations written by hand: each constant is a static final instance of a
 * subclass, with a name and an index that numbers the constants of the enumeration in the order
 * of their declaration, starting at 0.
 * <p>
 * The enumeration is the class that directly extends this class; constants of its subclasses
 * belong to the same enumeration.
 */
public abstract class AbstractTypesafeConstant {

	/** Orders constants by their index. */
	public static final Comparator INDEX_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			int i1 = ((AbstractTypesafeConstant) o1).getIndex();
			int i2 = ((AbstractTypesafeConstant) o2).getIndex();
			return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
		}
	};

	/** Presents a constant by its name. */
	public static final ElementPresenter NAME_PRESENTER = new ElementPresenter() {
		public String present(Object o) {
			return o == null ? "null" : ((AbstractTypesafeConstant) o).getName();
		}
	};

	/** Enumeration class to its constants in the order of declaration. */
	private static final Map<Class, List<AbstractTypesafeConstant>> sConstantsByClass = new HashMap<Class, List<AbstractTypesafeConstant>>();

	private final String fName;
	private final int fIndex;

	protected AbstractTypesafeConstant(String name) {
		fName = name;
		synchronized (sConstantsByClass) {
			Class enumClass = getEnumerationClass(getClass());
			List<AbstractTypesafeConstant> constants = sConstantsByClass.get(enumClass);
			if (constants == null) {
				constants = new ArrayList<AbstractTypesafeConstant>();
				sConstantsByClass.put(enumClass, constants);
			}
			fIndex = constants.size();
			constants.add(this);
		}
	}

	public String getName() {
		return fName;
	}

	public int getIndex() {
		return fIndex;
	}

	public String toString() {
		return fName;
	}

	/**
	 * @return the constants of the enumeration in the order of their declaration
	 */
	public static List getConstantsInOrderOfDeclaration(Class cls) {
		Class enumClass = initialized(cls);
		synchronized (sConstantsByClass) {
			List<AbstractTypesafeConstant> constants = sConstantsByClass.get(enumClass);
			return constants == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList<AbstractTypesafeConstant>(constants));
		}
	}

	/**
	 * @return the constant of the enumeration with the given name, or null if there is none
	 */
	public static AbstractTypesafeConstant getConstant(Class cls, String name) {
		List constants = getConstantsInOrderOfDeclaration(cls);
		for (int i = 0; i < constants.size(); i++) {
			AbstractTypesafeConstant constant = (AbstractTypesafeConstant) constants.get(i);
			if (constant.getName().equals(name)) {
				return constant;
			}
		}
		return null;
	}

	/**
	 * @return the constant of the enumeration with the given index
	 * @throws IndexOutOfBoundsException if there is no such constant
	 */
	public static AbstractTypesafeConstant getConstant(Class cls, int index) {
		return (AbstractTypesafeConstant) getConstantsInOrderOfDeclaration(cls).get(index);
	}

	/**
	 * @return the number of constants of the enumeration, which is the index the next constant
	 * would get (use it as the size of arrays indexed by getIndex())
	 */
	public static int getLastIndexOf(Class cls) {
		return getConstantsInOrderOfDeclaration(cls).size();
	}

	private static Class getEnumerationClass(Class cls) {
		Class result = cls;
		while (result.getSuperclass() != null && result.getSuperclass() != AbstractTypesafeConstant.class) {
			result = result.getSuperclass();
		}
		return result;
	}

	/**
	 * Makes sure the class is initialized (so its constants exist) and returns its enumeration.
	 */
	private static Class initialized(Class cls) {
		try {
			Class.forName(cls.getName(), true, cls.getClassLoader());
		}
		catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Cannot initialize " + cls.getName());
		}
		return getEnumerationClass(cls);
	}
}
