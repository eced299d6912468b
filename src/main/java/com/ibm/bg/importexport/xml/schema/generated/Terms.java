/*
 * Keeps an ordered, raw-typed list of Term with indexed and by-value add, get, set and remove,
 * plus array, Enumeration and Iterator views. The list field is the only state, and
 * getTermAsReference and setTermAsReference share it with callers without copying. equals and
 * hashCode rely on the list's own methods, guarded by Castor's CycleBreaker handles that each call
 * takes before and releases after.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Holds an ordered list of Term. Order and duplicates both matter to equals.
 */
@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class Terms implements java.io.Serializable {

	private java.util.List _termList = new java.util.ArrayList();

	public Terms() {
		super();
	}

	public void addTerm(final Term vTerm) throws java.lang.IndexOutOfBoundsException {
		this._termList.add(vTerm);
	}

	public void addTerm(final int index, final Term vTerm) throws java.lang.IndexOutOfBoundsException {
		// The index may equal the size, which appends: with three terms, index 3 appends and index
		// 4 throws.
		this._termList.add(index, vTerm);
	}

	public java.util.Enumeration enumerateTerm() {
		return java.util.Collections.enumeration(this._termList);
	}

	public boolean equals(final java.lang.Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof Terms) {
			Terms temp = (Terms) obj;
			// A list already being compared higher up in this thread counts as equal, which
			// ends recursion through cyclic content.
			boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._termList);
			boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._termList);
			// If just one side is already being compared higher up, the lists count as different
			// and only the handles this call took are released.
			if (thcycle != tmcycle) {
				if (!thcycle)
					org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termList);
				if (!tmcycle)
					org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termList);
				return false;
			}
			if (!thcycle) {
				// List.equals compares element by element in order, using each Term's equals.
				boolean equal = this._termList.equals(temp._termList);
				org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termList);
				org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termList);
				return equal;
			}
			return true;
		}
		return false;
	}

	public Term getTerm(final int index) throws java.lang.IndexOutOfBoundsException {
		// Example: with three terms, index 3 fails with the range [0..2]; an empty list reports
		// [0..-1].
		if (index < 0 || index >= this._termList.size()) {
			throw new IndexOutOfBoundsException("getTerm: Index value '" + index + "' not in range [0.."
					+ (this._termList.size() - 1) + "]");
		}
		return (Term) _termList.get(index);
	}

	public Term[] getTerm() {
		Term[] array = new Term[0];
		return (Term[]) this._termList.toArray(array);
	}

	public java.util.List getTermAsReference() {
		return this._termList;
	}

	public int getTermCount() {
		return this._termList.size();
	}

	public int hashCode() {
		int result = 17;
		// A list already being hashed higher up adds nothing, so the result stays 17.
		if (!org.castor.core.util.CycleBreaker.startingToCycle(this._termList)) {
			result = 37 * result + this._termList.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termList);
		}
		return result;
	}

	public java.util.Iterator iterateTerm() {
		return this._termList.iterator();
	}

	public void removeAllTerm() {
		this._termList.clear();
	}

	public boolean removeTerm(final Term vTerm) {
		return _termList.remove(vTerm);
	}

	public Term removeTermAt(final int index) {
		return (Term) this._termList.remove(index);
	}

	public void setTerm(final int index, final Term vTerm) throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index >= this._termList.size()) {
			throw new IndexOutOfBoundsException("setTerm: Index value '" + index + "' not in range [0.."
					+ (this._termList.size() - 1) + "]");
		}
		this._termList.set(index, vTerm);
	}

	public void setTerm(final Term[] vTermArray) {
		// The list is cleared first, so a null array throws only after the old terms are gone.
		_termList.clear();
		for (int i = 0; i < vTermArray.length; i++) {
			this._termList.add(vTermArray[i]);
		}
	}

	/**
	 * Copies the elements of the given list; later changes to that list are not seen here.
	 */
	public void setTerm(final java.util.List vTermList) {
		// Passing the list from getTermAsReference empties it here before addAll, which leaves no
		// terms.
		this._termList.clear();
		this._termList.addAll(vTermList);
	}

	/**
	 * Keeps the given list itself, so later changes to it are seen here.
	 */
	public void setTermAsReference(final java.util.List termList) {
		this._termList = termList;
	}

}
