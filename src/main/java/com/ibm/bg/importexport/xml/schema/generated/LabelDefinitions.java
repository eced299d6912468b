package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class LabelDefinitions.
 */
@SuppressWarnings("serial")
public class LabelDefinitions implements java.io.Serializable {

	// --------------------------------/
	// - Class/Member Variables --------/
	// --------------------------------/

	/**
	 * Field _labelDefinitionList.
	 */
	private java.util.List _labelDefinitionList = new java.util.ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public LabelDefinitions() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * 
	 * 
	 * @param vLabelDefinition
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given outside the bounds of the collection
	 */
	public void addLabelDefinition(final LabelDefinition vLabelDefinition)
	throws java.lang.IndexOutOfBoundsException {
		// Appends at the end; null and duplicate entries are stored as given.
		this._labelDefinitionList.add(vLabelDefinition);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vLabelDefinition
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given outside the bounds of the collection
	 */
	public void addLabelDefinition(final int index,
			final LabelDefinition vLabelDefinition)
	throws java.lang.IndexOutOfBoundsException {
		// The index may run from 0 to the current size inclusive, and size appends. Later entries
		// shift up by one, and any other index makes the list throw IndexOutOfBoundsException.
		this._labelDefinitionList.add(index, vLabelDefinition);
	}

	/**
	 * Method enumerateLabelDefinition.
	 * 
	 * @return an Enumeration over all LabelDefinition elements
	 */
	public java.util.Enumeration enumerateLabelDefinition() {
		// The enumeration reads the live list, so adding or removing entries while it is in use
		// makes it throw ConcurrentModificationException.
		return java.util.Collections.enumeration(_labelDefinitionList);
	}

	/**
	 * Method equals.
	 * 
	 * @param obj
	 * @return true if the objects are equal.
	 */
	public boolean equals(final java.lang.Object obj) {
		if (this == obj)
			return true;

		// Equal when the other object's list holds equal elements in the same order, per
		// List.equals.
		if (obj instanceof LabelDefinitions) {

			LabelDefinitions temp = (LabelDefinitions) obj;
			if (this._labelDefinitionList != null) {
				if (temp._labelDefinitionList == null)
					return false;
				else if (this._labelDefinitionList != temp._labelDefinitionList) {
					java.lang.Object thti =  this._labelDefinitionList;
					java.lang.Object thtmo = temp._labelDefinitionList;

					boolean thcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thti);
        				boolean tmcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thtmo);

					// If only one list is already being compared in this thread, the result is
					// false, after any handle taken here is released.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thti);
						if (!tmcycle) 
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thtmo);

						return false;
					}

					if (!thcycle) {
						if (!this._labelDefinitionList.equals(
								temp._labelDefinitionList)) {
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thti);
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thtmo);

							return false;
						}
						org.castor.core.util.CycleBreaker.
							releaseCycleHandle(thti);
						org.castor.core.util.CycleBreaker.
							releaseCycleHandle(thtmo);
					}
				}
			}
			else if (temp._labelDefinitionList != null)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given outside the bounds of the collection
	 */
	public LabelDefinition getLabelDefinition(final int index)
	throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._labelDefinitionList.size()) {
			// On an empty list this message reads "[0..-1]".
			throw new IndexOutOfBoundsException("getLabelDefinition: Index value '" + index
					+ "' not in range [0.."
					+ (this._labelDefinitionList.size() - 1) + "]");
		}

		return (LabelDefinition) _labelDefinitionList.get(index);
	}

	/**
	 * Method getLabelDefinition.Returns the contents of the collection in an
	 * Array.
	 * 
	 * @return this collection as an Array
	 */
	public LabelDefinition[] getLabelDefinition() {
		LabelDefinition[] array = new LabelDefinition[0];
		// The zero-length argument makes toArray allocate a new array of exact size. An empty list
		// gives an empty array, never null, and replacing slots in the array leaves the list
		// unchanged.
		return (LabelDefinition[]) this._labelDefinitionList.toArray(array);
	}

	/**
	 * Method getLabelDefinitionCount.
	 * 
	 * @return the size of this collection
	 */
	public int getLabelDefinitionCount() {
		return this._labelDefinitionList.size();
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code value for the object.
	 */
	public int hashCode() {
		int result = 17;

		if (_labelDefinitionList != null) {
			java.lang.Object thtmo = _labelDefinitionList;
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				// With an empty list, the list hash is 1, so the result is 37 * 17 + 1 = 630.
				result = 37 * result + _labelDefinitionList.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		return result;
	}

	/**
	 * Method iterateLabelDefinition.
	 * 
	 * @return an Iterator over all LabelDefinition elements
	 */
	public java.util.Iterator iterateLabelDefinition() {
		// The iterator is live: its remove() deletes from this object, and other changes during
		// iteration cause ConcurrentModificationException.
		return this._labelDefinitionList.iterator();
	}

	public void removeAllLabelDefinition() {
		this._labelDefinitionList.clear();
	}

	/**
	 * Method removeLabelDefinition.
	 * 
	 * @param vLabelDefinition
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeLabelDefinition(final LabelDefinition vLabelDefinition) {
		// Removes only the first entry equal to the argument, and returns false when none matches.
		boolean removed = _labelDefinitionList.remove(vLabelDefinition);
		return removed;
	}

	/**
	 * Method removeLabelDefinitionAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public LabelDefinition removeLabelDefinitionAt(final int index) {
		// There is no bound check here, so an out-of-range index throws from the list with its own
		// message.
		java.lang.Object obj = this._labelDefinitionList.remove(index);
		return (LabelDefinition) obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vLabelDefinition
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given outside the bounds of the collection
	 */
	public void setLabelDefinition(final int index,
			final LabelDefinition vLabelDefinition)
	throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._labelDefinitionList.size()) {
			throw new IndexOutOfBoundsException("setLabelDefinition: Index value '" + index
					+ "' not in range [0.."
					+ (this._labelDefinitionList.size() - 1) + "]");
		}

		// This only replaces an existing slot; appending goes through addLabelDefinition.
		this._labelDefinitionList.set(index, vLabelDefinition);
	}

	/**
	 * 
	 * 
	 * @param vLabelDefinitionArray
	 */
	public void setLabelDefinition(final LabelDefinition[] vLabelDefinitionArray) {
		//-- copy array
		_labelDefinitionList.clear();

		// The list is cleared first, so a null array throws NullPointerException and leaves the
		// list empty. Entries are copied by reference, and later changes to the array do not reach
		// the list.
		for (int i = 0; i < vLabelDefinitionArray.length; i++) {
			this._labelDefinitionList.add(vLabelDefinitionArray[i]);
		}
	}

}
