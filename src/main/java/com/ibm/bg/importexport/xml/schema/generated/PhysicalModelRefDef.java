package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class PhysicalModelRefDef.
 */
@SuppressWarnings("serial")
public class PhysicalModelRefDef implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _name
	 */
	private java.lang.String _name;

	/**
	 * Field _namespace
	 */
	private java.lang.String _namespace;

	/**
	 * Field _rid
	 */
	private java.lang.String _rid;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public PhysicalModelRefDef() {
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
		// The identity check comes first, so comparing an instance with itself never takes any
		// CycleBreaker handles.
		if (this == obj)
			return true;

		// A null argument fails instanceof and returns false. Subclass instances pass the check
		// and are compared on these three fields only.
		if (obj instanceof PhysicalModelRefDef) {

			PhysicalModelRefDef temp = (PhysicalModelRefDef) obj;
			// Every field follows the same rule. Both null counts as equal, exactly one null
			// counts as unequal, and the same reference skips the value comparison.
			if (this._name != null) {
				if (temp._name == null)
					return false;
				else if (this._name != temp._name) {
					// Both values are registered before either result is tested. A side whose call
					// returned false now holds a handle, and that handle must be released on every
					// way out, including the early returns.
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._name);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
					// If only one side is already being compared further up the stack, the field
					// counts as unequal. Only the side that took a handle releases it.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
						}
						return false;
					} else if (!thcycle) {
						// Reached only when neither side was already in progress. When both were,
						// this block is skipped and the field counts as equal.
						if (!this._name.equals(temp._name)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
						}
					}
				}
			} else if (temp._name != null)
				return false;
			if (this._namespace != null) {
				if (temp._namespace == null)
					return false;
				else if (this._namespace != temp._namespace) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._namespace);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._namespace);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._namespace);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._namespace);
						}
						return false;
					} else if (!thcycle) {
						if (!this._namespace.equals(temp._namespace)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._namespace);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._namespace);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._namespace);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._namespace);
						}
					}
				}
			} else if (temp._namespace != null)
				return false;
			if (this._rid != null) {
				if (temp._rid == null)
					return false;
				else if (this._rid != temp._rid) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._rid);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._rid);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
						}
						return false;
					} else if (!thcycle) {
						if (!this._rid.equals(temp._rid)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
						}
					}
				}
			} else if (temp._rid != null)
				return false;
			// Reached only when each field is equal, null on both sides, identical, or in progress
			// on both sides.
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return String
	 * @return the value of field 'Name'.
	 */
	public java.lang.String getName() {
		return this._name;
	}

	/**
	 * Returns the value of field 'namespace'.
	 * 
	 * @return String
	 * @return the value of field 'Namespace'.
	 */
	public java.lang.String getNamespace() {
		return this._namespace;
	}

	/**
	 * Returns the value of field 'rid'.
	 * 
	 * @return String
	 * @return the value of field 'Rid'.
	 */
	public java.lang.String getRid() {
		return this._rid;
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code value for the object.
	 */
	public int hashCode() {
		// The hash starts at 17 and folds each non-null field as 37 * result + hash. With only
		// _name set to a value hashing to h, the result is 37 * 17 + h = 629 + h. With all fields
		// null it stays 17. Overflow wraps as int arithmetic.
		int result = 17;
		// Null fields and fields already being hashed are skipped, so neither adds a factor of 37.
		// The handle is released only when this call took it.
		if (_name != null && !org.castor.core.util.CycleBreaker.startingToCycle(_name)) {
			result = 37 * result + _name.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
		}
		if (_namespace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_namespace)) {
			result = 37 * result + _namespace.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_namespace);
		}
		if (_rid != null && !org.castor.core.util.CycleBreaker.startingToCycle(_rid)) {
			result = 37 * result + _rid.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
		}
		return result;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *            the value of field 'name'.
	 */
	public void setName(final java.lang.String name) {
		this._name = name;
	}

	/**
	 * Sets the value of field 'namespace'.
	 * 
	 * @param namespace
	 *            the value of field 'namespace'.
	 */
	public void setNamespace(final java.lang.String namespace) {
		this._namespace = namespace;
	}

	/**
	 * Sets the value of field 'rid'.
	 * 
	 * @param rid
	 *            the value of field 'rid'.
	 */
	public void setRid(final java.lang.String rid) {
		this._rid = rid;
	}

}
