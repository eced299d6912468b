/*
 * Holds three optional strings, rid, name and description, as a serializable bean whose setters
 * store each value as given, so any field may be null. Equality and hashing are value-based over
 * all three fields, checked in the order rid, name, description. Each non-null field goes through
 * Castor's CycleBreaker: startingToCycle is called before the field is compared or hashed, and
 * releaseCycleHandle is called only for values where that call returned false.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class LabelDef.
 */
@SuppressWarnings("serial")
public class LabelDef implements java.io.Serializable {

	// --------------------------------/
	// - Class/Member Variables --------/
	// --------------------------------/

	/**
	 * Field _rid.
	 */
	private java.lang.String _rid;

	/**
	 * Field _name.
	 */
	private java.lang.String _name;

	/**
	 * Field _description.
	 */
	private java.lang.String _description;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public LabelDef() {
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
		// The same instance is equal at once, before any cycle handle is taken.
		if (this == obj)
			return true;

		// Anything that is not a LabelDef, null included, skips to the final false; instances of
		// subclasses pass this test.
		if (obj instanceof LabelDef) {

			LabelDef temp = (LabelDef) obj;
			// A null field matches only a null field; two fields holding the same String reference
			// are equal without calling equals or touching the cycle tracker.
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

					// If only one side was already marked as in progress, the field counts as
					// different; the handle taken by the other side is released first so no mark
					// outlives this call.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thti);
						if (!tmcycle) 
							org.castor.core.util.CycleBreaker.
								releaseCycleHandle(thtmo);

						return false;
					}

					// When both sides were already marked, the value comparison is skipped and the
					// field is treated as equal, so checking goes on to the next field.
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
			// Name is checked only after rid matched, with the same null, identity and cycle
			// rules.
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
			if (this._description != null) {
				if (temp._description == null)
					return false;
				else if (this._description != temp._description) {
					java.lang.Object thti =  this._description;
					java.lang.Object thtmo = temp._description;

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
						if (!this._description.equals(temp._description)) {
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
			else if (temp._description != null)
				return false;
			// Reached only when every field matched, was null on both sides, or was skipped
			// because both sides were already marked.
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'description'.
	 * 
	 * @return the value of field 'Description'.
	 */
	public java.lang.String getDescription() {
		return this._description;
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
		// Starts at 17 and folds in each non-null field as result = 37 * result + field hash, in
		// the order rid, name, description, with int overflow wrapping. Null fields are skipped
		// without multiplying, so rid = "a" with name null and rid null with name = "a" both give
		// 37 * 17 + 97 = 726.
		int result = 17;

		if (_rid != null) {
			java.lang.Object thtmo = _rid;
			// A field whose startingToCycle call returns true adds nothing, and no handle is
			// released for it.
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				result = 37 * result + _rid.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		if (_name != null) {
			java.lang.Object thtmo = _name;
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				result = 37 * result + _name.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		if (_description != null) {
			java.lang.Object thtmo = _description;
			if (!org.castor.core.util.CycleBreaker.
				startingToCycle(thtmo)) {

				result = 37 * result + _description.hashCode();
				org.castor.core.util.CycleBreaker.
					releaseCycleHandle(thtmo);
			}
		}
		return result;
	}

	/**
	 * Sets the value of field 'description'.
	 * 
	 * @param description
	 *            the value of field 'description'.
	 */
	public void setDescription(final java.lang.String description) {
		this._description = description;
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
		// The reference is stored as given; null makes the field count as absent in both equals
		// and hashCode.
		this._rid = rid;
	}

}
