package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class ReferenceValDef.
 */
@SuppressWarnings("serial")
public class ReferenceValDef implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _reference
	 */
	private java.lang.String _reference;

	/**
	 * Field _assetRef
	 */
	private AssetRef _assetRef;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ReferenceValDef() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method equals.
	 * 
	 * @param obj
	 * @return true if the objects are equal, false otherwise.
	 */
	public boolean equals(final java.lang.Object obj) {
		// The identity check comes first, so self-comparison takes no cycle handles.
		if (this == obj)
			return true;

		// A null argument fails instanceof and returns false.
		if (obj instanceof ReferenceValDef) {

			ReferenceValDef temp = (ReferenceValDef) obj;
			// For _reference, both null counts as equal, one null counts as unequal, and the same
			// reference skips the value comparison.
			if (this._reference != null) {
				if (temp._reference == null)
					return false;
				else if (this._reference != temp._reference) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._reference);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reference);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reference);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reference);
						}
						return false;
					} else if (!thcycle) {
						if (!this._reference.equals(temp._reference)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reference);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reference);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reference);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reference);
						}
					}
				}
			} else if (temp._reference != null)
				return false;
			// _assetRef is compared through AssetRef.equals, so the CycleBreaker marks matter here
			// if that comparison reaches back to this object.
			if (this._assetRef != null) {
				if (temp._assetRef == null)
					return false;
				else if (this._assetRef != temp._assetRef) {
					// A handle is held only by a side whose startingToCycle returned false. It is
					// released on every path out, including the early returns.
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._assetRef);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._assetRef);
					// If only one side is already under comparison higher up the stack, the values
					// count as unequal. If both are, the block below is skipped and the field
					// counts as equal.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._assetRef);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assetRef);
						}
						return false;
					} else if (!thcycle) {
						if (!this._assetRef.equals(temp._assetRef)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._assetRef);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assetRef);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._assetRef);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assetRef);
						}
					}
				}
			} else if (temp._assetRef != null)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'assetRef'.
	 * 
	 * @return AssetRef
	 * @return the value of field 'AssetRef'.
	 */
	public AssetRef getAssetRef() {
		return this._assetRef;
	}

	/**
	 * Returns the value of field 'reference'.
	 * 
	 * @return String
	 * @return the value of field 'Reference'.
	 */
	public java.lang.String getReference() {
		return this._reference;
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code value for the object.
	 */
	public int hashCode() {
		// Start at 17 and fold each non-null field as 37 * result + hash. With only _reference set
		// to hash h, the result is 629 + h. A field already being hashed is skipped, so a cycle
		// through _assetRef adds nothing instead of recursing.
		int result = 17;
		if (_reference != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reference)) {
			result = 37 * result + _reference.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_reference);
		}
		if (_assetRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_assetRef)) {
			result = 37 * result + _assetRef.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_assetRef);
		}
		return result;
	}

	/**
	 * Sets the value of field 'assetRef'.
	 * 
	 * @param assetRef
	 *            the value of field 'assetRef'.
	 */
	public void setAssetRef(final AssetRef assetRef) {
		this._assetRef = assetRef;
	}

	/**
	 * Sets the value of field 'reference'.
	 * 
	 * @param reference
	 *            the value of field 'reference'.
	 */
	public void setReference(final java.lang.String reference) {
		this._reference = reference;
	}

}
