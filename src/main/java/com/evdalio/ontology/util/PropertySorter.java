package com.evdalio.ontology.util;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.USorter;

import java.util.Comparator;

/**
*	Class to sort properties by name, type, or farthest inherited from.
*	This is a standard comparator.
*
*/
public class PropertySorter extends USorter 
implements Comparator
{
	// sort types
	public static final int SORT_BY_NAME = 1;
	public static final int SORT_BY_TYPE = 2;
	public static final int SORT_BY_INHERITED_FROM = 3;

	private static Stringifier fStringifier = new Stringifier();


	public PropertySorter() {
		super(PropertySorter.SORT_BY_NAME);
	}

	public PropertySorter(boolean ascending) {
		super(PropertySorter.SORT_BY_NAME, ascending);
	}

	public PropertySorter(int sortType) {
		super(sortType);
	}

	public PropertySorter(int sortType, boolean ascending) {
		super(sortType, ascending);
	}

	/**
	 * Both arguments are cast to OMFunction.
	 */
	@Override
	public int internalCompare(Object o1, Object o2) {
		OMFunction f1 = (OMFunction) o1;
		OMFunction f2 = (OMFunction) o2;
		int sortType = getSortType();
		switch (sortType) {
		case SORT_BY_NAME:
			return(compareByName(f1, f2));
		case SORT_BY_TYPE:
			return(compareByType(f1, f2));
		case SORT_BY_INHERITED_FROM:
			return(compareBySource(f1, f2));
		}
		// Any other sort type, for example 0, sorts by name.
		return(compareByName(f1, f2));

	}

	/**
	*	Compares properties by type.
	*	@param f1 The first property.
	*	@param f2 The second property.
	*	@return < 0 if f1 < f2
	*			= 0 if f1 = f2
	*			> 0 if f1 > f2
	*/
	public static int compareByType(OMFunction f1, OMFunction f2) {
		// we sort by target of property
		String target1 = fStringifier.toFormattedString(f1.getTarget());
		String target2 = fStringifier.toFormattedString(f2.getTarget());

		return(target1.compareTo(target2));
	}

	/**
	*	Compares properties by name.
	*/
	public static int compareByName(OMFunction f1, OMFunction f2) {
		return (new PropertyNameComparator().compare(f1, f2));
	}

	/**
	*	Compares properties by the farthest class the property is inherited from.
	*/
	public static int compareBySource(OMFunction f1, OMFunction f2) {
		OMSimpleClass c1 = f1.getSourceClass();
		OMSimpleClass c2 = f2.getSourceClass();
		if (c1.equals(c2)) {
			return(compareByName(f1, f2));
		}
		// A property from a superclass sorts after one from its subclass, so the farthest
		// inherited properties come last.
		if (c1.isSuperclassOf(c2)) {
			return(1);
		}
		if (c2.isSuperclassOf(c1)) {
			return(-1);
		}
		// there is no hierarchy between the two classes, sort by source class
		String source1 = fStringifier.toFormattedString(f1.getSourceClass());
		// Unrelated classes are ordered by their formatted names.
		String source2 = fStringifier.toFormattedString(f2.getSourceClass());
		return(source1.compareTo(source2));
	}
}
