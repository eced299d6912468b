package com.ibm.bg.importexport.xml.schema.generated;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Class CategoryRefList.
 */
public class CategoryRefList implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.util.List _categoryRefList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public CategoryRefList() {
		super();
		// The list starts empty and non-null. Only setCategoryRefAsReference can replace it, and
		// passing null there makes every method except equals and hashCode throw
		// NullPointerException.
		this._categoryRefList = new ArrayList();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addCategoryRef.
	 *
	 * @param vCategoryRef
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addCategoryRef(
			final com.ibm.bg.importexport.xml.schema.generated.CategoryRef vCategoryRef)
    throws java.lang.IndexOutOfBoundsException {
        this._categoryRefList.add(vCategoryRef);
    }

	/**
	 * Method addCategoryRef.
	 *
	 * @param index
	 * @param vCategoryRef
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addCategoryRef(
			final int index,
			final com.ibm.bg.importexport.xml.schema.generated.CategoryRef vCategoryRef)
    throws java.lang.IndexOutOfBoundsException {
        // The index may equal the size, which appends. Anything outside 0 to size throws.
        this._categoryRefList.add(index, vCategoryRef);
    }

	/**
	 * Method enumerateCategoryRef.
	 *
	 * @return Enumeration
	 */
	public java.util.Enumeration enumerateCategoryRef(
	) {
		return Collections.enumeration(this._categoryRefList);
	}

