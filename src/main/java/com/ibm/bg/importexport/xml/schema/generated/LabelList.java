package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class LabelList.
 */
@SuppressWarnings("serial")
public class LabelList implements java.io.Serializable {

	// --------------------------------/
	// - Class/Member Variables --------/
	// --------------------------------/

	/**
	 * Field _labelList.
	 */
	private java.util.List _labelList = new java.util.ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public LabelList() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * 
	 * 
	 * @param vLabel
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given outside the bounds of the collection
	 */
	public void addLabel(final Label vLabel)
	throws java.lang.IndexOutOfBoundsException {
		// Appends at the end; null and duplicate labels are kept in insertion order.
		this._labelList.add(vLabel);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vLabel
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given outside the bounds of the collection
	 */
	public void addLabel(final int index, final Label vLabel)
	throws java.lang.IndexOutOfBoundsException {
		// The index may run from 0 to the current size inclusive, where size appends. Later
		// entries shift up by one.
		this._labelList.add(index, vLabel);
	}

	/**
	 * Method enumerateLabel.
	 * 
	 * @return an Enumeration over all Label elements
	 */
	public java.util.Enumeration enumerateLabel() {
		// The enumeration reads the live list, and changing the list while it is in use throws
		// ConcurrentModificationException.
		return java.util.Collections.enumeration(_labelList);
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

		// Equal when both lists hold equal Label elements in the same order.
		if (obj instanceof LabelList) {

			LabelList temp = (LabelList) obj;
			if (this._labelList != null) {
				if (temp._labelList == null)
					return false;
				else if (this._labelList != temp._labelList) {
					java.lang.Object thti =  this._labelList;
					java.lang.Object thtmo = temp._labelList;

					boolean thcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thti);
        				boolean tmcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thtmo);

					// If exactly one list is already under comparison in this thread, the result
					// is false, with any handle taken here released first.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thti);
						if (!tmcycle) 
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thtmo);

						return false;
					}

					// Both lists already in progress count as equal without calling equals.
					if (!thcycle) {
						if (!this._labelList.equals(
								temp._labelList)) {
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
			else if (temp._labelList != null)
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
	public Label getLabel(final int index)
	throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._labelList.size()) {
			// An empty list yields the range "[0..-1]" in this message.
			throw new IndexOutOfBoundsException("getLabel: Index value '" + index + "' not in range [0.."
					+ (this._labelList.size() - 1) + "]");
		}

		return (Label) _labelList.get(index);
	}

	/**
	 * Method getLabel.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public Label[] getLabel() {
		Label[] array = new Label[0];
		// The result is always a new array of exact size, and it is empty rather than null when
		// there are no labels.
		return (Label[]) this._labelList.toArray(array);
	}

	/**
	 * Method getLabelCount.
	 * 
	 * @return the size of this collection
	 */
	public int getLabelCount() {
		return this._labelList.size();
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code value for the object.
	 */
	public int hashCode() {
		int result = 17;

		if (_labelList != null) {
			java.lang.Object thtmo = _labelList;
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				// An empty list hashes to 1, giving 37 * 17 + 1 = 630.
				result = 37 * result + _labelList.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		return result;
	}

	/**
	 * Method iterateLabel.
	 * 
	 * @return an Iterator over all Label elements
	 */
	public java.util.Iterator iterateLabel() {
		return this._labelList.iterator();
	}

	public void removeAllLabel() {
		this._labelList.clear();
	}

	/**
	 * Method removeLabel.
	 * 
	 * @param vLabel
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeLabel(final Label vLabel) {
		// Only the first equal label is removed; the result is false if none matches.
		boolean removed = _labelList.remove(vLabel);
		return removed;
	}

	/**
	 * Method removeLabelAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public Label removeLabelAt(final int index) {
		// An out-of-range index throws IndexOutOfBoundsException from the list itself.
		java.lang.Object obj = this._labelList.remove(index);
		return (Label) obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vLabel
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given outside the bounds of the collection
	 */
	public void setLabel(final int index, final Label vLabel)
	throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this._labelList.size()) {
			throw new IndexOutOfBoundsException("setLabel: Index value '" + index + "' not in range [0.."
					+ (this._labelList.size() - 1) + "]");
		}

		// This replaces only; the index must already exist.
		this._labelList.set(index, vLabel);
	}

	/**
	 * 
	 * 
	 * @param vLabelArray
	 */
	public void setLabel(final Label[] vLabelArray) {
		//-- copy array
		_labelList.clear();

		// The list is already empty when a null array throws NullPointerException here.
		for (int i = 0; i < vLabelArray.length; i++) {
			this._labelList.add(vLabelArray[i]);
		}
	}

}
