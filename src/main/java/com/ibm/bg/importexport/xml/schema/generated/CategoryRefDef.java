/*
 * Holds two optional strings, identity and rid, and gives them null-aware value equality and
 * hashing. Both equals and hashCode wrap each field access in Castor's CycleBreaker.
 * startingToCycle marks a value as being processed, and releaseCycleHandle clears that mark, so
 * each branch that sets a mark must release it before returning. The plain setters and getters do
 * no checks, so either field may stay null.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class CategoryRefDef.
 */
public class CategoryRefDef implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String _identity;

	private java.lang.String _rid;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public CategoryRefDef() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method equals.
	 *
	 * @param obj
	 * @return boolean
	 */
	@Override
	public boolean equals(final java.lang.Object obj) {
		if (this == obj)
			return true;

		// A subclass instance passes this test, and any object that is not a CategoryRefDef,
		// including null, falls through to return false.
		if (obj instanceof CategoryRefDef) {

			CategoryRefDef temp = (CategoryRefDef)obj;
			// A field counts as equal when both sides are null, both hold the same reference, or
			// both hold equal strings; null against non-null is unequal.
			if (this._identity != null) {
				if (temp._identity == null) return false;
				else if (this._identity != temp._identity) {
					boolean thcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							this._identity);
					boolean tmcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							temp._identity);
					// If only one side was already marked, the fields are treated as unequal, and
					// only the side this call marked is released.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._identity);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._identity);
						return false;
					}
					// When both sides were already marked, the comparison is skipped and this
					// field counts as equal.
					if (!thcycle) {
						if(!this._identity.equals(temp._identity)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._identity);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._identity);
							return false;
						}
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							this._identity);
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							temp._identity);
					}
				}
			} else if (temp._identity != null) {
				return false;
			}
			// The rid check uses the same rules as identity and runs only after identity has
			// matched.
			if (this._rid != null) {
				if (temp._rid == null) return false;
				else if (this._rid != temp._rid) {
					boolean thcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							this._rid);
					boolean tmcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							temp._rid);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._rid);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._rid);
						return false;
					}
					if (!thcycle) {
						if(!this._rid.equals(temp._rid)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._rid);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._rid);
							return false;
						}
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							this._rid);
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							temp._rid);
					}
				}
			} else if (temp._rid != null) {
				return false;
			}
			return true;
	    }
	    return false;
	}

	/**
	 * Returns the value of field 'identity'.
	 *
	 * @return String
	 * @return the value of field 'Identity'.
	 */
	public java.lang.String getIdentity(
	) {
		return this._identity;
	}

	/**
	 * Returns the value of field 'rid'.
	 *
	 * @return String
	 * @return the value of field 'Rid'.
	 */
	public java.lang.String getRid(
	) {
		return this._rid;
	}

	/**
	 * Method hashCode.
	 *
	 * @return int
	 */
	@Override
	public int hashCode() {
		// Starting at 17, each non-null field that is not already marked folds in as 37 * result +
		// hash. For example, with only identity set this gives 629 + identity.hashCode(), and with
		// both fields null it stays 17.
		int result = 17;
		
		if (this._identity != null
			&& !org.castor.core.util.CycleBreaker.startingToCycle(this._identity)) {
			result = 37 * result + this._identity.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(this._identity);
		}
		if (this._rid != null
			&& !org.castor.core.util.CycleBreaker.startingToCycle(this._rid)) {
			result = 37 * result + this._rid.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
		}
		
		return result;
	}

	/**
	 * Sets the value of field 'identity'.
	 *
	 * @param identity the value of field 'identity'.
	 */
	public void setIdentity(
			final java.lang.String identity) {
		this._identity = identity;
	}

	/**
	 * Sets the value of field 'rid'.
	 *
	 * @param rid the value of field 'rid'.
	 */
	public void setRid(
			final java.lang.String rid) {
		this._rid = rid;
	}

}
