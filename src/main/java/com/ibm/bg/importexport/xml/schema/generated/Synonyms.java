/*
 * Stores an ordered list of TermRef entries with indexed access, bulk replacement, array, iterator
 * and enumeration views, and a way to share the backing list directly. Every method goes through
 * the one _termRefList field, which is an ArrayList until setTermRefAsReference replaces it.
 * Equals and hashCode hand off to that list under Castor's CycleBreaker. CycleBreaker marks the
 * list while it is being compared or hashed, so a structure that reaches the list again is not
 * walked twice.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class Synonyms implements java.io.Serializable {

	private java.util.List _termRefList = new java.util.ArrayList();

	public void addTermRef(
			com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef)
			throws java.lang.IndexOutOfBoundsException {
		// Appends at the end, keeping insertion order; duplicate TermRef entries are allowed.
		this._termRefList.add(vTermRef);
	}

	public void addTermRef(
			int index,
			com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef)
			throws java.lang.IndexOutOfBoundsException {
		this._termRefList.add(index, vTermRef);
	}

	public java.util.Enumeration enumerateTermRef() {
		return java.util.Collections.enumeration(this._termRefList);
	}

	public boolean equals(java.lang.Object obj) {
		if (this == obj)
			return true;

		if (obj instanceof Synonyms) {

			Synonyms temp = (Synonyms) obj;
			// Null lists on both sides are equal and a null on only one side is not. The same list
			// instance on both sides is equal without further checks.
			if (this._termRefList != null) {
				if (temp._termRefList == null)
					return false;
				else if (this._termRefList != temp._termRefList) {
					boolean thcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(this._termRefList);
					boolean tmcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(temp._termRefList);
					// If one list was already mid-comparison and the other was not, the lists
					// cannot match. Only the newly marked side is released.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._termRefList);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._termRefList);

						return false;
					}
					if (!thcycle) {
						// Both marks are released on either branch, so the next comparison of
						// these lists starts unmarked.
						if (!this._termRefList.equals(temp._termRefList)) {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._termRefList);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._termRefList);
							return false;
						} else {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._termRefList);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._termRefList);
						}
					}
				}
			} else if (temp._termRefList != null)
				return false;

			return true;
		}
		return false;
	}

	public com.ibm.bg.importexport.xml.schema.generated.TermRef getTermRef(
			int index) throws java.lang.IndexOutOfBoundsException {
		// For a list of 3 entries the valid indices are 0..2. Index 3 throws, with the range
		// [0..2] in the message.
		if (index < 0 || index >= this._termRefList.size()) {
			throw new IndexOutOfBoundsException("getTermRef: Index value '"
					+ index + "' not in range [0.."
					+ (this._termRefList.size() - 1) + "]");
		}
		return (com.ibm.bg.importexport.xml.schema.generated.TermRef) _termRefList
				.get(index);
	}

	public com.ibm.bg.importexport.xml.schema.generated.TermRef[] getTermRef() {
		// The zero-length array only sets the element type; toArray returns a fresh, correctly
		// sized TermRef array separate from the list.
		com.ibm.bg.importexport.xml.schema.generated.TermRef[] array = new com.ibm.bg.importexport.xml.schema.generated.TermRef[0];
		return (com.ibm.bg.importexport.xml.schema.generated.TermRef[]) this._termRefList
				.toArray(array);
	}

	public java.util.List getTermRefAsReference() {
		// Hands out the live backing list, so any change made through it alters this object.
		return this._termRefList;
	}

	public int getTermRefCount() {
		return this._termRefList.size();
	}

	public int hashCode() {
		int result = 17;
		if (this._termRefList != null
				&& !org.castor.core.util.CycleBreaker
						.startingToCycle(this._termRefList)) {

			// A list with hashCode h gives 629 + h. A null list, or one already being hashed,
			// leaves the starting 17.
			result = 37 * result + this._termRefList.hashCode();
			org.castor.core.util.CycleBreaker
					.releaseCycleHandle(this._termRefList);
		}
		return result;
	}

	public java.util.Iterator iterateTermRef() {
		return this._termRefList.iterator();
	}

	public void removeAllTermRef() {
		this._termRefList.clear();
	}

	public boolean removeTermRef(
			com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef) {
		// Only the first entry equal to the argument is removed; false means no entry matched.
		boolean removed = _termRefList.remove(vTermRef);
		return removed;
	}

	public com.ibm.bg.importexport.xml.schema.generated.TermRef removeTermRefAt(
			int index) {
		Object obj = this._termRefList.remove(index);
		return (com.ibm.bg.importexport.xml.schema.generated.TermRef) obj;
	}

	public void setTermRef(
			int index,
			com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef)
			throws java.lang.IndexOutOfBoundsException {

		// Setting only replaces an existing slot, so an index equal to the size is rejected here,
		// unlike in addTermRef(int, TermRef).
		if (index < 0 || index >= this._termRefList.size()) {
			throw new IndexOutOfBoundsException("setTermRef: Index value '"
					+ index + "' not in range [0.."
					+ (this._termRefList.size() - 1) + "]");
		}

		this._termRefList.set(index, vTermRef);
	}

	public void setTermRef(
			com.ibm.bg.importexport.xml.schema.generated.TermRef[] vTermRefArray) {
		this._termRefList.clear();

		for (int i = 0; i < vTermRefArray.length; i++) {
			this._termRefList.add(vTermRefArray[i]);
		}
	}

	public void setTermRef(java.util.List vTermRefList) {
		// The argument's elements are copied into the current list, so later changes to
		// vTermRefList do not reach this object. A null argument throws NullPointerException after
		// the list has already been cleared.
		this._termRefList.clear();
		this._termRefList.addAll(vTermRefList);
	}

	public void setTermRefAsReference(java.util.List termRefList) {
		// Stores the caller's list itself, so both sides see each other's changes afterwards.
		this._termRefList = termRefList;
	}

}
