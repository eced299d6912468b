/*
 * Keeps an ordered, growable list of SynonymGroup entries behind indexed add, get, set and remove
 * methods, bulk replacement from an array or a list, and iterator, enumeration and array views.
 * All of these work on the single _synonymGroupList field. It starts as an empty ArrayList and can
 * be swapped for a caller's own list by setSynonymGroupAsReference. Equality and hashing delegate
 * to the list's own equals and hashCode, guarded by Castor's CycleBreaker so that a list already
 * being compared or hashed is not visited twice.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class SynonymGroups implements java.io.Serializable {
	/**
	 * Element order is kept, and ArrayList accepts both duplicates and null entries.
	 */
	private java.util.List _synonymGroupList = new java.util.ArrayList();

	public void addSynonymGroup(
			com.ibm.bg.importexport.xml.schema.generated.SynonymGroup vSynonymGroup)
			throws java.lang.IndexOutOfBoundsException {
		this._synonymGroupList.add(vSynonymGroup);
	}

	public void addSynonymGroup(
			int index,
			com.ibm.bg.importexport.xml.schema.generated.SynonymGroup vSynonymGroup)
			throws java.lang.IndexOutOfBoundsException {
		// ArrayList accepts any index from 0 to the current size inclusive, so an index equal to
		// the size appends. Anything outside that range throws IndexOutOfBoundsException.
		this._synonymGroupList.add(index, vSynonymGroup);
	}

	public java.util.Enumeration enumerateSynonymGroup() {
		// The enumeration reads the live list, so changing the list while it is being walked can
		// throw ConcurrentModificationException.
		return java.util.Collections.enumeration(this._synonymGroupList);
	}

	public boolean equals(java.lang.Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof SynonymGroups) {
			SynonymGroups temp = (SynonymGroups) obj;
			if (this._synonymGroupList != null) {
				if (temp._synonymGroupList == null)
					return false;
				else if (this._synonymGroupList != temp._synonymGroupList) {
					boolean thcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(this._synonymGroupList);
					boolean tmcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(temp._synonymGroupList);
					// Exactly one list already in progress means the two differ. Only the list
					// marked by this call is released before false is returned.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._synonymGroupList);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._synonymGroupList);

						return false;
					}
					// Both lists already in progress count as equal. Otherwise List.equals
					// compares elements pairwise in order, and both marks are released whatever
					// the result.
					if (!thcycle) {
						if (!this._synonymGroupList
								.equals(temp._synonymGroupList)) {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._synonymGroupList);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._synonymGroupList);
							return false;
						} else {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._synonymGroupList);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._synonymGroupList);
						}
					}
				}
			} else if (temp._synonymGroupList != null)
				return false;
			return true;
		}
		return false;
	}

	public com.ibm.bg.importexport.xml.schema.generated.SynonymGroup getSynonymGroup(
			int index) throws java.lang.IndexOutOfBoundsException {
		// The message builds the valid range from the current size, so with an empty list it reads
		// [0..-1].
		if (index < 0 || index >= this._synonymGroupList.size()) {
			throw new IndexOutOfBoundsException(
					"getSynonymGroup: Index value '" + index
							+ "' not in range [0.."
							+ (this._synonymGroupList.size() - 1) + "]");
		}

		return (com.ibm.bg.importexport.xml.schema.generated.SynonymGroup) this._synonymGroupList
				.get(index);
	}

	public com.ibm.bg.importexport.xml.schema.generated.SynonymGroup[] getSynonymGroup() {
		// Passing a zero-length array lets toArray allocate a new SynonymGroup array sized to the
		// list. The caller can change that array without touching the list.
		com.ibm.bg.importexport.xml.schema.generated.SynonymGroup[] array = new com.ibm.bg.importexport.xml.schema.generated.SynonymGroup[0];
		return (com.ibm.bg.importexport.xml.schema.generated.SynonymGroup[]) this._synonymGroupList
				.toArray(array);
	}

	public java.util.List getSynonymGroupAsReference() {
		// Returns the live list itself, so additions or removals made through it change this
		// object directly.
		return this._synonymGroupList;
	}

	public int getSynonymGroupCount() {
		return this._synonymGroupList.size();
	}

	public int hashCode() {
		int result = 17;
		if (this._synonymGroupList != null
				&& !org.castor.core.util.CycleBreaker
						.startingToCycle(this._synonymGroupList)) {

			// With a list whose hashCode is h, the result is 37 * 17 + h = 629 + h. A null list,
			// or one already being hashed, leaves 17.
			result = 37 * result + this._synonymGroupList.hashCode();
			org.castor.core.util.CycleBreaker
					.releaseCycleHandle(this._synonymGroupList);
		}
		return result;
	}

	public java.util.Iterator iterateSynonymGroup() {
		return this._synonymGroupList.iterator();
	}

	public void removeAllSynonymGroup() {
		this._synonymGroupList.clear();
	}

	public boolean removeSynonymGroup(
			com.ibm.bg.importexport.xml.schema.generated.SynonymGroup vSynonymGroup) {
		// Removes only the first element equal to the argument, by SynonymGroup's equals, and
		// reports whether one was found.
		boolean removed = _synonymGroupList.remove(vSynonymGroup);
		return removed;
	}

	public com.ibm.bg.importexport.xml.schema.generated.SynonymGroup removeSynonymGroupAt(
			int index) {
		// There is no explicit range check here: ArrayList throws IndexOutOfBoundsException for a
		// bad index, and later elements shift one place left.
		Object obj = this._synonymGroupList.remove(index);
		return (com.ibm.bg.importexport.xml.schema.generated.SynonymGroup) obj;
	}

	public void setSynonymGroup(
			int index,
			com.ibm.bg.importexport.xml.schema.generated.SynonymGroup vSynonymGroup)
			throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index >= this._synonymGroupList.size()) {
			throw new IndexOutOfBoundsException(
					"setSynonymGroup: Index value '" + index
							+ "' not in range [0.."
							+ (this._synonymGroupList.size() - 1) + "]");
		}

		this._synonymGroupList.set(index, vSynonymGroup);
	}

	public void setSynonymGroup(
			com.ibm.bg.importexport.xml.schema.generated.SynonymGroup[] vSynonymGroupArray) {
		// The list is cleared before the array is read, so a null array empties the list and then
		// throws NullPointerException.
		this._synonymGroupList.clear();

		for (int i = 0; i < vSynonymGroupArray.length; i++) {
			this._synonymGroupList.add(vSynonymGroupArray[i]);
		}
	}

	public void setSynonymGroup(java.util.List vSynonymGroupList) {
		this._synonymGroupList.clear();
		this._synonymGroupList.addAll(vSynonymGroupList);
	}

	public void setSynonymGroupAsReference(java.util.List synonymGroupList) {
		// The passed list is stored without copying, so it is shared with the caller. A null list
		// makes every method that calls into the list throw NullPointerException, though equals
		// and hashCode accept it.
		this._synonymGroupList = synonymGroupList;
	}
}
