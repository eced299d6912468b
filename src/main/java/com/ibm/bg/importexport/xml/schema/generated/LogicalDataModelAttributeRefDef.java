/*
 * Holds a name, a rid and a LogicalDataModelEntityRef as a serializable bean, with setters that
 * store each reference as given, and with equals and hashCode derived from all three fields. Both
 * methods treat each non-null field the same way: they ask Castor's CycleBreaker whether the value
 * is already in progress, compare or hash it only if not, then release the handle they took. The
 * third field is compared and hashed through its own equals and hashCode, so the result also
 * depends on that class. Fields are checked in the order name, rid, entity reference.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class LogicalDataModelAttributeRefDef.
 */
@SuppressWarnings("serial")
public class LogicalDataModelAttributeRefDef implements java.io.Serializable {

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
	 * Field _logicalDataModelEntityRef.
	 */
	private LogicalDataModelEntityRef _logicalDataModelEntityRef;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public LogicalDataModelAttributeRefDef() {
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
		// Identity short-circuits before any cycle handle is taken.
		if (this == obj)
			return true;

		// Objects of other types, and null, fall through to the final false.
		if (obj instanceof LogicalDataModelAttributeRefDef) {

			LogicalDataModelAttributeRefDef temp = (LogicalDataModelAttributeRefDef) obj;
			// Every field follows this shape: null only equals null, one shared reference skips
			// the value check, and otherwise both values pass through the cycle guard before
			// equals is called.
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

					// Mismatched cycle states mean the values are unequal; each handle this call
					// took is released before returning.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thti);
						if (!tmcycle) 
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thtmo);

						return false;
					}

					// If both values were already marked as in progress, this field is skipped and
					// treated as equal.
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
			// The rid is compared only once the names agree.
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
			// The entity reference is compared last, by calling its own equals while both handles
			// are held.
			if (this._logicalDataModelEntityRef != null) {
				if (temp._logicalDataModelEntityRef == null)
					return false;
				else if (this._logicalDataModelEntityRef != temp._logicalDataModelEntityRef) {
					java.lang.Object thti =  this._logicalDataModelEntityRef;
					java.lang.Object thtmo = temp._logicalDataModelEntityRef;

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

					// Both handles are released after the nested equals returns, on the mismatch
					// path and the match path alike.
					if (!thcycle) {
						if (!this._logicalDataModelEntityRef.equals(
								temp._logicalDataModelEntityRef)) {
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
			else if (temp._logicalDataModelEntityRef != null)
				return false;
			// All three fields matched, were both null, or were skipped as already in progress.
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'logicalDataModelEntityRef'.
	 * 
	 * @return the value of field 'LogicalDataModelEntityRef'.
	 */
	public LogicalDataModelEntityRef getLogicalDataModelEntityRef() {
		return this._logicalDataModelEntityRef;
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
		// Each non-null field not already in progress is folded in as 37 * result + its hash,
		// starting from 17, in the order name, rid, entity reference. With name and rid set and
		// the reference null, the result is 37 * (37 * 17 + h1) + h2 = 23273 + 37 * h1 + h2, in
		// wrapping int arithmetic.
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
		if (_logicalDataModelEntityRef != null) {
			java.lang.Object thtmo = _logicalDataModelEntityRef;
			// When startingToCycle returns true, the reference contributes nothing and its handle
			// is not released here.
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				result = 37 * result + _logicalDataModelEntityRef.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		return result;
	}

	/**
	 * Sets the value of field 'logicalDataModelEntityRef'.
	 * 
	 * @param logicalDataModelEntityRef
	 *            the value of field 'logicalDataModelEntityRef'.
	 */
	public void setLogicalDataModelEntityRef(final LogicalDataModelEntityRef logicalDataModelEntityRef) {
		// Stores the reference as given; null is accepted and counts as absent in equals and
		// hashCode.
		this._logicalDataModelEntityRef = logicalDataModelEntityRef;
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
