package com.ibm.bg.importexport.xml.schema.generated;

import com.ibm.bg.importexport.xml.schema.generated.types.StewardType;

/**
 * Class StewardRef.
 */
@SuppressWarnings("serial")
public class StewardRef implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _userName
	 */
	private java.lang.String _userName;

	/**
	 * Field _type
	 */
	private StewardType _type;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public StewardRef() {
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
		if (obj instanceof StewardRef) {

			StewardRef temp = (StewardRef) obj;
			// For _userName, both null counts as equal, one null counts as unequal, and the same
			// reference skips the value comparison.
			if (this._userName != null) {
				if (temp._userName == null)
					return false;
				else if (this._userName != temp._userName) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._userName);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._userName);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._userName);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._userName);
						}
						return false;
					} else if (!thcycle) {
						if (!this._userName.equals(temp._userName)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._userName);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._userName);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._userName);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._userName);
						}
					}
				}
			} else if (temp._userName != null)
				return false;
			// _type is compared through StewardType.equals. Identical references skip that call
			// and the CycleBreaker steps entirely.
			if (this._type != null) {
				if (temp._type == null)
					return false;
				else if (this._type != temp._type) {
					// Both values are registered before testing. Only a side whose call returned
					// false holds a handle to release.
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._type);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._type);
					// Mismatched in-progress states count as unequal. If both sides are in
					// progress, the field counts as equal.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._type);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
						}
						return false;
					} else if (!thcycle) {
						if (!this._type.equals(temp._type)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._type);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._type);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
						}
					}
				}
			} else if (temp._type != null)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'type'.
	 * 
	 * @return StewardType
	 * @return the value of field 'Type'.
	 */
	public StewardType getType() {
		return this._type;
	}

	/**
	 * Returns the value of field 'userName'.
	 * 
	 * @return String
	 * @return the value of field 'UserName'.
	 */
	public java.lang.String getUserName() {
		return this._userName;
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code value for the object.
	 */
	public int hashCode() {
		// The hash starts at 17 and folds each non-null field as 37 * result + hash. With only
		// _userName set to h, the result is 629 + h. Null fields and fields already being hashed
		// add nothing.
		int result = 17;
		if (_userName != null && !org.castor.core.util.CycleBreaker.startingToCycle(_userName)) {
			result = 37 * result + _userName.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_userName);
		}
		if (_type != null && !org.castor.core.util.CycleBreaker.startingToCycle(_type)) {
			result = 37 * result + _type.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_type);
		}
		return result;
	}

	/**
	 * Sets the value of field 'type'.
	 * 
	 * @param type
	 *            the value of field 'type'.
	 */
	public void setType(final StewardType type) {
		this._type = type;
	}

	/**
	 * Sets the value of field 'userName'.
	 * 
	 * @param userName
	 *            the value of field 'userName'.
	 */
	public void setUserName(final java.lang.String userName) {
		this._userName = userName;
	}

}
