/*
 * Keeps an ordered, raw-typed list of ValidValue with indexed and by-value add, get, set and
 * remove, plus array, Enumeration and Iterator views. The list field is the only state, and the
 * AsReference getter and setter hand it over or swap it without copying. equals and hashCode rely
 * on the list's own methods, guarded by Castor's CycleBreaker handles that each call takes before
 * and releases after.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Holds an ordered list of ValidValue. Order and duplicates both matter to equals.
 */
@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class ValidValues implements java.io.Serializable {

	private java.util.List _validValueList = new java.util.ArrayList();

	public ValidValues() {
		super();
	}

	public void addValidValue(final ValidValue vValidValue) throws java.lang.IndexOutOfBoundsException {
		this._validValueList.add(vValidValue);
	}

	public void addValidValue(final int index, final ValidValue vValidValue) throws java.lang.IndexOutOfBoundsException {
		// An index equal to the size appends; with two values, index 2 appends and index 3 throws.
		this._validValueList.add(index, vValidValue);
	}

	public java.util.Enumeration enumerateValidValue() {
		return java.util.Collections.enumeration(this._validValueList);
	}

	public boolean equals(final java.lang.Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof ValidValues) {
			ValidValues temp = (ValidValues) obj;
			// A list already being compared higher up in this thread counts as equal, which
			// ends recursion through cyclic content.
			boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._validValueList);
			boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._validValueList);
			// If just one side is already being compared higher up, the result is false and only
			// the handles this call took are released.
			if (thcycle != tmcycle) {
				if (!thcycle)
					org.castor.core.util.CycleBreaker.releaseCycleHandle(this._validValueList);
				if (!tmcycle)
					org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._validValueList);
				return false;
			}
			if (!thcycle) {
				boolean equal = this._validValueList.equals(temp._validValueList);
				org.castor.core.util.CycleBreaker.releaseCycleHandle(this._validValueList);
				org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._validValueList);
				return equal;
			}
			// Both lists are already in a comparison further up, so this level counts them equal
			// without looking at elements.
			return true;
		}
		return false;
	}

	public ValidValue getValidValue(final int index) throws java.lang.IndexOutOfBoundsException {
		// Example: with two values, index 2 is rejected with the range [0..1].
		if (index < 0 || index >= this._validValueList.size()) {
			throw new IndexOutOfBoundsException("getValidValue: Index value '" + index + "' not in range [0.."
					+ (this._validValueList.size() - 1) + "]");
		}
		return (ValidValue) _validValueList.get(index);
	}

	public ValidValue[] getValidValue() {
		// A zero-length array makes toArray return a ValidValue array holding every element;
		// filling or clearing that array does not change the list.
		ValidValue[] array = new ValidValue[0];
		return (ValidValue[]) this._validValueList.toArray(array);
	}

	public java.util.List getValidValueAsReference() {
		return this._validValueList;
	}

	public int getValidValueCount() {
		return this._validValueList.size();
	}

	public int hashCode() {
		int result = 17;
		if (!org.castor.core.util.CycleBreaker.startingToCycle(this._validValueList)) {
			// With an empty list, List.hashCode is 1, so the result is 37 * 17 + 1 = 630.
			result = 37 * result + this._validValueList.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(this._validValueList);
		}
		return result;
	}

	public java.util.Iterator iterateValidValue() {
		return this._validValueList.iterator();
	}

	public void removeAllValidValue() {
		this._validValueList.clear();
	}

	public boolean removeValidValue(final ValidValue vValidValue) {
		// Removes only the first element equal to the argument and reports whether one was found.
		return _validValueList.remove(vValidValue);
	}

	public ValidValue removeValidValueAt(final int index) {
		return (ValidValue) this._validValueList.remove(index);
	}

	public void setValidValue(final int index, final ValidValue vValidValue) throws java.lang.IndexOutOfBoundsException {
		// Unlike the two-argument add, an index equal to the size is rejected, so this setter
		// cannot append.
		if (index < 0 || index >= this._validValueList.size()) {
			throw new IndexOutOfBoundsException("setValidValue: Index value '" + index + "' not in range [0.."
					+ (this._validValueList.size() - 1) + "]");
		}
		this._validValueList.set(index, vValidValue);
	}

	public void setValidValue(final ValidValue[] vValidValueArray) {
		_validValueList.clear();
		for (int i = 0; i < vValidValueArray.length; i++) {
			this._validValueList.add(vValidValueArray[i]);
		}
	}

	/**
	 * Copies the elements of the given list; later changes to that list are not seen here.
	 */
	public void setValidValue(final java.util.List vValidValueList) {
		this._validValueList.clear();
		this._validValueList.addAll(vValidValueList);
	}

	/**
	 * Keeps the given list itself, so later changes to it are seen here.
	 */
	public void setValidValueAsReference(final java.util.List validValueList) {
		this._validValueList = validValueList;
	}

}
