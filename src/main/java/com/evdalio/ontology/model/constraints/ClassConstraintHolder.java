/*
 * Read-only access to one class's constraints, grouped by type code. Every query walks the fixed
 * table of type codes in ascending order and reads the class's per-type list through an
 * unmodifiable wrapper. getConstraints filters those lists by property path and joins the per-type
 * results, while getAll and size cover every type without filtering.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.AggregatedIterator;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ClassConstraintHolder {
	
	//Do not change this order.  It has to be sorted and should be in increasing typeCode order
	//as a result.
	private static final int ALL_TYPE_CODES_SORTED[] = new int[]{
		OMClassConstraint.CONVERSION_CONSTRAINT,
		OMClassConstraint.EQUIVALENT_CONSTRAINT,
		OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT,
		OMClassConstraint.LOOKUP_TABLE_CONSTRAINT,
		OMClassConstraint.UNIQUE_CONSTRAINT,
		OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT,
		OMClassConstraint.SUBPROPERTY_CONSTRAINT};
	static{
		// Sorting keeps the table ascending whatever the constant values are. Two things depend on
		// that order: the binarySearch in checkTypeCode and the last-element read of
		// MAX_TYPE_CODE_INDEX.
		Arrays.sort(ALL_TYPE_CODES_SORTED); //Can't be too safe
	}
	
	/**
	 * After sorting, the last entry is the largest type code, so this holds a code value, not an
	 * array position.
	 */
	public static final int MAX_TYPE_CODE_INDEX = ALL_TYPE_CODES_SORTED[ALL_TYPE_CODES_SORTED.length -1];
	
	private OMSimpleClass fClass;
	
	public ClassConstraintHolder(OMSimpleClass omSimpleClass) {
		fClass = omSimpleClass;
	}
	
	//TODO: Try to implement this without creating so many iterators. (i.e., cache the this iterator, etc.)
	/**
	 * Precondition: this constraintHolder belongs to the class containing the property
	 */
	public Iterator getConstraints(PropertyPath property, boolean checkFullPropertyPath) {
		// Each type's matches are collected eagerly into a fresh list, so the joined iterator
		// reflects the constraints at call time.
		List forAggregatedIterator = new ArrayList();
		for (int i=0; i< ALL_TYPE_CODES_SORTED.length; i++){
			forAggregatedIterator.add(getConstraints(ALL_TYPE_CODES_SORTED[i], property, checkFullPropertyPath));
		}
		return new AggregatedIterator(forAggregatedIterator);
	}
	
	public Iterator getConstraints(int constraintType, PropertyPath property, boolean checkFullPropertyPath) {
		// An unknown code fails the assertion when assertions are on; otherwise it yields an empty
		// iterator.
		if (!checkTypeCode(constraintType)) return CollectionUtil.EMPTY_ITERATOR;
		List results = new ArrayList();
		// A true flag compares with IGNORE_SOURCE_COMPARATOR and false with
		// FIRST_PROPERTY_COMPARATOR. Each constraint decides a match through its contains method
		// using that comparator.
		Comparator comparator = checkFullPropertyPath ?
				PropertyPath.IGNORE_SOURCE_COMPARATOR :
				PropertyPath.FIRST_PROPERTY_COMPARATOR;
		List constraints = getConstraintsOfType(constraintType);
		int consSize = constraints.size();
		for (int i=0; i<consSize; i++){
			OMClassConstraint constraint = (OMClassConstraint)constraints.get(i);
			if (constraint.contains(property,comparator)) results.add(constraint);
		}
		return results.iterator();
	}
	
	private boolean checkTypeCode(int constraintType){
		boolean result = Arrays.binarySearch(ALL_TYPE_CODES_SORTED, constraintType) >= 0;
		assert result : "Invalid constraint type code: " + constraintType;
		return result;
	}

	/**
	 * WARNING: This is an internal API.  Calling clients should never call this method.
	 */
	public List getConstraintList(int constraintType) {
		// The code is only asserted, so with assertions off it is passed straight to the class.
		assert checkTypeCode(constraintType);
		return getConstraintsOfType(constraintType);
	}
	
	public Iterator getAll(){
		Iterator[] iterators = new Iterator[ALL_TYPE_CODES_SORTED.length];
		for(int i=0; i<ALL_TYPE_CODES_SORTED.length; i++){
			int typeCode = ALL_TYPE_CODES_SORTED[i];
			// Unlike getConstraints, these iterators run over the unmodifiable views themselves,
			// not over copies.
			iterators[i] = getConstraintsOfType(typeCode).iterator();
		}
		return new AggregatedIterator(iterators);
	}

	public int size() {
		int size = 0;
		for(int i=0; i<ALL_TYPE_CODES_SORTED.length; i++){
			int typeCode = ALL_TYPE_CODES_SORTED[i];
			size += getConstraintsOfType(typeCode).size();
		}
		return size;
	}
	
	private List getConstraintsOfType(int typeCode){
		return Collections.unmodifiableList(fClass.getConstraintsOfType(typeCode));
	}

}