	/**
	 * Method equals.
	 *
	 * @param obj
	 * @return boolean
	 */
	@Override
	public boolean equals(
			final java.lang.Object obj) {
		if ( this == obj )
			return true;

		if (obj instanceof CategoryRefList) {

			CategoryRefList temp = (CategoryRefList)obj;
			if (this._categoryRefList != null) {
				if (temp._categoryRefList == null) return false;
				else if (this._categoryRefList != temp._categoryRefList) {
					boolean thcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							this._categoryRefList);
					boolean tmcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							temp._categoryRefList);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._categoryRefList);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._categoryRefList);
						return false;
					}
					if (!thcycle) {
						// List.equals compares elements pairwise in order, so the same refs in a
						// different order are not equal.
						if(!this._categoryRefList.equals(temp._categoryRefList)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._categoryRefList);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._categoryRefList);
							return false;
						}
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							this._categoryRefList);
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							temp._categoryRefList);
					}
				}
			} else if (temp._categoryRefList != null) {
				return false;
			}
			return true;
	    }
	    return false;
	}

	/**
	 * Method getCategoryRef.
	 *
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 * @return CategoryRef
	 */
	public com.ibm.bg.importexport.xml.schema.generated.CategoryRef getCategoryRef(
			final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= this._categoryRefList.size()) {
            // On an empty list the message reads "[0..-1]", and every index is rejected.
            throw new IndexOutOfBoundsException("getCategoryRef: Index value '" + index + "' not in range [0.." + (this._categoryRefList.size() - 1) + "]");
        }
        
        return (com.ibm.bg.importexport.xml.schema.generated.CategoryRef) _categoryRefList.get(index);
    }

	/**
	 * Method getCategoryRef.Returns the contents of the collection in
	 * an Array.
	 *
	 * @return CategoryRef
	 */
	public com.ibm.bg.importexport.xml.schema.generated.CategoryRef[] getCategoryRef(
	) {
		// A zero-length array makes toArray allocate one of the exact size with the CategoryRef
		// component type. An empty list yields an empty array, never null.
		com.ibm.bg.importexport.xml.schema.generated.CategoryRef[] array = new com.ibm.bg.importexport.xml.schema.generated.CategoryRef[0];
		return (com.ibm.bg.importexport.xml.schema.generated.CategoryRef[]) this._categoryRefList.toArray(array);
	}

	/**
	 * Method getCategoryRefAsReference.Returns a reference to 'categoryRefList'. No type checking
	 * is performed on any modifications to the List.
	 *
	 * @return List
	 */
	public java.util.List getCategoryRefAsReference(
	) {
		// This returns the live list. Elements of another type added through it make the typed
		// getters throw ClassCastException.
		return this._categoryRefList;
	}

	/**
	 * Method getCategoryRefCount.
	 *
	 * @return int
	 */
	public int getCategoryRefCount(
	) {
		return this._categoryRefList.size();
	}

	/**
	 * Method hashCode.
	 *
	 * @return int
	 */
	@Override
	public int hashCode(
	) {
		int result = 17;
		
		if (_categoryRefList != null
			&& !org.castor.core.util.CycleBreaker.startingToCycle(_categoryRefList)) {
			// Worked example: an empty list has hash 1, so the result is 37*17 + 1 = 630.
			result = 37 * result + _categoryRefList.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_categoryRefList);
		}
		
		return result;
	}

	/**
	 * Method iterateCategoryRef.
	 *
	 * @return Iterator
	 */
	public java.util.Iterator iterateCategoryRef(
	) {
		return this._categoryRefList.iterator();
	}

	public void removeAllCategoryRef(
	) {
		this._categoryRefList.clear();
	}

	/**
	 * Method removeCategoryRef.
	 *
	 * @param vCategoryRef
	 * @return boolean
	 */
	public boolean removeCategoryRef(
			final com.ibm.bg.importexport.xml.schema.generated.CategoryRef vCategoryRef) {
		// Only the first element equal to the argument is removed. The result is false when
		// nothing matched, and the list is then unchanged.
		boolean removed = _categoryRefList.remove(vCategoryRef);
		return removed;
	}

	/**
	 * Method removeCategoryRefAt.
	 *
	 * @param index
	 * @return CategoryRef
	 */
	public com.ibm.bg.importexport.xml.schema.generated.CategoryRef removeCategoryRefAt(
			final int index) {
		// The int argument selects List.remove(int), so this removes by position and shifts later
		// elements down. An index outside 0 to size-1 throws IndexOutOfBoundsException.
		java.lang.Object obj = this._categoryRefList.remove(index);
		return (com.ibm.bg.importexport.xml.schema.generated.CategoryRef) obj;
	}

	/**
	 * Method setCategoryRef.
	 *
	 * @param index
	 * @param vCategoryRef
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void setCategoryRef(
			final int index,
			final com.ibm.bg.importexport.xml.schema.generated.CategoryRef vCategoryRef)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= this._categoryRefList.size()) {
            throw new IndexOutOfBoundsException("setCategoryRef: Index value '" + index + "' not in range [0.." + (this._categoryRefList.size() - 1) + "]");
        }
        
        this._categoryRefList.set(index, vCategoryRef);
    }

	/**
	 * Method setCategoryRef.
	 *
	 * @param vCategoryRefArray
	 */
	public void setCategoryRef(
			final com.ibm.bg.importexport.xml.schema.generated.CategoryRef[] vCategoryRefArray) {
		//-- copy array
		_categoryRefList.clear();
		
		// The list has already been cleared at this point, so a null array throws here and leaves
		// the list empty.
		for (int i = 0; i < vCategoryRefArray.length; i++) {
			this._categoryRefList.add(vCategoryRefArray[i]);
		}
	}

	/**
	 * Method setCategoryRef.Sets the value of '_categoryRefList' by
	 * copying the given List.
	 *
	 * @param vCategoryRefList the List to copy.
	 */
	public void setCategoryRef(
			final java.util.List vCategoryRefList) {
		// copy list
		this._categoryRefList.clear();
		
		// Only references are copied: later changes to the argument list do not show here, but the
		// CategoryRef objects are shared. A null argument throws after the clear, leaving the list
		// empty.
		this._categoryRefList.addAll(vCategoryRefList);
	}

	/**
	 * Method setCategoryRefAsReference.Sets the value of
	 * '_categoryRefList' by setting it to the given List. No type
	 * checking is performed.
	 *
	 * @param categoryRefList the List to set.
	 */
	public void setCategoryRefAsReference(
			final java.util.List categoryRefList) {
		// The caller's list is shared, not copied, so changes through either reference are seen by
		// both.
		this._categoryRefList = categoryRefList;
	}

}
