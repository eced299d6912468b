/*
 * Orders class constraints either by name then formula text, or by a fixed ranking of constraint
 * type codes with name as tie-breaker. The sort mode is handed to the USorter base, and
 * internalCompare reads it back to choose the comparison, falling back to name order for any other
 * mode.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.util.USorter;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Comparator;

/**
 * Class used to sort Constraints.
 * 
 *  
 */
class ConstraintSorter extends USorter implements Comparator {
	
	/* This array defines the sorting order of this sorter, 
	 * in the case where we sort by content (constraint type codes). */
	private static final int [] SORTING_ORDER = {
			OMClassConstraint.PROPERTY_ATTRIBUTE,
			OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT,
			OMClassConstraint.LOOKUP_TABLE_CONSTRAINT,
			OMClassConstraint.EQUIVALENT_CONSTRAINT,
			OMClassConstraint.CONVERSION_CONSTRAINT,
			OMClassConstraint.UNIQUE_CONSTRAINT,
			OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT,
			OMClassConstraint.SUBPROPERTY_CONSTRAINT
	};
	
	/**
	 * Built once so the assertion messages in compareByContent can list every accepted type code.
	 */
	private static final String SORTING_ORDER_AS_STRING = 
		CollectionUtil.asString(SORTING_ORDER, "", ".", ", "); 
	
	static final int SORT_BY_NAME = 1;
	static final int SORT_BY_CONTENT = 2;
	
	/**
	 * Standard constructor
	 */
	public ConstraintSorter() {
		this(SORT_BY_NAME);
	}
	
	/**
	 * Constructor with sort type defined.
	 */
	public ConstraintSorter(int sortType) {
		super(sortType);
	}
	
	/**
	 * @see com.evdalio.util.USorter#internalCompare(java.lang.Object, java.lang.Object)
	 */
	public int internalCompare(Object o1, Object o2) {
		// get.
		OMClassConstraint c1 = (OMClassConstraint) o1;
		OMClassConstraint c2 = (OMClassConstraint) o2;
		
		int sortType = getSortType();
		
		switch (sortType) {
			case SORT_BY_NAME :
				return compareByName(c1, c2);
			case SORT_BY_CONTENT:
				return compareByContent(c1, c2);
		}
		return compareByName(c1, c2);
	}
	
	private int compareByName(OMClassConstraint c1, OMClassConstraint c2) {
		// name same?
		int comp = c1.getName().compareToIgnoreCase(c2.getName());
		// Names compare case-insensitively, so "Max" and "max" tie and fall through to the formula
		// text.
		if (comp != 0) {
			return comp;
		}
		
		// Then same name.
		comp = c1.getStringRepresentationOfFormula().compareToIgnoreCase(c2.getStringRepresentationOfFormula());
		return comp;
	}
	
	private int compareByContent(OMClassConstraint c1, OMClassConstraint c2) {
		// Rank is the position in SORTING_ORDER, so an enumerated-value constraint (index 1) sorts
		// before a unique constraint (index 5); a code missing from the array gives a negative
		// index, which the asserts reject.
		int c1index = CollectionUtil.getIndexOf(SORTING_ORDER, c1.getTypeCode());
		int c2index = CollectionUtil.getIndexOf(SORTING_ORDER, c2.getTypeCode());
		
		assert c1index >= 0 : "Constraint code " + c1.getTypeCode() + " is not in the array of valid codes: " + SORTING_ORDER_AS_STRING;
		assert c2index >= 0 : "Constraint code " + c2.getTypeCode() + " is not in the array of valid codes: " + SORTING_ORDER_AS_STRING;
		
		if (c1index < c2index) {
			return -1;
		}
		if (c1index > c2index) {
			return 1;
		}
		
		// Equal type rank: order by name, then by formula.
		return compareByName(c1, c2);
	}
}
