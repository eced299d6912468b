/*
 * Holds a name, a rid and a LogicalDataModelRef as a serializable bean, and defines equality and
 * hashing over those three fields in the order name, rid, model reference. Setters store values
 * without checks, so each field may be null, and two nulls count as equal. Before a non-null field
 * is compared or hashed, Castor's CycleBreaker.startingToCycle is consulted, and the matching
 * releaseCycleHandle is called only for values where that call returned false. The model reference
 * is compared and hashed through its own methods, so its equality rules carry into this class.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class LogicalDataModelEntityRefDef.
 */
@SuppressWarnings("serial")
public class LogicalDataModelEntityRefDef implements java.io.Serializable {

	// --------------------------------/
	// - Class/Member Variables --------/
	// --------------------------------/

	/**
	 * Field _name.
	 */
	private java.lang.String _name;

	/**
	 * Field _rid.
	 */
	private java.lang.String _rid;

	/**
	 * Field _logicalDataModelRef.
	 */
	private LogicalDataModelRef _logicalDataModelRef;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public LogicalDataModelEntityRefDef() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method equals.
	 * 
	 * @param obj
	 * @return true if the objects are equal.
	 */
	public boolean equals(final java.lang.Object obj) {
		// The same object is equal without any field work.
		if (this == obj)
			return true;

		// A non-matching type, or null, returns false at the end.
		if (obj instanceof LogicalDataModelEntityRefDef) {

			LogicalDataModelEntityRefDef temp = (LogicalDataModelEntityRefDef) obj;
			// Name is compared first; a null on only one side returns false, and the same String
			// reference on both sides skips the guarded equals call.
			if (this._name != null) {
				if (temp._name == null)
					return false;
				else if (this._name != temp._name) {
					java.lang.Object thti =  this._name;
					java.lang.Object thtmo = temp._name;

					boolean thcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thti);
        				boolean tmcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thtmo);

					// One side already marked and the other not means the field differs; only
					// handles taken in this call are released.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thti);
						if (!tmcycle) 
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thtmo);

						return false;
					}

					// Both sides already marked: no comparison is made and the method moves on as
					// if the field matched.
					if (!thcycle) {
						if (!this._name.equals(temp._name)) {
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
			else if (temp._name != null)
				return false;
			// The rid check runs only when the names were equal or both null.
			if (this._rid != null) {
				if (temp._rid == null)
					return false;
				else if (this._rid != temp._rid) {
					java.lang.Object thti =  this._rid;
					java.lang.Object thtmo = temp._rid;

					boolean thcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thti);
        				boolean tmcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thtmo);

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
						if (!this._rid.equals(temp._rid)) {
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
			else if (temp._rid != null)
				return false;
			// The model reference comes last, and its own equals runs only when neither side was
			// already marked.
			if (this._logicalDataModelRef != null) {
				if (temp._logicalDataModelRef == null)
					return false;
				else if (this._logicalDataModelRef != temp._logicalDataModelRef) {
					java.lang.Object thti =  this._logicalDataModelRef;
					java.lang.Object thtmo = temp._logicalDataModelRef;

					boolean thcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thti);
        				boolean tmcycle = org.castor.core.util.CycleBreaker.
						startingToCycle(thtmo);

					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thti);
						if (!tmcycle) 
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thtmo);

						return false;
					}

					// Each path that took both handles releases them before returning false or
					// continuing.
					if (!thcycle) {
						if (!this._logicalDataModelRef.equals(
								temp._logicalDataModelRef)) {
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
			else if (temp._logicalDataModelRef != null)
				return false;
			// Every field either matched, was null on both sides, or was skipped because both
			// sides were marked.
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'logicalDataModelRef'.
	 * 
	 * @return the value of field 'LogicalDataModelRef'.
	 */
	public LogicalDataModelRef getLogicalDataModelRef() {
		return this._logicalDataModelRef;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'Name'.
	 */
	public java.lang.String getName() {
		return this._name;
	}

	/**
	 * Returns the value of field 'rid'.
	 * 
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
		// The hash starts at 17 and, for each non-null field not already in progress, becomes 37 *
		// result + that field's hash. With only rid set to "a", the result is 37 * 17 + 97 = 726,
		// the same as with only name set to "a", because null fields add nothing.
		int result = 17;

		if (_name != null) {
			java.lang.Object thtmo = _name;
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				result = 37 * result + _name.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		if (_rid != null) {
			java.lang.Object thtmo = _rid;
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				result = 37 * result + _rid.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		if (_logicalDataModelRef != null) {
			java.lang.Object thtmo = _logicalDataModelRef;
			// A field already marked as in progress is left out of the hash, and its handle is not
			// released.
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				result = 37 * result + _logicalDataModelRef.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		return result;
	}

	/**
	 * Sets the value of field 'logicalDataModelRef'.
	 * 
	 * @param logicalDataModelRef
	 *            the value of field 'logicalDataModelRef'.
	 */
	public void setLogicalDataModelRef(final LogicalDataModelRef logicalDataModelRef) {
		// Stores the reference as given; null is allowed and makes the field count as absent in
		// equals and hashCode.
		this._logicalDataModelRef = logicalDataModelRef;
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
	 * Sets the value of field 'rid'.
	 * 
	 * @param rid
	 *            the value of field 'rid'.
	 */
	public void setRid(final java.lang.String rid) {
		this._rid = rid;
	}

}
